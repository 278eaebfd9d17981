package app.dispatch

// The kinds of app.dispatch.TaskDispatcher that reach library internals (Compose's snapshot-state
// observer, recomposer, saveable registry and material3 sheet state; lifecycle and savedstate;
// activity's fully-drawn reporter; kotlinx.serialization's plugin helpers), moved here unchanged.
// Out of the build: the real libraries hold these internals themselves.

import A0.C_2
import A0.D_2
import androidx.compose.material3.z0_2
import androidx.core.os.bundleOf
import androidx.lifecycle.W_2
import app.dispatch3.V0_2
import app.dispatch3.o0_2
import java.util.concurrent.CancellationException
import l6.P_2
import q0.t0_2
import q0.v0_2

/** The library kinds of [TaskDispatcher], under the same numbers. */
class TaskDispatcherLibrary(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val observer = target as D_2
                // Deliver pending invalidations to every observed scope map, repeating while changes remain.
                do {
                    synchronized(observer.g) {
                        // A call that arrives while delivery is already running skips this pass;
                        // the outer do/while loop then keeps going as long as observer.b() reports
                        // more work.
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val content = scopeMaps.a
                                val size = scopeMaps.c
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as C_2
                                    val invalidated = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Groups with no occupied slot are skipped.
                                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // Evaluates to 8 for every group before lastGroup
                                                // and to 7 for lastGroup itself, because (0).inv()
                                                // ushr 31 is 1 while a negative difference gives 0.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A slot byte below 128 marks an occupied slot;
                                                    // empty and deleted slots have the high bit set.
                                                    if ((slots and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    // Moves the next slot's byte into the low eight
                                                    // bits.
                                                    slots = slots shr 8
                                                }
                                                // Only the last group has fewer than 8 slots, so
                                                // this ends the scan.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // This runs once per scope map, after every occupied element
                                    // has gone to onChanged.
                                    invalidated.b()
                                }
                            } finally {
                                // The flag is cleared in finally, so a throwing onChanged does not
                                // block later deliveries.
                                observer.c = false
                            }
                        }
                    }
                } while (observer.b())
                Unit
            }
            1 -> {
                val owner = target as B2.h_2
                owner.lifecycle.a(B2.c_2(owner))
                Unit
            }
            2 -> {
                val controller = target as V0_2?
                if (controller != null) {
                    (controller as o0_2).a()
                }
                Unit
            }
            13 -> {
                val sheetState = target as z0_2
                // The callback fires only while n holds false.
                if (!(sheetState.n.value as Boolean)) {
                    sheetState.b?.invoke()
                }
                Unit
            }
            14 -> androidx.lifecycle.N_2.g(target as W_2)
            15 -> {
                (target as c.j_2).reportFullyDrawn()
                // This kind returns null, not Unit.
                null
            }
            20 -> {
                val source = target as j6.f_2
                P_2.e(source, source.j)
            }
            21 -> {
                (target as D3.C_2).invoke()
                Unit
            }
            22 -> resumeFrameClockAwaiter()
            23 -> {
                (target as r3.E_2).J.c()
                Unit
            }
            25 -> {
                val holder = target as z0.a_2
                val saver = holder.a
                // A holder whose d is still null is rejected before saving.
                val value = holder.d ?: throw IllegalArgumentException("Value should be initialized")
                saver.b(holder, value)
            }
            26 -> {
                val registry = target as z0.h_2
                val bundle = bundleOf()
                registry.b.b(bundle)
                // An empty bundle is reported as null.
                if (bundle.isEmpty) null else bundle
            }
            else -> null
        }
    }

    private fun resumeFrameClockAwaiter(): Any {
        val recomposer = target as v0_2
        val awaiter = synchronized(recomposer.b) {
            val pending = recomposer.A()
            // The state is checked under the same lock as A(). At or below ShuttingDown, the
            // CancellationException carries recomposer.d as its cause.
            if ((recomposer.t.value as t0_2) <= t0_2.ShuttingDown) {
                throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").apply {
                    initCause(recomposer.d)
                }
            }
            pending
        }
        // The awaiter resumes after the lock is released. A null awaiter means there is nothing to
        // resume.
        awaiter?.resumeWith(Result.success(Unit))
        return Unit
    }
}
