/*
 * Zero-argument callback whose steps depend on the id given at construction. For ids 0 to 4 it
 * sets a Boolean state to true and then runs the action. For any other id it runs the action first
 * and then a callback read from the same state. It always returns Unit.
 */
package app.voice.ui;

public final class FlagThenRunAction implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.runtime.MutableState flag;

    public FlagThenRunAction(kotlin.jvm.functions.Function0 action, androidx.compose.runtime.MutableState flag, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.action = action;
        this.flag = flag;
    }

    public Object invoke() {
        switch (this.$r8$classId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // The flag is set before the action runs, so an action that reads the flag already
                // sees true.
                this.flag.setValue(Boolean.TRUE);
                this.action.invoke();
                break;
            // Any id outside 0 to 4 lands here; if the state holds something other than a
            // Function0, the cast throws ClassCastException after the action has already run.
            default:
                // Here the state holds a callback that runs after the action.
                this.action.invoke();
                ((kotlin.jvm.functions.Function0) this.flag.getValue()).invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
