/*
 * Runs one animation of animatable as a hand-written suspend state machine. invoke builds a fresh
 * instance through create, which keeps mode, and then runs invokeSuspend. Label 0 starts U.d_2.c,
 * and label 1 handles resumption.
 */
package app.glass

// Mode 0 animates the value to 1, mode 1 animates it back to 0.
class GlowAnimationCoroutine(
    val animatable: U.d_2,
    completion: B5.f_2?,
    val mode: Int
) : D5.j_2(2, completion), L5.e_2 {
    var label: Int = 0

    override fun create(value: Any?, completion: B5.f_2): B5.f_2 =
        when (mode) {
            0 -> GlowAnimationCoroutine(animatable, completion, 0)
            else -> GlowAnimationCoroutine(animatable, completion, 1)
        }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as X5.z_2, completion as B5.f_2) as GlowAnimationCoroutine).invokeSuspend(w5.y_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = C5.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                n0.c_2.q(result)
                val finished = if (mode == 0) {
                    val spec = U.e_2.o(140, 2, U.z_2.b)
                    // label is set to 1 before the call, so a resume after suspension lands in the
                    // branch that only checks the result.
                    label = 1
                    U.d_2.c(animatable, 1.0f, spec, null, this, 12)
                } else {
                    // Mode 1 differs from mode 0 only in the spec arguments (380 and U.z_2.a
                    // instead of 140 and U.z_2.b) and in its 0 target.
                    val spec = U.e_2.o(380, 2, U.z_2.a)
                    label = 1
                    U.d_2.c(animatable, 0.0f, spec, null, this, 12)
                }
                if (finished === suspended) {
                    return suspended
                }
            }
            1 -> n0.c_2.q(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return w5.y_2.a
    }
}
