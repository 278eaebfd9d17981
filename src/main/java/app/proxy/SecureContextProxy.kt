package app.proxy

import java.net.Socket
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The browser's local proxy that serves pages as a secure context (the browser setting
 * secureContextProxyEnabled). [app.bridge.TaskDispatcher] runs its accept loop (kind 25) and hands
 * each client to [handleClient] on the [executor] (kind 26); the browser's proxy implements it.
 */
abstract class SecureContextProxy {
    val running = AtomicBoolean(false)
    val executor: ExecutorService = Executors.newCachedThreadPool()

    abstract fun handleClient(socket: Socket)
}
