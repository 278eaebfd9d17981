/*
 * One contender in a race between proxies for the same URL. Each task opens the proxy prefix
 * joined to the URL, and the first to get HTTP 200 and flip the shared settled flag becomes the
 * winner. All tasks share the settled flag, a queue of opened connections, the winner reference
 * and a latch. The winner records its proxy on ModManager, stores its connection and counts the
 * latch down. Other outcomes are only logged at debug level.
 */
package app.modmanager;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.net.HttpURLConnection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ProxyRaceTask implements Function0<Object> {
    public final AtomicBoolean $settled;
    public final ModManager manager;
    public final String $proxy;
    public final String $url;
    public final ConcurrentLinkedQueue<HttpURLConnection> $rejectedConns;
    public final AtomicReference<HttpURLConnection> $winnerConn;
    public final CountDownLatch $latch;
    public final int $connectTimeoutMs;
    public final int $readTimeoutMs;

    public ProxyRaceTask(AtomicBoolean settled, ModManager modManager, String proxy, String url, ConcurrentLinkedQueue<HttpURLConnection> rejectedConns, AtomicReference<HttpURLConnection> winnerConn, CountDownLatch latch, int connectTimeoutMs, int readTimeoutMs) {
        this.$settled = settled;
        this.manager = modManager;
        this.$proxy = proxy;
        this.$url = url;
        this.$rejectedConns = rejectedConns;
        this.$winnerConn = winnerConn;
        this.$latch = latch;
        this.$connectTimeoutMs = connectTimeoutMs;
        this.$readTimeoutMs = readTimeoutMs;
    }

    // Tries one proxy; the first one answering HTTP 200 wins the race and releases the latch.
    @Override
    public final Object invoke() {
        // If another task has already won, this one skips the network and just returns Unit.
        if (!this.$settled.get()) {
            HttpURLConnection connection = null;
            try {
                HttpURLConnection opened = ModManager.openConnection(this.$proxy + this.$url);
                // Both timeouts bound each attempt; a connect or read timeout surfaces as an
                // exception and is logged as a miss.
                opened.setConnectTimeout(this.$connectTimeoutMs);
                opened.setReadTimeout(this.$readTimeoutMs);
                opened.setUseCaches(false);
                opened.setRequestProperty("Cache-Control", "no-cache, no-store, must-revalidate");
                opened.setRequestProperty("Pragma", "no-cache");
                connection = opened;
                // Every opened connection, the winner's included, is queued before the response is
                // read, so the queue holds one entry for each task that got this far.
                this.$rejectedConns.add(opened);
                int responseCode = opened.getResponseCode();
                // compareAndSet lets only one task win. If two tasks both get 200, the later one
                // fails the swap and logs nothing.
                if (responseCode == 200 && this.$settled.compareAndSet(false, true)) {
                    this.manager.activeProxy = this.$proxy;
                    this.$winnerConn.set(opened);
                    this.$latch.countDown();
                    Log.d("ModManager", "GitHub proxy race won by " + this.$proxy);
                } else if (responseCode != 200) {
                    Log.d("ModManager", "GitHub proxy race HTTP " + responseCode + " from " + this.$proxy);
                }
            } catch (Exception ex) {
                Log.d("ModManager", "GitHub proxy race miss " + this.$proxy + ": " + ex.getMessage());
                // connection is non-null only once setup has succeeded. An exception from
                // getResponseCode therefore queues this connection again, while one thrown during
                // setup queues nothing.
                if (connection != null) {
                    this.$rejectedConns.add(connection);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
