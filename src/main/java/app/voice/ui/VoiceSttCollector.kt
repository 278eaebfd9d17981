/*
 * Suspending block that applies SttTextTransform to VoiceSatelliteService.sttText through a6.g0_2
 * and passes the result to a6.n_2.n. It returns whatever that call yields. label records whether
 * the call has been made: 0 starts it, and 1 means invokeSuspend is resuming with its result,
 * which is returned unchanged.
 */
package app.voice.ui

import com.example.ava.services.VoiceSatelliteService

class VoiceSttCollector(arity: Int, completion: B5.f_2?) : D5.j_2(arity, completion), L5.e_2 {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: B5.f_2): B5.f_2 {
        return VoiceSttCollector(2, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as B5.f_2) as VoiceSttCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = C5.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n0.c_2.q(result)
            return result
        }
        n0.c_2.q(result)
        val sttText: a6.O_2 = VoiceSatelliteService.sttText
        val transform = SttTextTransform(2, null)
        val flow = a6.g0_2(sttText, transform)
        // Set before the call so that a resume after suspension takes the label 1 path instead of
        // starting a second collection.
        label = 1
        val value = a6.n_2.n(flow, this)
        if (value === suspended) {
            return suspended
        }
        return value
    }
}
