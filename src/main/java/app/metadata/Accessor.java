/*
 * Action-handling descriptor that reads a value from a supplied object and supports invalidation.
 */
package app.metadata;

import app.actions.ActionHandler;

public interface Accessor extends Descriptor, ActionHandler {
    Object get(Object obj);

    void invalidate();
}
