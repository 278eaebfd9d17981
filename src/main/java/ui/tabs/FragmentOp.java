/*
 * Holds one fragment operation: the target container id, the fragment, and four mutable animation
 * ids that start at zero.
 */
package ui.tabs;

public final class FragmentOp {
    public int enterAnim;
    public int exitAnim;
    public final IconSpec fragment;
    public final int containerId;
    public int popEnterAnim;
    public int popExitAnim;

    public FragmentOp(int i, IconSpec fragment) {
        this.containerId = i;
        this.fragment = fragment;
        androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.RESUMED;
    }
}
