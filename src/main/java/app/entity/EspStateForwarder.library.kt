@file:Suppress("UNCHECKED_CAST")

package app.entity

// The cases of app.entity.EspStateForwarder that copy Compose internals (material3's and the text
// field's interaction nodes, the ripple's state layer, an Animatable target under short names), moved
// here unchanged. Out of the build: Compose holds them itself.

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** The library cases of [EspStateForwarder], under the same case ids. */
class EspStateForwarderLibrary(
    private val collector: Any?,
    private val owner: Any?,
    private val caseId: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            16 -> {
                val interaction = value as Interaction
                val pressCount = collector as Ref.IntRef
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    else -> Unit
                }
                // The node shows pressed while more presses than releases and cancels are
                // outstanding. Overlapping presses keep it pressed until the last one ends.
                val pressed = pressCount.element > 0
                val node = owner as androidx.compose.material3.M0_2
                // The node is written and passed on only when the pressed state actually changes.
                if (node.r != pressed) {
                    node.r = pressed
                    b1.f_2.m(node)
                }
            }
            19 -> {
                val interaction = value as Interaction
                val node = owner as ui.textfield.W_2
                val interactions = collector as R.H_2
                // Each end interaction removes its own start interaction, so a Release removes
                // exactly the Press it pairs with.
                if (interaction is HoverInteraction.Enter || interaction is FocusInteraction.Focus || interaction is PressInteraction.Press) {
                    interactions.a(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.h(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.h(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    interactions.h(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.h(interaction.press)
                }
                val content = interactions.a
                val size = interactions.b
                // Bit 1: focused, bit 2: hovered, bit 4: pressed.
                var flags = 0
                // The flags are rebuilt from the whole list every time. A bit stays set until
                // every matching start has been removed.
                for (index in 0 until size) {
                    when (content[index] as Interaction) {
                        is HoverInteraction.Enter -> flags = flags or 2
                        is FocusInteraction.Focus -> flags = flags or 1
                        is PressInteraction.Press -> flags = flags or 4
                        else -> Unit
                    }
                }
                node.b.h(flags)
            }
            20 -> {
                val target = (value as I0.b_2).a
                val animatable = collector as U.d_2
                // 9205357640488583168L is the packed "unspecified" value.
                if (((animatable.d() as I0.b_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animatable.d() as I0.b_2).a and 0xffffffffL).toInt())
                    != Float.fromBits((0xffffffffL and target).toInt())
                ) {
                    X5.C_2.v(owner as X5.z_2, null, G1.h_2(animatable, target, null, 4), 3)
                } else {
                    animatable.e(I0.b_2(target))
                }
            }
            21 -> {
                val interaction = value as Interaction
                val node = collector as o0.a_2
                if (interaction is PressInteraction) {
                    if (node.w) {
                        node.x0(interaction)
                    } else {
                        node.x.a(interaction)
                    }
                } else {
                    val scope = owner as X5.z_2
                    var layer = node.t
                    var targetAlpha = 0.0f
                    // The layer is created on the first non-press interaction and reused
                    // afterwards.
                    if (layer == null) {
                        layer = M0.a_2()
                        layer.a = node.p
                        layer.b = node.s
                        layer.c = U.e_2.a(0.0f)
                        layer.d = ArrayList<Any?>()
                        b1.f_2.l(node)
                        node.t = layer
                    }
                    val active = layer.d as ArrayList<Any?>
                    val isHover = interaction is HoverInteraction.Enter
                    when {
                        isHover -> active.add(interaction)
                        interaction is HoverInteraction.Exit -> active.remove(interaction.enter)
                        interaction is FocusInteraction.Focus -> active.add(interaction)
                        interaction is FocusInteraction.Unfocus -> active.remove(interaction.focus)
                        interaction is DragInteraction.Start -> active.add(interaction)
                        interaction is DragInteraction.Stop -> active.remove(interaction.start)
                        interaction is DragInteraction.Cancel -> active.remove(interaction.start)
                        else -> return
                    }
                    val newest = active.lastOrNull() as Interaction?
                    if (layer.e as Interaction? != newest) {
                        if (newest != null) {
                            val alpha = (layer.b as () -> Any?).invoke() as o0.b_2
                            if (isHover) {
                                // The target comes from the interaction just received. Types other
                                // than these three leave it at 0.
                                targetAlpha = alpha.c
                            } else if (interaction is FocusInteraction.Focus) {
                                targetAlpha = alpha.b
                            } else if (interaction is DragInteraction.Start) {
                                targetAlpha = alpha.a
                            }
                            var spec = o0.g.a
                            if (newest !is HoverInteraction.Enter) {
                                if (newest is FocusInteraction.Focus) {
                                    spec = U.r0_2(45, U.z_2.c, 2)
                                } else if (newest is DragInteraction.Start) {
                                    spec = U.r0_2(45, U.z_2.c, 2)
                                }
                            }
                            X5.C_2.v(scope, null, U.k0_2(layer, targetAlpha, spec, null), 3)
                        } else {
                            val previous = layer.e as Interaction?
                            var spec = o0.g.a
                            // Only a drag that just ended gets the 150 spec; hover and focus use
                            // the default.
                            if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                                spec = U.r0_2(150, U.z_2.c, 2)
                            }
                            X5.C_2.v(scope, null, o0.h_2(layer, spec, null, 1), 3)
                        }
                        layer.e = newest
                    }
                }
            }        }
    }
}
