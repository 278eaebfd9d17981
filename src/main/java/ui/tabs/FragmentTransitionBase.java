/*
 * Base for transitions that collect FragmentOp entries in a shared list and build a SpeechCheck
 * for a given fragment.
 */
package ui.tabs;

import java.util.ArrayList;

public abstract class FragmentTransitionBase {
    /**
     * Never assigned in this class, so it must be set before addOp runs, or add throws
     * NullPointerException.
     */
    public ArrayList ops;

    /**
     * Appends the op and then clears its four animation ids, so any ids set on the op beforehand
     * are lost.
     */
    public final void addOp(FragmentOp fragmentOp) {
        this.ops.add(fragmentOp);
        fragmentOp.enterAnim = 0;
        fragmentOp.exitAnim = 0;
        fragmentOp.popEnterAnim = 0;
        fragmentOp.popExitAnim = 0;
    }

    public abstract SpeechCheck createTransition(IconSpec fragment);
}
