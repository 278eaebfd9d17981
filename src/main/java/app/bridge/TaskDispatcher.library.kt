package app.bridge

// The kinds of app.bridge.TaskDispatcher that reach library internals (CameraX's image capture,
// deferrable surfaces, surface processors and effects; concurrent-futures; core's font callback;
// play-services' service connections), moved here unchanged. Out of the build: the real libraries
// hold these internals themselves. Kind 4 is CameraX's hand-over of a captured image to the app's
// callback, with the app's capture callback inlined into it.

import A.A_2
import A.f_2
import A.l_2
import A.q_2
import A.v_2
import A.x
import A.z_2
import B.O_2
import app.bluetooth.PhotoCaptureCallback
import app.camera.CameraLifecycleOwner
import app.camera.ReleaseTask
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import z.N_2
import z.Q_2
import z.d0_2
import z.i0_2
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/** The library kinds of [TaskDispatcher], under the same numbers. */
class TaskDispatcherLibrary(val target: Any?, val argument: Any?, val kind: Int) : Runnable {

    /**
     * Registers the listener and executor on the request, then turns its buffer into a
     * texture-backed Surface handed to the request. The frame listener is attached last, after the
     * request has the surface.
     */
    private fun setUpInputSurface() {
        val processor = target as K.g
        val request = argument as i0_2
        processor.i++
        val renderer = processor.a_3
        M.j_2.d(renderer.c as AtomicBoolean, true)
        M.j_2.c(renderer.e as Thread)
        val texture = SurfaceTexture(renderer.a)
        // The texture's buffer matches the request's size, so the surface produces frames of
        // exactly request.b's width and height.
        texture.setDefaultBufferSize(request.b.width, request.b.height)
        val surface = Surface(texture)
        val executor = processor.c
        val listener = q_2(processor, request, 1)
        // Storing the listener and executor and reading k happen in one block locked on request.a,
        // so no other block holding that lock can run between the writes and the read.
        val pending = synchronized(request.a) {
            request.l = listener
            request.m = executor
            request.k
        }
        // When k was already set, the new listener is run with it at once on the processor's
        // executor.
        if (pending != null) {
            executor.execute(d0_2(listener, pending, 1))
        }
        request.a(surface, processor.c, K.d_2(processor, request, texture, surface))
        texture.setOnFrameAvailableListener(processor, processor.d)
    }

