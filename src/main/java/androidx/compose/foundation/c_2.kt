/*
 * Applies the given indication through d_2.a with an interaction source. It then uses g to chain a
 * ClickableElement that shares that source and carries enabled, label, role and onClick.
 */
package androidx.compose.foundation

import C0.o_2
import C0.r_2
import V.Z_2
import Y.i
import j1.g
import kotlin.jvm.internal.Lambda
import q0.l_2
import q0.m_2
import q0.q_2

class c_2(
    @JvmField val indication: Z_2,
    @JvmField val enabled: Boolean,
    @JvmField val label: String,
    @JvmField val role: g?,
    @JvmField val onClick: () -> Unit
) : Lambda<r_2>(3), (r_2, m_2, Int) -> r_2 {
    override fun invoke(modifier: r_2, composer: m_2, changed: Int): r_2 {
        val composerImpl = composer as q_2
        composerImpl.a0(-1525724089)
        val remembered = composerImpl.O()
        // The source comes from O unless O returns l_2.a itself, in which case
        // R7.l_2.o(composerImpl) supplies it. The non-null cast needs an i either way.
        val interactionSource = (if (remembered === l_2.a) R7.l_2.o(composerImpl) else remembered) as i
        val indicationModifier = d_2.a(o_2.a, interactionSource, indication)
        val result = indicationModifier.g(
            ClickableElement(interactionSource, null, enabled, label, role, onClick)
        )
        composerImpl.p(false)
        return result
    }
}
