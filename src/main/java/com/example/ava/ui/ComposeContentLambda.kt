/*
 * Packs three Compose icon bodies into one two-argument function object, chosen by kind. The
 * constructors fix kind, content and tint. invoke takes the composer and an Int of change flags,
 * casts content to the type its kind expects and passes tint to the drawing call. Kind 1 also
 * emits its own layout node and keeps the built arrow vector in a shared static field, so later
 * calls reuse it.
 */
package com.example.ava.ui

import B.o0_2
import J0.T_2
import P0.H_2
import com.example.ava.services.expandToggleIcon
import q0.b0_2

class ComposeContentLambda : (Any?, Any?) -> Any? {
    val kind: Int
    val content: Any
    val tint: Long

    /**
     * Always yields kind 2, so invoke takes the else branch and hands content to expandToggleIcon.
     */
    constructor(tint: Long, content: b0_2) {
        kind = 2
        this.tint = tint
        this.content = content
    }

    /**
     * Meant for kinds 0 and 1, which read content as a String description; any other kind reaches
     * the else branch, where content must be a b0_2.
     */
    constructor(content: String, kind: Int, tint: Long) {
        this.kind = kind
        this.content = content
        this.tint = tint
    }

    /**
     * Returns Unit for kinds 0 and 1, and whatever expandToggleIcon returns otherwise; p1 must
     * cast to q0.q_2 and p2 must be an Int.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Base modifier that kind 0 sizes with 14 and kind 1 sizes with 24; the else branch never
        // reads it.
        val modifier = C0.o_2.a

        when(kind){
            0->{
                val description = content as String
                val composer = (p1 as q0.m_2) as q0.q_2
                val changed = p2 as Int
                // The second argument is false only when the low two bits of changed equal 2, for
                // example changed = 2 or 6; when R returns false nothing is drawn and U is called.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    androidx.compose.material3.A_2.b(
                        z.c_2.u(), description,
                        androidx.compose.foundation.layout.a_2.h(modifier, 14), tint, composer, 384, 0
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            1 -> {
                val description = content as String
                val composer = (p1 as q0.m_2) as q0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Box layout node hosting the back icon
                    val measurePolicy = a0.o_2.d(C0.d_2.e, false)
                    val hash = q0.x.s(composer)
                    val localMap = composer.l()
                    val materialized = C0.a_2.c(modifier, composer)
                    val factory = b1.i.b
                    composer.e0()
                    if (composer.R_3) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    q0.x.C(b1.i.e, measurePolicy, composer)
                    q0.x.C(b1.i.d, localMap, composer)
                    val setCompositeKeyHash = b1.i.f
                    if (composer.R_3 || composer.O() != hash) {
                        R7.l_2.z(hash, composer, hash, setCompositeKeyHash)
                    }
                    q0.x.C(b1.i.c, materialized, composer)

                    // Lazily builds and caches the Filled.ArrowBack vector
                    var icon = org.mozilla.gecko.util.f_2.d
                    // Every kind-1 instance shares this field; only a null value triggers the
                    // build, and the result is stored back before drawing.
                    if (icon == null) {
                        val builder = P0.e_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val fillType = H_2.a
                        val fill = T_2(J0.u_2.b)
                        val path = o0_2(0.toByte(), 1)
                        path.m(20.0f, 11.0f)
                        path.i(7.83f)
                        path.l(5.59f, -5.59f)
                        path.k(12.0f, 4.0f)
                        path.l(-8.0f, 8.0f)
                        path.l(8.0f, 8.0f)
                        path.l(1.41f, -1.41f)
                        path.k(7.83f, 13.0f)
                        path.i(20.0f)
                        path.u(-2.0f)
                        path.d()
                        P0.e_2.a(builder, path.a, fill, 1.0f, 2, 1.0f, 14336)
                        icon = builder.b()
                        org.mozilla.gecko.util.f_2.d = icon
                    }
                    androidx.compose.material3.A_2.b(
                        icon, description,
                        androidx.compose.foundation.layout.c_2.k(modifier, 24), tint, composer, 384, 0
                    )
                    // Comes after the icon call, so the icon is emitted between e0 and p(true).
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            else ->{
                // Reached by kind 2 from the first constructor and by any kind other than 0 or 1.
                return expandToggleIcon(
                    tint,
                    content as b0_2,
                    p1 as q0.m_2,
                    p2 as Int
                )
            }
        }

    }
}
