package app.overlay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Destroys one Process when invoked. The host argument is accepted but never stored.
 */
public final class ProcessDestroyer implements Function0 {
    public final int kind;
    public final Process process;

    public ProcessDestroyer(WindowHost host, Process process, int kind) {
        this.kind = kind;
        this.process = process;
    }

    /**
     * Both kind branches behave identically. A failure in destroy becomes a discarded failure
     * result instead of propagating, and Unit is always returned.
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
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            default:
                try {
                    process.destroy();
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return Unit.INSTANCE;
        }
    }
}
