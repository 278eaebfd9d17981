/*
 * Saves coordinateSources' watchdog object and the work and w ints across suspension, re-entering
 * AssistantRunner.coordinateSources with itself when resumed.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class SourceCoordinatorContinuation extends ContinuationImpl {
    public g6.a_2 watchdog;
    public int work;
    public int w;
    public Object result;
    public int mode;
    public final AssistantRunner this$0;

    public SourceCoordinatorContinuation(AssistantRunner assistantRunner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in mode marks that re-entry as a resumption.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.coordinateSources(this);
    }
}
