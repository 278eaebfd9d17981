/*
 * One callback class with three behaviours, chosen by the kind each constructor fixes. Kind 0
 * launches a MembersSyncJob on scope for a received Set. Kinds 1 and 2 add a header to the c0.r_2
 * they receive through c0.q_2.c. When memberState holds a non-empty list, they also add a section
 * title and one RemoteItemRenderer row per item. The untyped fields scope, context and source hold
 * different types per kind, and each branch of invoke casts them back to what its constructor
 * stored.
 */
package app.voice.ui

import android.content.Context

import com.example.ava.settings.VelravoSettingsStore
import sync.MembersSyncJob

class SettingsListBuilder : L5.c_2 {
    /**
     * Set by the constructor to 0, 1 or 2. invoke treats any value other than 0 and 1 like 2.
     */
    @JvmField val kind: Int
    /**
     * Holds an X5.z_2 for kinds 0 and 1, but the RailContent for kind 2.
     */
    @JvmField val scope: Any?
    @JvmField val prefix: String?
    @JvmField val context: Any?
    @JvmField val source: Any?
    @JvmField val memberState: q0.b0_2
    @JvmField val selection: q0.b0_2
    /**
     * Declared as q0.T0_2, but every constructor passes a q0.b0_2, and kind 0 casts it back to
     * that type.
     */
    @JvmField val status: q0.T0_2

    /**
     * Kind 0: context is an Android Context and source a String, both nullable, and neither is
     * checked before the job gets them.
     */
    constructor(
        scope: X5.z_2,
        prefix: String?,
        context: Context?,
        source: String?,
        memberState: q0.b0_2,
        selection: q0.b0_2,
        status: q0.b0_2
    ) {
        this.kind = 0
        this.scope = scope
        this.prefix = prefix
        this.context = context
        this.source = source
        this.memberState = memberState
        this.selection = selection
        this.status = status
    }

    constructor(
        source: RailContent,
        scope: X5.z_2,
        context: VelravoSettingsStore?,
        status: q0.b0_2,
        memberState: q0.b0_2,
        prefix: String?,
        selection: q0.b0_2
    ) {
        // In kind 1, context holds a VelravoSettingsStore rather than a Context.
        this.kind = 1
        this.source = source
        this.scope = scope
        this.context = context
        this.status = status
        this.memberState = memberState
        this.prefix = prefix
        this.selection = selection
    }

    /**
     * Kind 2 keeps content in scope and a q0.b0_2 in source, and invoke reads source back as
     * q0.T0_2.
     */
    constructor(
        content: RailContent,
        context: Context?,
        source: q0.b0_2,
        status: q0.b0_2,
        memberState: q0.b0_2,
        prefix: String?,
        selection: q0.b0_2
    ) {
        this.kind = 2
        this.scope = content
        this.context = context
        this.source = source
        this.status = status
        this.memberState = memberState
        this.prefix = prefix
        this.selection = selection
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = this.scope as X5.z_2
                val context = this.context as Context?
                val source = this.source as String?
                val status = this.status as q0.b0_2
                // value must be a Set, or this cast throws before any job is launched.
                val members = value as Set<*>
                X5.C_2.v(scope, null, MembersSyncJob(members, prefix, context, source, memberState, selection, status, null), 3)
                return Unit
            }

            1 -> {
                val source = this.source as RailContent
                val scope = this.scope as X5.z_2
                val context = this.context as VelravoSettingsStore?
                val lazyScope = value as c0.r_2
                // The header is added on every call. The section title and the rows follow only
                // when memberState holds a non-empty list.
                val header = SyncDelayItem(source, scope, context, status)
                c0.q_2.c(lazyScope, null, y0.e_2(-583137970, header, true), 3)
                val memberState = this.memberState
                if (!(memberState.value as List<*>).isEmpty()) {
                    val sectionTitle = RailListItem(source, 3)
                    c0.q_2.c(lazyScope, null, y0.e_2(1873247273, sectionTitle, true), 3)
                    val items = memberState.value as List<*>
                    val keyOf = B5.c_2(0.toByte(), 23)
                    val size = items.size
                    val key = app.ui.lazy.K_2(keyOf, items, 14)
                    val contentType = ListItemGetter(2, items)
                    // Rows here use variant 0. Kind 2 builds the same kind of rows with variant 1,
                    // B5.c_2 argument 20, K_2 argument 15 and ListItemGetter 3.
                    val renderer = RemoteItemRenderer(items, source, prefix, memberState, selection, 0)
                    val content = y0.e_2(-1091073711, renderer, true)
                    (lazyScope as c0.g).a(size, key, contentType, content)
                }
                return Unit
            }

            else -> {
                val content = this.scope as RailContent
                val context = this.context as Context?
                val source = this.source as q0.T0_2
                val lazyScope = value as c0.r_2
                // SyncDelayItem here gets a Context and the T0_2 source, in place of the scope and
                // settings store used in kind 1.
                val header = SyncDelayItem(content, context, source, status)
                c0.q_2.c(lazyScope, null, y0.e_2(-1096293254, header, true), 3)
                val memberState = this.memberState
                if (!(memberState.value as List<*>).isEmpty()) {
                    val sectionTitle = RailListItem(content, 0)
                    // Kind 2 builds its section title from RailListItem variant 0, where kind 1
                    // uses variant 3.
                    c0.q_2.c(lazyScope, null, y0.e_2(-1275702401, sectionTitle, true), 3)
                    val items = memberState.value as List<*>
                    val keyOf = B5.c_2(0.toByte(), 20)
                    val size = items.size
                    val key = app.ui.lazy.K_2(keyOf, items, 15)
                    val contentType = ListItemGetter(3, items)
                    val renderer = RemoteItemRenderer(items, content, prefix, memberState, selection, 1)
                    val itemContent = y0.e_2(-1091073711, renderer, true)
                    (lazyScope as c0.g).a(size, key, contentType, itemContent)
                }
                return Unit
            }
        }
    }
}
