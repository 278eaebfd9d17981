/*
 * Suspending block that fills the value of a q0.o0_2 with the outcome of a ByteArrayDecodeJob over
 * the stored bytes, run through X5.C_2.F with the X5.M_2.a dispatcher. invoke makes a fresh
 * instance through create, with the incoming state as target, and then runs its invokeSuspend.
 * That method is a two-state machine on label: state 0 starts the decode, and state 1 resumes with
 * its result. Variant 0 skips the decode and writes null for a null or empty array. Variant 1
 * hands data to the job with variant 1 whatever it holds.
 */
package app.voice.ui

class ByteArrayLoader(
    @JvmField val data: ByteArray?,
    completion: B5.f_2?,
    @JvmField val variant: Int
) : D5.j_2(2, completion), L5.e_2 {
    /**
     * Keeps the target across a suspension. target is cleared before suspending and is read back
     * from here on resume.
     */
    @JvmField
    var holder: q0.o0_2? = null

    /**
     * 0 before the first run and 1 once a decode has been started. Any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var target: Any? = null

    /**
     * The two branches differ only in the variant copied into the new instance. value becomes
     * target and must be a q0.o0_2, or the cast in invokeSuspend fails.
     */
    override fun create(value: Any?, completion: B5.f_2): B5.f_2 {
        when (variant) {
            0 -> {
                val loader = ByteArrayLoader(data, completion, 0)
                loader.target = value
                return loader
            }

            else -> {
                val loader = ByteArrayLoader(data, completion, 1)
                loader.target = value
                return loader
            }
        }
    }

    /**
     * Both kinds build a new instance per call, so label and holder start at their initial values
     * on every invocation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = variant
        val state = p1 as q0.o0_2
        val completion = p2 as B5.f_2
        when (kind) {
            0 -> return (create(state, completion) as ByteArrayLoader).invokeSuspend(Unit)
            else -> return (create(state, completion) as ByteArrayLoader).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                var target = this.target as q0.o0_2?
                val suspended = C5.a_2.COROUTINE_SUSPENDED
                val state = this.label
                val image: J0.f_2?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = holder
                    n0.c_2.q(result)
                    image = result as J0.f_2?
                } else {
                    n0.c_2.q(result)
                    var decodedImage: J0.f_2? = null
                    val bytes = data
                    // Nothing to decode for a missing or empty payload
                    if (bytes != null && bytes.size != 0) {
                        val dispatcher: e6.e_2 = X5.M_2.a
                        val decode = ByteArrayDecodeJob(bytes, null, 0)
                        // target moves into holder and label becomes 1 before the call. A resume
                        // after suspension then takes the state 1 path and still finds its target.
                        this.target = null
                        holder = target
                        this.label = 1
                        val decoded = X5.C_2.F(dispatcher, decode, this)
                        // On suspension nothing is written yet. The write to the target happens
                        // when the resumed call runs the state 1 path.
                        if (decoded === suspended) {
                            return suspended
                        }
                        decodedImage = decoded as J0.f_2?
                    }
                    // For a null or empty array this stays null, so the target's value is
                    // overwritten with null rather than left unchanged.
                    image = decodedImage
                }
                target!!.value = image
                return Unit
            }

            else -> {
                var target = this.target as q0.o0_2?
                val suspended = C5.a_2.COROUTINE_SUSPENDED
                val state = this.label
                val decoded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = holder
                    n0.c_2.q(result)
                    decoded = result
                } else {
                    n0.c_2.q(result)
                    val dispatcher: e6.e_2 = X5.M_2.a
                    // Unlike variant 0 there is no null or empty check here, so any data,
                    // including null, goes to ByteArrayDecodeJob.
                    val decode = ByteArrayDecodeJob(data, null, 1)
                    this.target = null
                    holder = target
                    this.label = 1
                    decoded = X5.C_2.F(dispatcher, decode, this)
                    if (decoded === suspended) {
                        return suspended
                    }
                }
                // Unlike variant 0 the result is not cast to J0.f_2, so whatever the decode job
                // returns is stored.
                target!!.value = decoded
                return Unit
            }
        }
    }
}
