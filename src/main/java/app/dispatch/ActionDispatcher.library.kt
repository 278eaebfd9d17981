package app.dispatch

// The kinds of app.dispatch.ActionDispatcher that reach library internals (Compose's snapshot-state
// observer, recomposer, layout and text link annotations; activity's result registry; the Kotlin
// standard library's match groups; kotlinx.coroutines' mutex and kotlinx.serialization's JSON
// reader), moved here unchanged. Out of the build: the real libraries hold these internals
// themselves.

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/** The library kinds of [ActionDispatcher], under the same numbers. */
class ActionDispatcherLibrary(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /** Kinds 5, 10 and 23 return a result; the others return Unit. */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val observer = target as A0.D_2
            synchronized(observer.g) {
                // Both !! fail with NullPointerException if i or its b is unset. That happens
                // while g is held, and the lock is released as the exception leaves.
                val scopeMap = observer.i!!
                val scope = scopeMap.b!!
                val token = scopeMap.d
                var reads = scopeMap.c
                // c is created and passed to f.m only on the first call, so later calls reuse the
                // same instance.
                if (reads == null) {
                    reads = R.G_2()
                    scopeMap.c = reads
                    scopeMap.f.m(scope, reads)
                }
                scopeMap.c(arg, token, scope, reads)
            }
            Unit
        }
        2 -> {
            val value = target as d.f_2
            val permissions = arg as Array<String>
            val launcher = value.h.a ?: throw IllegalStateException("Launcher has not been initialized")
            val contract = launcher.i
            val registry = launcher.j
            val key = launcher.h
            val requestCode = registry.b[key] as Int?
                ?: throw IllegalStateException(
                    "Attempting to launch an unregistered ActivityResultLauncher with contract " +
                        contract + " and input " + permissions +
                        ". You must ensure the ActivityResultLauncher is registered before calling launch()."
                )
            // The key is added to d before the launch and removed again if it throws, so a failed
            // launch leaves d as it was.
            registry.d.add(key)
            try {
                registry.b(requestCode, contract, permissions)
            } catch (e: Exception) {
                registry.d.remove(key)
                throw e
            }
            Unit
        }
        5 -> {
            (target as U5.m_2).d(arg as Int)
        }
        9 -> {
            val value = target as Z0.W_2
            Z0.V_2.e(arg as Z0.V_2, value, 0, 0)
            Unit
        }
        10 -> {
            val value = target as m1.J_2
            val m = arg as m1.e_2
            val body = m.a as m1.b_2
            // Attach the listener to link annotations that have none yet
            if (body is m1.n_2 && body.b == null) {
                m1.e_2.a(m, m1.n_2(body.a, value), 0, 14)
            } else if (body is m1.m_2 && body.b == null) {
                m1.e_2.a(m, m1.m_2(body.a, value), 0, 14)
            } else {
                // Other bodies, and link bodies that already have a listener, come back unchanged.
                m
            }
        }
        17 -> {
            (target as u6.i).d()
            Unit
        }
        18 -> {
            (target as g6.c_2).f(null)
            Unit
        }
        20 -> {
            val value = target as n6.p_2
            value.K(x5.p_2.h0(value.a) as String, arg as m6.m_2)
            Unit
        }
        21 -> {
            val value = target as Ref.ObjectRef<Any?>
            value.element = arg as m6.m_2
            Unit
        }
        22 -> {
            (target as q0.w_2).z(arg)
            Unit
        }
        23 -> {
            val value = target as q0.v0_2
            shutdownRecomposer(recomposer = value, value = arg)
        }
        24 -> {
            val value = target as R.N_2
            if (arg is A0.I) arg.e(4)
            value.a(arg)
            Unit
        }
        else -> null
    }

    private fun shutdownRecomposer(recomposer: q0.v0_2, value: Any?) {
        val cause = value as Throwable?
        val parentJob = CancellationException("Recomposer effect job completed")
        parentJob.initCause(cause)
        synchronized(recomposer.b) {
            val job = recomposer.c
            // With a job present, state goes to ShuttingDown, q is cleared and a handler is
            // registered on the job. Without one, the exception is stored in d and state goes
            // straight to ShutDown.
            if (job != null) {
                val stateReference = recomposer.t
                val newState = q0.t0_2.ShuttingDown
                stateReference.j(null, newState)
                job.e(parentJob)
                recomposer.q = null
                job.L(D3.B_2(recomposer, cause, 13))
            } else {
                recomposer.d = parentJob
                val previous = recomposer.t
                val i = q0.t0_2.ShutDown
                previous.j(null, i)
            }
        }
    }
}
