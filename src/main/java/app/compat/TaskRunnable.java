/*
 * Runs one of two service calls chosen by `tag`, casting target and payload to the types that tag
 * expects. Any other tag throws IllegalStateException.
 */
package app.compat;

import com.example.ava.services.AppWindowService;
import com.example.ava.services.HaSwitchOverlayService;

public final class TaskRunnable implements Runnable {
    public final int tag;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    /**
     * The two constructors differ only in argument order and fill the same fields.
     */
    public TaskRunnable(Object target, Object payload, boolean flag, int tag) {
        super();
        this.tag = tag;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    public TaskRunnable(Object target, boolean flag, Object payload, int tag) {
        super();
        this.tag = tag;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.tag) {
        case 1: {
            // A target or payload of the wrong type for its tag fails with ClassCastException when
            // run, not at construction.
            AppWindowService.applyPackage((AppWindowService) this.target, (String) this.payload, this.flag);
            return;
        }
        case 2: {
            HaSwitchOverlayService.handleStep((HaSwitchOverlayService) this.target, (DeviceKind) this.payload, this.flag);
            return;
        }
        // Tags 0 and 3 to 6 wait in TaskRunnable.waiting.java, the others are CameraX's (TaskRunnable.library.java).
        default:
            throw new IllegalStateException("TaskRunnable tag " + this.tag + " is out of the build");
        }
    }
}