    /**
     * Any kind not listed below, including negative values, falls through to the final branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val o = target as v_2
                val p0 = argument as Q_2
                val f = o.f
                org.mozilla.gecko.util.f_2.q()
                // Kind 4 closes the image on every path, so when the handoff is skipped the image
                // has to be closed here.
                if (f.g) {
                    p0.close()
                    return
                }
                x7.j_2.A("onImageCaptured() must be called before onFinalResult()", f.c.b.isDone())
                f.a()
                val p = f.a
                p.b.execute(TaskDispatcher(p, p0, 4))
            }
            1 -> {
                val o = target as v_2
                val p0 = argument as Bitmap
                val f = o.f
                org.mozilla.gecko.util.f_2.q()
                if (f.g) return
                val p = f.a
                p.b.execute(A_2(p, p0))
            }
            2 -> {
                val o = target as v_2
                val p0 = argument as N_2
                val f = o.f
                org.mozilla.gecko.util.f_2.q()
                if (f.g) return
                x7.j_2.A("onImageCaptured() must be called before onFinalResult()", f.c.b.isDone())
                f.a()
                org.mozilla.gecko.util.f_2.q()
                val p = f.a
                p.b.execute(TaskDispatcher(p, p0, 5))
            }
            3 -> {
                val o = target as z_2
                val p0 = argument as x
                o.e.remove(p0)
            }
            4 -> {
                val o = target as f_2
                val p0 = argument as Q_2
                val callback = o.c as PhotoCaptureCallback?
                Objects.requireNonNull(callback)
                Objects.requireNonNull(p0)
                val owner = callback!!.lifecycleOwner as CameraLifecycleOwner
                val provider = callback.cameraProvider as P.d_2
                val resume = callback.continuation as X5.l_2<ByteArray?>
                // The image is closed and a release is posted to the main looper on both success
                // and failure. A failure resumes the continuation with null rather than an
                // exception.
                try {
                    val bytes = j0.i.t(callback.imageConverter as j0.i, p0, callback.captureOptions, callback.outputName as String)
                    p0.close()
                    Handler(Looper.getMainLooper()).post(ReleaseTask(provider, owner, 0))
                    // The continuation is resumed only while it is still active.
                    if (resume.isActive) {
                        resume.resumeWith(Result.success(bytes))
                    }
                } catch (e: Exception) {
                    Log.e("CameraCapture", "Error processing captured image", e)
                    p0.close()
                    Handler(Looper.getMainLooper()).post(E.j_2(provider, owner, 3))
                    if (resume.isActive) {
                        resume.resumeWith(Result.success(null))
                    }
                }
            }
            5 -> {
                val o = target as f_2
                val p0 = argument as N_2
                val c = o.c ?: throw IllegalStateException("One and only one callback is allowed.")
                c.g(p0)
            }
            6 -> {
                val o = target as O_2
                val p0 = argument as String
                try {
                    // The use count is decremented only after get() returns. If get() throws, the
                    // count is left unchanged and the exception is rethrown.
                    o.e.get()
                    val newUseCount = O_2.n.decrementAndGet()
                    val totalCount = O_2.m.get()
                    o.e(newUseCount, totalCount, "Surface terminated")
                } catch (ee: Exception) {
                    n0.b_2.i("DeferrableSurface", "Unexpected surface termination for $o\nStack Trace:\n$p0")
                    // The message reads o.c and o.b while holding o.a.
                    synchronized(o.a) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", o, o.c, o.b), ee)
                    }
                }
            }
            8 -> {
                val completer = target as H1.i<Any?>
                val future = argument as H1.l_2<*>
                // The completer is given null before the future is cancelled.
                completer.a(null)
                future.cancel(true)
            }
            9 -> B3.d_2.d(target as E0.d_2, argument as LongSparseArray<*>)
            11 -> {
                val o = target as K.g
                val p0 = argument as K.a_2
                o.k.add(p0)
            }
            12 -> {
                val o = target as K.g
                val p0 = argument as K.q_2
                val surface = p0.g(o.c, F.d_2(o, p0, 1))
                o.a_3.l(surface)
                o.h.put(p0, surface)
            }
            13 -> setUpInputSurface()
            14 -> {
                val o = target as K.q_2
                val p0 = argument as AtomicReference<*>
                (p0.get() as Y1.a_2<z.h_2>).accept(z.h_2(o))
            }
            19 -> {
                val o = target as L.e_2
                val p0 = argument as i0_2
                o.e++
                val renderer = o.a
                val front = p0.d
                val sz = p0.b
                M.j_2.d(renderer.c as AtomicBoolean, true)
                M.j_2.c(renderer.e as Thread)
                // The front camera samples texture n and the back camera texture o. Only the back
                // texture gets a frame listener.
                val oes = if (front) renderer.n else renderer.o
                val texture = SurfaceTexture(oes)
                texture.setDefaultBufferSize(sz.width, sz.height)
                val surface = Surface(texture)
                p0.a(surface, o.c, L.d_2(o, texture, surface))
                if (front) {
                    o.i = texture
                } else {
                    o.j = texture
                    texture.setOnFrameAvailableListener(o, o.d)
                }
            }
            20 -> {
                val o = target as L.e_2
                val p0 = argument as K.q_2
                val surface = p0.g(o.c, F.d_2(o, p0, 2))
                o.a.l(surface)
                o.h.put(p0, surface)
            }
            24 -> (target as Q1.a_2).k(argument as Typeface)
            28 -> {
                val o = target as l_2
                val p0 = argument as CountDownLatch
                try {
                    o.run()
                } finally {
                    // Waiters on the latch are released even if run() throws.
                    p0.countDown()
                }
            }
            else -> {
                val o = target as T7.m_2
                val p0 = argument as IBinder
                // Every connection in o.b receives the same component o.c and binder.
                for (conn in o.b as HashSet<ServiceConnection>) {
                    conn.onServiceConnected(o.c, p0)
                }
            }
        }
    }
}
