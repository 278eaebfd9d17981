/*
 * Draws one entry of a device list, chosen by kind. Kind 0 reads an EqRemoteItem, kind 1 a
 * LyricsRemoteItem and any other kind a RemoteDeviceItem from items, at the index given in p2.
 * Each entry may first draw a section divider, then one of three rows: one for an item with a
 * remote, a pending row, or a placeholder row that uses title. The divider test reads the previous
 * entry from itemsState.value, while the item itself comes from items, so both lists must line up
 * by index.
 */
package app.voice.ui

import app.common.RemoteToggleAction
import com.example.ava.R
import kotlin.jvm.internal.Lambda

/**
 * extra is an EqualizerDimens for kinds 0 and 1 and a (Boolean) -> Unit callback for any other
 * kind; the wrong type throws at the cast.
 */
class RemoteItemRenderer(
    val items: List<*>,
    val extra: Any?,
    val title: String,
    val itemsState: q0.b0_2<List<*>>,
    val flagState: q0.b0_2<Boolean>,
    val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as q0.q_2
                val changed = (p4 as Number).toInt()
                val layout = extra as EqualizerDimens
                // dirty adds 4 or 2 from composer.f(p1) only when bits 1 and 2 of changed are
                // zero, and 32 or 16 from composer.d(index) only when bits 4 and 5 are zero;
                // otherwise the bits of changed stand as they are.
                var dirty = if ((changed and 6) == 0) (if (composer.f(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                // shouldRun is false only when the bits under mask 0x93 equal 146. Example:
                // changed 0 with both checks false gives dirty 2 or 16 = 18, and 18 and 0x93 = 18,
                // so the entry is drawn.
                val shouldRun = (dirty and 0x93) != 146
                if (composer.R(dirty and 1, shouldRun)) {
                    val item = items[index] as EqRemoteItem
                    composer.a0(-1611646340)
                    val remote = item.remote
                    val name = item.device.name
                    // Divider where the remote entries end
                    if (remote == null && index > 0 && (itemsState.value[index - 1] as EqRemoteItem).remote != null) {
                        // With remotes at entries 0 and 1 and none at entry 2, only index 2 gets
                        // here; index 0 never can, because index > 0 is required.
                        composer.a0(-1611578420)
                        RailScreen.sectionDivider(composer, 0)
                    } else {
                        composer.a0(-1763739347)
                    }
                    // Both divider branches open with composer.a0 and a distinct number, and this
                    // single p(false) closes whichever one ran.
                    composer.p(false)
                    if (remote != null) {
                        composer.a0(-1611447042)
                        val spacing = layout.itemSpacing
                        val modifier = androidx.compose.foundation.layout.a_2.l(C0.o_2.a, 0.0F, 0.0F, 0.0F, spacing, 7)
                        val boxPolicy = a0.o_2.d(C0.d_2.a, false)
                        val keyHash = q0.x.s(composer)
                        val locals = composer.l()
                        val materialized = C0.a_2.c(modifier, composer)
                        val factory = b1.i.b
                        // This e0 is matched by p(true) at the end of the branch, and the a0 above
                        // by the p(false) after it. The node's properties are set between them, in
                        // this order.
                        composer.e0()
                        if (composer.R_3) {
                            composer.k(factory)
                        } else {
                            composer.o0()
                        }
                        q0.x.C(b1.i.e, boxPolicy, composer)
                        q0.x.C(b1.i.d, locals, composer)
                        val setKeyHash = b1.i.f
                        // The key hash is written again only when composer.R_3 is set or the value
                        // from composer.O() differs from keyHash.
                        if (composer.R_3 || composer.O() != keyHash) {
                            R7.l_2.z(keyHash, composer, keyHash, setKeyHash)
                        }
                        q0.x.C(b1.i.c, materialized, composer)
                        val icon = y0.f_2.e(1720868483, RemoteRowIcon(layout, 0), composer)
                        val subtitle = org.mozilla.gecko.util.f_2.k0(composer,
                            R.string.mass_api_rail_eq_remote_subtitle)
                        // The click action stored in the composer is reused unless
                        // composer.h(item) or composer.f(remote) reports a change, or the slot
                        // holds q0.l_2.a. In those cases a new RemoteToggleAction with tag 1 is
                        // built and saved through l0.
                        val invalid = composer.h(item) or composer.f(remote)
                        var onClick = composer.O()
                        if (invalid || onClick === q0.l_2.a) {
                            onClick = RemoteToggleAction(item, remote, this.flagState, 1)
                            composer.l0(onClick)
                        }
                        RailScreen.remoteRow(icon, name, subtitle, onClick as () -> Unit, q1.k_2.d, composer, 24582, 0)
                        composer.p(true)
                        composer.p(false)
                    } else if (item.pending) {
                        composer.a0(-1610514996)
                        RailScreen.pendingRow(name, composer, 0)
                        composer.p(false)
                    } else {
                        composer.a0(-1610407612)
                        val weight = q1.k_2.d
                        RailScreen.placeholderRow(name, title, weight, composer, 384)
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    composer.U()
                }
            }
            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as q0.q_2
                val changed = (p4 as Number).toInt()
                val layout = extra as EqualizerDimens
                var dirty = if ((changed and 6) == 0) (if (composer.f(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                val shouldRun = (dirty and 0x93) != 146
                if (composer.R(dirty and 1, shouldRun)) {
                    val item = items[index] as LyricsRemoteItem
                    composer.a0(-920540166)
                    val remote = item.remote
                    val name = item.device.name
                    // Divider where the remote entries end
                    if (remote == null && index > 0 && (itemsState.value[index - 1] as LyricsRemoteItem).remote != null) {
                        composer.a0(-920468650)
                        RailScreen.sectionDivider(composer, 0)
                    } else {
                        composer.a0(-1087320105)
                    }
                    composer.p(false)
                    if (remote != null) {
                        composer.a0(-920337024)
                        val spacing = layout.itemSpacing
                        val modifier = androidx.compose.foundation.layout.a_2.l(C0.o_2.a, 0.0F, 0.0F, 0.0F, spacing, 7)
                        val boxPolicy = a0.o_2.d(C0.d_2.a, false)
                        val keyHash = q0.x.s(composer)
                        val locals = composer.l()
                        val materialized = C0.a_2.c(modifier, composer)
                        val factory = b1.i.b
                        composer.e0()
                        if (composer.R_3) {
                            composer.k(factory)
                        } else {
                            composer.o0()
                        }
                        q0.x.C(b1.i.e, boxPolicy, composer)
                        q0.x.C(b1.i.d, locals, composer)
                        val setKeyHash = b1.i.f
                        if (composer.R_3 || composer.O() != keyHash) {
                            R7.l_2.z(keyHash, composer, keyHash, setKeyHash)
                        }
                        q0.x.C(b1.i.c, materialized, composer)
                        // The icon uses RemoteRowIcon with mode 1 here, against mode 0 in the
                        // equalizer branch, and has its own key number.
                        val icon = y0.f_2.e(1296293277, RemoteRowIcon(layout, 1), composer)
                        val subtitle = org.mozilla.gecko.util.f_2.k0(composer,
                            R.string.mass_api_rail_lyrics_remote_subtitle)
                        val invalid = composer.h(item) or composer.f(remote)
                        var onClick = composer.O()
                        if (invalid || onClick === q0.l_2.a) {
                            // Same caching as the equalizer branch, but the toggle action is built
                            // with tag 2.
                            onClick = RemoteToggleAction(item, remote, this.flagState, 2)
                            composer.l0(onClick)
                        }
                        RailScreen.remoteRow(icon, name, subtitle, onClick as () -> Unit, q1.k_2.d, composer, 24582, 0)
                        composer.p(true)
                        composer.p(false)
                    } else if (item.pending) {
                        composer.a0(-919397290)
                        RailScreen.pendingRow(name, composer, 0)
                        composer.p(false)
                    } else {
                        composer.a0(-919289906)
                        val weight = q1.k_2.d
                        RailScreen.placeholderRow(name, title, weight, composer, 384)
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    composer.U()
                }
            }
            else -> {
                // This default branch never reads extra as layout, and its divider depends on
                // groupKey rather than on whether the previous entry has a remote.
                val index = (p2 as Number).toInt()
                val composer = p3 as q0.q_2
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.f(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                val shouldRun = (dirty and 0x93) != 146
                if (composer.R(dirty and 1, shouldRun)) {
                    val item = items[index] as RemoteDeviceItem
                    composer.a0(-1123774738)
                    val remote = item.remote
                    val device = item.device
                    val name = device.name
                    // Divider between groups of devices
                    if (index > 0 && RailScreen.groupKey(itemsState.value[index - 1] as RemoteDeviceItem) != RailScreen.groupKey(item)) {
                        // If entries 0 and 1 share a groupKey and entry 2 has a different one, the
                        // divider is drawn only above entry 2.
                        composer.a0(-1123629008)
                        RailScreen.sectionDivider(composer, 0)
                    } else {
                        composer.a0(-1261187695)
                    }
                    composer.p(false)
                    if (remote != null) {
                        composer.a0(-1006072967)
                        // flagState.value is read at draw time and passed on as a plain Boolean,
                        // and extra must be the (Boolean) -> Unit callback here.
                        RailScreen.deviceRow(device, remote, this.flagState.value, extra as (Boolean) -> Unit, composer, 0)
                        composer.p(false)
                    } else if (item.pending) {
                        composer.a0(-1006064446)
                        RailScreen.pendingRow(name, composer, 0)
                        composer.p(false)
                    } else {
                        composer.a0(-1006061654)
                        val weight = q1.k_2.d
                        RailScreen.placeholderRow(name, title, weight, composer, 384)
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    composer.U()
                }
            }
        }
        // Returns Unit for every kind, including entries that were skipped.
        return Unit
    }
}
