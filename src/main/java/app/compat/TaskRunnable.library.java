// Out of the build (build-excludes.txt): the tags of app.compat.TaskRunnable above 6, moved unchanged:
// CameraX's focus-metering control internals (by obfuscated class and member names), which the real
// library holds itself.
package app.compat;

import java.util.HashSet;

/** The library tags of {@link TaskRunnable}, under the same numbers. */
public final class TaskRunnableLibrary implements Runnable {
    public final int tag;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public TaskRunnableLibrary(Object target, Object payload, boolean flag, int tag) {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.tag) {
        // Any tag outside 0 to 6 lands here.
        default: {
            s.e0_2 controller = (s.e0_2) this.target;
            boolean retain = this.flag;
            H1.i callback = (H1.i) this.payload;
            s.k_2 device = controller.a;
            // The entry held in i is removed from the set before i is replaced below.
            s.d0_2 prev = controller.i;
            ((HashSet) device.a.b).remove(prev);
            controller.h = retain;
            // When c is false, the callback gets an error and no new entry is created or
            // registered.
            if (!controller.c) {
                callback.b(new B.u_2("Camera is not active."));
            } else {
                long timestamp = controller.a.t();
                s.d0_2 pending = controller.i = new s.d0_2(controller, timestamp, callback);
                controller.a.a(pending);
            }
            return;
        }
        }
    }
}
