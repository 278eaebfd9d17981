/*
 * Creates threads for executors, naming each by the `kind` chosen at construction. Kinds 0 to 5
 * get a fixed name and are marked daemon, with kinds 2 and 3 sharing one name. Any other kind gets
 * a numbered NamedThread.
 */
package app.compat;

import java.util.concurrent.ThreadFactory;

import app.threads.NamedThread;
import velravo.VelravoDispatchers;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String string;
        // With a fixed name, every thread one factory creates for kinds 0 to 5 carries the same
        // name.
        switch (this.kind) {
        case 0: {
            string = "Ava-BacklightRamp";
            Thread thread2 = new Thread(runnable, string);
            // Daemon threads do not keep the JVM alive, so work still running on them can be cut
            // off when the process exits.
            thread2.setDaemon(true);
            return thread2;
        }
        case 1: {
            string = "ShellTrustedDisplay";
            Thread thread3 = new Thread(runnable, string);
            thread3.setDaemon(true);
            return thread3;
        }
        case 2: {
            String string2 = "secure-ctx-proxy";
            Thread thread4 = new Thread(runnable, string2);
            thread4.setDaemon(true);
            return thread4;
        }
        case 3: {
            String string3 = "secure-ctx-proxy";
            Thread thread5 = new Thread(runnable, string3);
            thread5.setDaemon(true);
            return thread5;
        }
        case 4: {
            string = "ModPlaybackReference";
            Thread thread6 = new Thread(runnable, string);
            thread6.setDaemon(true);
            return thread6;
        }
        case 5: {
            string = "ModVoicePipeline";
            Thread thread7 = new Thread(runnable, string);
            thread7.setDaemon(true);
            return thread7;
        }
        // Any other kind takes a number from the shared counter, so each thread name is distinct.
        // A counter at 0 yields "VelravoPlayout-1" next.
        default:
            // The counter is a static field of another class, so every factory instance with a
            // non-fixed kind numbers from one sequence. Whether these threads are daemon is left
            // to NamedThread.
            String concatStringInt = "VelravoPlayout-" + VelravoDispatchers.threadCounter.incrementAndGet();
            return new NamedThread(concatStringInt, runnable);
        }
    }
}
