package app.overlay;

import L5.a_2;
import n0.c_2;
import w5.y_2;

/**
 * Destroys one Process when invoked. The host argument is accepted but never stored.
 */
public final class ProcessDestroyer implements a_2 {
    public final int kind;
    public final Process process;

    public ProcessDestroyer(WindowHost host, Process process, int kind) {
        this.kind = kind;
        this.process = process;
    }

    /**
     * Both kind branches behave identically. A failure in destroy goes to c_2.g instead of
     * propagating, and y_2.a is always returned.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Process process = this.process;
        switch (i) {
            case 0:
                try {
                    process.destroy();
                } catch (Throwable th) {
                    c_2.g(th);
                }
                return y_2.a;
            default:
                try {
                    process.destroy();
                } catch (Throwable th2) {
                    c_2.g(th2);
                }
                return y_2.a;
        }
    }
}
