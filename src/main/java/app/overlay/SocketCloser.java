package app.overlay;

import L5.a_2;
import n0.c_2;
import w5.y_2;

import android.net.LocalSocket;

/**
 * Closes one LocalSocket when invoked. The host argument is accepted but never stored.
 */
public final class SocketCloser implements a_2 {
    public final int kind;
    public final LocalSocket socket;

    public SocketCloser(WindowHost host, LocalSocket socket, int kind) {
        this.kind = kind;
        this.socket = socket;
    }

    /**
     * Both kind branches behave identically. Any Throwable from close goes to c_2.g instead of
     * propagating, and y_2.a is always returned.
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
                    c_2.g(th);
                }
                return y_2.a;
            default:
                try {
                    socket.close();
                } catch (Throwable th2) {
                    c_2.g(th2);
                }
                return y_2.a;
        }
    }
}
