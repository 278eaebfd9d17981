package app.overlay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.net.LocalSocket;

/**
 * Closes one LocalSocket when invoked. The host argument is accepted but never stored.
 */
public final class SocketCloser implements Function0 {
    public final int kind;
    public final LocalSocket socket;

    public SocketCloser(WindowHost host, LocalSocket socket, int kind) {
        this.kind = kind;
        this.socket = socket;
    }

    /**
     * Both kind branches behave identically. Any Throwable from close becomes a discarded failure
     * result instead of propagating, and Unit is always returned.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        LocalSocket socket = this.socket;
        switch (i) {
            case 0:
                try {
                    socket.close();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            default:
                try {
                    socket.close();
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return Unit.INSTANCE;
        }
    }
}
