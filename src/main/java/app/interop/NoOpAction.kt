/*
 * Three shared do-nothing actions, told apart only by their kind number.
 */
package app.interop

class NoOpAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every variant does nothing.
    }

    companion object {
        @JvmField
        val NO_OP = NoOpAction(0)

        @JvmField
        val NO_OP_2 = NoOpAction(1)

        @JvmField
        val NO_OP_3 = NoOpAction(2)
    }
}
