/*
 * Takes a String and launches a TargetSubmitJob for it with X5.C_2.v on scope, along with targetId
 * and the shared pending, loading, results and feedback states.
 */
package app.voice.ui

import jobs.TargetSubmitJob

class TargetSubmitHandler(
    @JvmField val scope: X5.z_2,
    @JvmField val targetId: String?,
    @JvmField val pending: q0.b0_2,
    @JvmField val loading: q0.b0_2,
    @JvmField val results: q0.b0_2,
    @JvmField val feedback: q0.b0_2
) : L5.c_2 {
    override fun invoke(value: Any?): Any? {
        val target = value as String
        val job = TargetSubmitJob(target, targetId, pending, loading, results, feedback, null)
        X5.C_2.v(scope, null, job, 3)
        return Unit
    }
}
