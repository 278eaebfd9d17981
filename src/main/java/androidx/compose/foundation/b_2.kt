/*
 * Builds a clickable modifier from enabled, label and onClick, shaped by what
 * composerImpl.j(d_2.a) returns. A Z_2 or null value goes straight into a single ClickableElement.
 * Any other value is applied through d_2.a before the element, or handed to c_2 when there is no
 * interaction source. Every a0 call is matched by a p(false), and the last one closes the whole
 * invoke.
 */
package androidx.compose.foundation

import C0.o_2
import C0.r_2
import V.Z_2
import Y.i
import kotlin.jvm.internal.Lambda
import q0.l_2
import q0.m_2
import q0.q_2

class b_2(
    @JvmField val enabled: Boolean,
    @JvmField val label: String,
    @JvmField val onClick: () -> Unit
) : Lambda<r_2>(3), (r_2, m_2, Int) -> r_2 {
    override fun invoke(modifier: r_2, composer: m_2, changed: Int): r_2 {
        val composerImpl = composer as q_2
        composerImpl.a0(-756081143)
        val indication = composerImpl.j(d_2.a)
        val isIndication = indication is Z_2
        // An interaction source is only remembered when the local value is not a Z_2
        val interactionSource: i?
        if (isIndication) {
            composerImpl.a0(617653824)
            composerImpl.p(false)
            interactionSource = null
        } else {
            composerImpl.a0(617786442)
            val remembered = composerImpl.O()
            // O's result is reused unless it is l_2.a itself, in which case R7.l_2.o(composerImpl)
            // supplies the source.
            interactionSource = (if (remembered === l_2.a) R7.l_2.o(composerImpl) else remembered) as i?
            composerImpl.p(false)
        }
        val result: r_2 = if (isIndication) {
            ClickableElement(interactionSource, indication as Z_2, enabled, label, null, onClick)
        } else if (indication == null) {
            ClickableElement(interactionSource, null, enabled, label, null, onClick)
        } else {
            val modifier2 = o_2.a
            if (interactionSource != null) {
                d_2.a(modifier2, interactionSource, indication).g(
                    ClickableElement(interactionSource, null, enabled, label, null, onClick)
                )
            } else {
                // With no source on this path, c_2 gets its own source inside its invoke, and role
                // stays null.
                C0.a_2.a(modifier2, c_2(indication, enabled, label, null, onClick))
            }
        }
        composerImpl.p(false)
        return result
    }
}
