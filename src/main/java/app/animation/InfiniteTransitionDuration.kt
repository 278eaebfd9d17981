/*
 * Reports how long an infinite transition runs: the larger of its longest single iteration and a
 * value produced by the extraDuration function. getIterationDuration measures one animation in
 * nanoseconds, computeMaxDuration takes the maximum over the transition's animations and rounds it
 * up to milliseconds, and getMaxDuration compares that with extraDuration. getAnimation exposes
 * the same clock object cast to ComposeAnimation.
 */
package app.animation

import U.E_2
import U.F_2
import U.Q_2
import U.t0_2

import androidx.compose.animation.tooling.ComposeAnimation

import z1.k_2

class InfiniteTransitionDuration(@JvmField val clock: k_2, @JvmField val extraDuration: k1.a_2) : AnimationClock {
    override fun getMaxDuration(): Long {
        return Math.max(this.computeMaxDuration(), (this.extraDuration.invoke() as Number).toLong())
    }

    override fun getAnimation(): ComposeAnimation {
        return this.clock as ComposeAnimation
    }

    // Longest iteration among the transition's animations, rounded up to milliseconds.
    fun computeMaxDuration(): Long {
        val maxDuration = this.clock.a.a.g().maxOfOrNull { getIterationDuration(it) } ?: 0L
        // Adding 999999 before dividing rounds up, so 1,500,000 ns becomes 2 ms; when there are no
        // animations the maximum is 0 and the result is 0.
        return (maxDuration + 999999) / 1000000
    }

    companion object {
        // One iteration in nanoseconds.
        @JvmStatic
        fun getIterationDuration(animation: F_2<*, *>): Long {
            val spec = animation.d as E_2<*>
            val multiplier = if (spec.b == Q_2.Reverse) 2 else 1
            val vectorized = spec.a.a(t0_2.a)
            // With Reverse, N() counts twice: J()=100 and N()=300 give 100+600=700, then
            // 700,000,000 ns.
            val duration = vectorized.J().toLong() + vectorized.N() * multiplier
            return duration * 1000000L
        }
    }
}
