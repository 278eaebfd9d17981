/*
 * Callable whose invoke takes the composer from its second argument, converts backgroundColor with
 * J0.u_2, wraps a BottomFadeOverlay built from the other fields in a keyed body, and passes
 * visible, that color, SmallDp and the body to x7.j_2.g.
 */
package app.voice.ui

class AnimatedVisibilityContent(
    val visible: Boolean,
    val backgroundColor: Long,
    val content: L5.a_2,
    val contentColor: Long,
    val borderColor: Long,
    val animationSpec: L3.C0_2,
    val index: Int
) : L5.f_2 {

    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as q0.m_2
        val color = J0.u_2(this.backgroundColor)
        val elevation = SmallDp
        val body = y0.f_2.e(
            99284658,
            BottomFadeOverlay(this.content, this.contentColor, this.borderColor, this.animationSpec, this.index),
            composer
        )
        x7.j_2.g(this.visible, null, color, elevation, body, composer, 27648)
        return w5.y_2.a
    }
}
