/*
 * FilterPolicy that holds an allowed item list, a set of blocked keys and an enabled flag. The
 * constructor keeps the given references as they are, without copying them.
 */
package app.voice2;

import java.util.List;
import java.util.Set;

public final class ServiceFilterConfig implements FilterPolicy {
    public final List allowedItems;
    public final Set blockedKeys;
    public final boolean enabled;

    public ServiceFilterConfig(List allowedItems, Set blockedKeys, boolean enabled) {
        this.allowedItems = allowedItems;
        this.blockedKeys = blockedKeys;
        this.enabled = enabled;
    }
}
