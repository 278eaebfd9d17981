package app.threads;

/**
 * A thread that runs one runnable under a given name.
 */
public final class NamedThread extends Thread {
    public NamedThread(String name, Runnable runnable) {
        super(runnable, name);
    }
}
