/*
 * Takes a String id and an Int source and launches a TipStateLoadJob with X5.C_2.v on scope,
 * passing the shared pending state. kind only chooses the variant number handed to the job: 0 for
 * kind 0 and 1 for any other kind. A wrongly typed argument makes its cast throw before anything
 * is launched.
 */
package app.voice.ui

class IdClickHandler(
    @JvmField val scope: X5.z_2,
    @JvmField val pending: q0.b0_2,
    @JvmField val kind: Int
) : L5.e_2 {
    override fun invoke(id: Any?, source: Any?): Any? {
        when (kind) {
            0 -> {
                val id = id as String
                val source = source as Int
                val job = TipStateLoadJob(id, source, pending, null, 0)
                X5.C_2.v(scope, null, job, 3)
            }

            else -> {
                val itemId = id as String
                val source2 = source as Int
                val job = TipStateLoadJob(itemId, source2, pending, null, 1)
                X5.C_2.v(scope, null, job, 3)
            }
        }
        return Unit
    }
}
