/*
 * Builds a main-looper coroutine dispatcher backed by an asynchronous Handler, whose messages are
 * not held back by synchronous barriers; if building the handler throws, the dispatcher is null.
 */
package app.dispatch2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {

    private val wrapper: HandlerDispatcher? = try {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    } catch (ignored: Throwable) {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    const val defaultMode = 0

    /** Creates an asynchronous handler for [looper], falling back to a plain handler when that is unavailable. */
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // From API 28 the public Handler.createAsync is called through reflection, and any error
        // it raises goes up to the caller.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            createAsync.invoke(null, looper) as Handler
        } else {
            // Older releases use the hidden constructor with async set to true, and fall back to a
            // plain synchronous Handler when that constructor is missing.
            try {
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                ctor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
