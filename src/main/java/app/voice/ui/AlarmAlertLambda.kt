/*
 * Renders, inside Compose, one of two alert layouts from values captured at construction, and the
 * kind field picks which one. Kind 0 draws the clock-alert sheet. It shows a busy view while
 * swipeState holds true; otherwise it shows a selectable list of alerts, an hour/minute picker
 * pair, or a single alert card, followed by an optional note and a ringing caption. Kind 1 draws a
 * detail overlay: it measures its content, switches to a compact list when the content would
 * exceed the available height, scales its metrics to fit, and stacks header, list, controls and
 * footer. Both bodies read p2 as the composer and p3 as change flags. Callbacks handed to child
 * views are cached in composer slots and rebuilt only when the values they capture change.
 */
package app.voice.ui

import android.content.Context
import app.raldaria.RaldaRia
import app.raldaria.RaldaRiaType
import app.voice.common.LayoutHelpers
import app.voice.common.SelectAlertLambda
import com.example.ava.R

// Two composable bodies share this class; kind selects which one runs.
class AlarmAlertLambda : Function3<Any?, Any?, Any?, Any> {
    /**
     * Set to 0 or 1 by the constructors; invoke runs the second body for every value other than 0.
     */
    @JvmField val kind: Int
    /**
     * Kind 0 passes it to busyContent; kind 1 stores the subtitle here, and whether U5.s_2.J0
     * reports it changes the overlay's measured height.
     */
    @JvmField val tag_: String
    /**
     * In kind 0 this colors titles, notes and picker text, while accentColor_ colors times and
     * captions; kind 1 forwards both to controlsRow.
     */
    @JvmField val textColor_: Long
    @JvmField val accentColor_: Long
    /**
     * Typed Any? because it holds SheetMetrics for kind 0 and DetailOverlayMetrics for kind 1;
     * invoke casts it back per kind, as it does for every Any? field.
     */
    @JvmField val state_: Any?
    @JvmField val theme_: Any?
    @JvmField val onAction_: Function1<*, *>
    /**
     * Kind 0: the alert list whose size helps choose the layout. Kind 1: the items for itemList,
     * where an empty list means no list is drawn.
     */
    @JvmField val alarms_: List<*>
    /**
     * Together with isReminderMode_, this picks the kind-0 layout; kind 1 forwards both flags to
     * footer as its first and third arguments.
     */
    @JvmField val isRinging_: Boolean
    @JvmField val isReminderMode_: Boolean
    /**
     * Kind 0: the current RaldaRia, whose id marks the matching row and whose time and note feed
     * the picker and single layouts. Kind 1: the footer text.
     */
    @JvmField val clock_: Any?
    @JvmField val onDismiss_: Any?
    @JvmField val context_: Any?
    @JvmField val label_: String
    /**
     * Kind 0: its value, read as Boolean, switches the whole sheet to busyContent and hides the
     * note and ringing lines. Kind 1: the second footer callback.
     */
    @JvmField val swipeState_: Any?
    @JvmField val onClick_: Any?
    @JvmField val selectedState_: Any?
    @JvmField val hourPicker_: Any?
    @JvmField val minutePicker_: Any?

    constructor(tag: String, textColor: Long, accentColor: Long, state: SheetMetrics, theme: V.z0_2, onAction: Function1<*, *>, alarms: List<*>, isRinging: Boolean, isReminderMode: Boolean, clock: RaldaRia, onDismiss: Function1<*, *>, context: Context, label: String, swipeState: q0.b0_2, onClick: Function1<*, *>, selectedState: q0.b0_2, hourPicker: q0.g0_2, minutePicker: q0.g0_2) {
        kind = 0
        tag_ = tag
        textColor_ = textColor
        accentColor_ = accentColor
        state_ = state
        theme_ = theme
        onAction_ = onAction
        alarms_ = alarms
        isRinging_ = isRinging
        isReminderMode_ = isReminderMode
        clock_ = clock
        onDismiss_ = onDismiss
        context_ = context
        label_ = label
        swipeState_ = swipeState
        onClick_ = onClick
        selectedState_ = selectedState
        hourPicker_ = hourPicker
        minutePicker_ = minutePicker
    }

    /**
     * Kind-1 constructor. It reuses the kind-0 fields: subtitle goes in tag_, title in label_,
     * caption in theme_, listState in onDismiss_, selectedId in onClick_, footerText in clock_,
     * footerFlag in isRinging_ and footerMode in isReminderMode_. The five callbacks go in
     * context_, swipeState_, selectedState_, hourPicker_ and minutePicker_. Any change here must
     * match the casts in invoke's else branch, or a ClassCastException follows.
     */
    constructor(items: List<*>, metrics: DetailOverlayMetrics, subtitle: String, title: String, caption: String, listState: q0.T0_2, selectedId: String, primaryColor: Long, secondaryColor: Long, onColorChange: Function1<*, *>, footerFlag: Boolean, footerText: String, footerMode: Boolean, onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit, onFourth: () -> Unit, onFifth: () -> Unit) {
        kind = 1
        alarms_ = items
        state_ = metrics
        tag_ = subtitle
        label_ = title
        theme_ = caption
        onDismiss_ = listState
        onClick_ = selectedId
        textColor_ = primaryColor
        accentColor_ = secondaryColor
        onAction_ = onColorChange
        isRinging_ = footerFlag
        clock_ = footerText
        isReminderMode_ = footerMode
        context_ = onFirst
        swipeState_ = onSecond
        selectedState_ = onThird
        hourPicker_ = onFourth
        minutePicker_ = onFifth
    }

    /**
     * Casts the Any? fields back to the types its kind stored. p1 is ignored by kind 0; in kind 1
     * it is the scope whose height bounds the overlay.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val metrics = state_ as SheetMetrics
                val pickerTheme = theme_ as V.z0_2
                val clock = clock_ as RaldaRia
                val onDismiss = onDismiss_ as Function1<*, *>
                val context = context_ as Context
                val swipeState = swipeState_ as q0.b0_2
                val onClick = onClick_ as Function1<*, *>
                val selectedState = selectedState_ as q0.b0_2
                val hourPicker = hourPicker_ as q0.g0_2
                val minutePicker = minutePicker_ as q0.g0_2
                val composer = p2 as q0.m_2
                val changed = p3 as Int
                val centerVertically = C0.d_2.k
                // Worked: changed = 16 gives 16 and 0x11 = 16, so skipping is false; changed = 17
                // or 0 gives 17 or 0, so skipping is true. The result and the low bit of changed
                // go to impl.R, whose answer chooses between the body and impl.U().
                val skipping = (changed and 0x11) != 16
                val impl = composer as q0.q_2
                if (impl.R(changed and 1, skipping)) {
                    // While this is true, only busyContent is drawn, in place of the list, pickers
                    // or card; the note and ringing checks below re-read swipeState.value and also
                    // stay hidden.
                    val busy = swipeState.value as Boolean
                    val textColor = textColor_
                    val accentColor = accentColor_
                    val alarms = alarms_
                    val isRinging = isRinging_
                    val isReminderMode = isReminderMode_
                    val modifier = C0.o_2.a
                    if (busy) {
                        impl.a0(1902605721)
                        val captionSize = metrics.captionFontSize
                        RaldaRiaViews.busyContent(tag_, textColor, accentColor, captionSize, pickerTheme, onAction_, impl, 3504)
                        impl.p(false)
                    } else {
                        val count = alarms.size
                        val label = label_
                        val empty = q0.l_2.a
                        // Chooses among three layouts. With 3 alerts, not ringing and not in
                        // reminder mode, one row is drawn per alert. With 3 alerts in reminder
                        // mode and not ringing, hour and minute pickers are drawn. With one alert,
                        // or any count while ringing, the singleAlert card is drawn. An empty list
                        // also falls through to the card, which draws clock.
                        if (count > 1 && !isRinging && !isReminderMode) {
                            impl.a0(1903097133)
                            for (item in alarms) {
                                val alert = item as RaldaRia
                                // itemBackground receives true only for the row whose id equals
                                // clock.id, so when ids are unique exactly one row, the current
                                // clock's, is marked.
                                val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                                val gap = 10f
                                val scaledGap = RaldaRiaViews.scaledDp(gap, impl)
                                val smallGap = 4f
                                val padded = androidx.compose.foundation.layout.a_2.i(fillWidth, scaledGap, smallGap)
                                val corner = 16f
                                val background = androidx.compose.foundation.a_2.b(G6.a_2.Q(padded, g0.e_2.a(corner)),
                                        RaldaRiaViews.itemBackground(alert.id == clock.id), J0.q_2.a)
                                // The select callback from the previous pass is reused unless
                                // context, onClick or this alert changed, or the slot still holds
                                // the value in empty; a new SelectAlertLambda is then stored
                                // through impl.l0.
                                val selectChanged = impl.h(context) or impl.f(onClick) or impl.f(alert)
                                var onSelect = impl.O()
                                if (selectChanged || onSelect === empty) {
                                    onSelect = SelectAlertLambda(context, onClick, alert, selectedState, 1)
                                    impl.l0(onSelect)
                                }
                                val rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(background,
                                        false, null, onSelect as () -> Unit, 7), corner, gap, smallGap, gap)
                                // The same node sequence runs here for the row and again below for
                                // the inner column. The measure policy, locals and materialized
                                // modifier are set through the b1.i setters. The key hash is
                                // written only when impl.R_3 is set or the stored value differs
                                // from the computed one.
                                val rowPolicy = a0.P_2.a(a0.i.a, centerVertically, impl, 48)
                                val rowKeyHash = q0.x.s(impl)
                                val rowLocals = impl.l()
                                val rowMaterialized = C0.a_2.c(rowModifier, impl)
                                val nodeFactory = b1.i.b
                                impl.e0()
                                if (impl.R_3) {
                                    impl.k(nodeFactory)
                                } else {
                                    impl.o0()
                                }
                                val setMeasurePolicy = b1.i.e
                                q0.x.C(setMeasurePolicy, rowPolicy, impl)
                                val setLocals = b1.i.d
                                q0.x.C(setLocals, rowLocals, impl)
                                val setKeyHash = b1.i.f
                                if (impl.R_3 || impl.O() != rowKeyHash) {
                                    R7.l_2.z(rowKeyHash, impl, rowKeyHash, setKeyHash)
                                }
                                val setModifier = b1.i.c
                                q0.x.C(setModifier, rowMaterialized, impl)
                                val columnModifier = androidx.compose.foundation.layout.c_2.o(modifier, 112f, 0.0f, 2)
                                val columnPolicy = a0.v_2.a(a0.i.c, C0.d_2.m, impl, 0)
                                val columnKeyHash = q0.x.s(impl)
                                val columnLocals = impl.l()
                                val columnMaterialized = C0.a_2.c(columnModifier, impl)
                                impl.e0()
                                if (impl.R_3) {
                                    impl.k(nodeFactory)
                                } else {
                                    impl.o0()
                                }
                                q0.x.C(setMeasurePolicy, columnPolicy, impl)
                                q0.x.C(setLocals, columnLocals, impl)
                                if (impl.R_3 || impl.O() != columnKeyHash) {
                                    R7.l_2.z(columnKeyHash, impl, columnKeyHash, setKeyHash)
                                }
                                q0.x.C(setModifier, columnMaterialized, impl)
                                // The time label uses the wall clock at render time, and a null
                                // label draws nothing. Both branches still call impl.a0 with their
                                // own key and then impl.p(false), so the calls stay paired either
                                // way.
                                val timeText = alert.timeLabel(System.currentTimeMillis())
                                if (timeText == null) {
                                    impl.a0(1256804769)
                                    impl.p(false)
                                } else {
                                    impl.a0(1256804770)
                                    androidx.compose.material3.J0_2.b(timeText, null, accentColor, metrics.timeFontSize, null, null, 0L, null, 0L,
                                            0, false, 1, 0, null,
                                            m1.M_2(0L, 0L, null, 0L, 0, 0L, null, null, 16777151), impl, 384,
                                            12610560, 106474)
                                    impl.p(false)
                                }
                                val title = alert.displayTitle()
                                val titleSize = metrics.titleFontSize
                                val titleWeight = q1.k_2.f
                                val titleStyle: m1.M_2
                                titleStyle = m1.M_2(0L, 0L, null, 0L, 0, 0L, null, null, 16777151)
                                androidx.compose.material3.J0_2.b(title, null, textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false,
                                        1, 0, null, titleStyle, impl, 1573248, 12610560, 106410)
                                // This impl.p(true) matches the column's impl.e0(); the one after
                                // actionButtons matches the row's.
                                impl.p(true)
                                // When U5.s_2.J0 returns false for the note, the note fills the
                                // weightFill(1.0f) slot. Otherwise a0.c_2.b receives the same
                                // weighted modifier, so a weighted element is present in both
                                // cases.
                                if (!U5.s_2.J0(alert.note)) {
                                    impl.a0(-192618402)
                                    val note = alert.note
                                    val noteSize = metrics.titleFontSize
                                    androidx.compose.material3.J0_2.b(note,
                                            androidx.compose.foundation.layout.a_2.j(LayoutHelpers.weightFill(1.0f), 12f, 0.0f, 2),
                                            textColor, noteSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, impl, 384,
                                            24960, 241640)
                                    impl.p(false)
                                } else {
                                    impl.a0(-192143947)
                                    a0.c_2.b(LayoutHelpers.weightFill(1.0f), impl)
                                    impl.p(false)
                                }
                                // REMINDER alerts get the reminder caption; every other
                                // RaldaRiaType gets the alarm caption.
                                val typeTitle = org.mozilla.gecko.util.f_2.k0(impl,
                                        if (alert.type == RaldaRiaType.REMINDER) R.string.clock_alert_title_reminder
                                        else R.string.clock_alert_title_alarm)
                                val captionSize = metrics.captionFontSize
                                androidx.compose.material3.J0_2.b(typeTitle,
                                        androidx.compose.foundation.layout.a_2.l(modifier, 12f, 0.0f, smallGap, 0.0f, 10), accentColor,
                                        captionSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, impl, 432, 27648,
                                        237544)
                                // The busy callback is created only when the slot holds the value
                                // in empty and is never rebuilt, so it keeps the selectedState and
                                // swipeState it was first built with. Variant 0 is used here and
                                // variant 1 in the single-alert branch.
                                var onBusy = impl.O()
                                if (onBusy === empty) {
                                    onBusy = BusyStateLambda(selectedState, swipeState, 0)
                                    impl.l0(onBusy)
                                }
                                val busyAction = onBusy as () -> Unit
                                // The dismiss callback is rebuilt when onDismiss, context, label
                                // or this row's alert changes, and it is built with the row's
                                // alert rather than with clock.
                                val dismissChanged = impl.f(onDismiss) or impl.h(context) or impl.f(label) or impl.f(alert)
                                var onDismissAlert = impl.O()
                                if (dismissChanged || onDismissAlert === empty) {
                                    onDismissAlert = DismissAlertLambda(alert, onDismiss, context, label, selectedState, 0)
                                    impl.l0(onDismissAlert)
                                }
                                RaldaRiaViews.actionButtons(textColor, busyAction, onDismissAlert as () -> Unit, impl, 54)
                                impl.p(true)
                            }
                            impl.p(false)
                        } else if (isReminderMode && !isRinging) {
                            impl.a0(1906339919)
                            val timeText = clock.timeLabel(System.currentTimeMillis())
                            if (timeText == null) {
                                impl.a0(1906326278)
                                impl.p(false)
                            } else {
                                impl.a0(1906326279)
                                val timeSize = metrics.timeFontSize
                                androidx.compose.material3.J0_2.b(timeText,
                                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(modifier,
                                        1.0f), 0.0f, 0.0f, 0.0f, 8f, 7), accentColor, timeSize, null, null, 0L, x1.k_2(3), 0L,
                                        0, false, 1, 0, null, null, impl, 432, 24576, 244712)
                                impl.p(false)
                            }
                            val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                            val rowPolicy = a0.P_2.a(a0.i.a, centerVertically, impl, 48)
                            val rowKeyHash = q0.x.s(impl)
                            val rowLocals = impl.l()
                            val rowMaterialized = C0.a_2.c(rowModifier, impl)
                            val nodeFactory = b1.i.b
                            impl.e0()
                            if (impl.R_3) {
                                impl.k(nodeFactory)
                            } else {
                                impl.o0()
                            }
                            q0.x.C(b1.i.e, rowPolicy, impl)
                            q0.x.C(b1.i.d, rowLocals, impl)
                            val setKeyHash = b1.i.f
                            if (impl.R_3 || impl.O() != rowKeyHash) {
                                R7.l_2.z(rowKeyHash, impl, rowKeyHash, setKeyHash)
                            }
                            q0.x.C(b1.i.c, rowMaterialized, impl)
                            val hourItemSize = metrics.pickerItemSize
                            val hourFontSize = metrics.pickerFontSize
                            val hourValue = hourPicker.g()
                            val hourModifier = LayoutHelpers.weightFill(1.0f)
                            val hourChanged = impl.h(context) or impl.f(hourPicker)
                            var onHourChange = impl.O()
                            if (hourChanged || onHourChange === empty) {
                                // PickerChangeLambda variant 0 is built with hourPicker and
                                // variant 1 with minutePicker, each rebuilt when context or its
                                // own picker changes.
                                onHourChange = PickerChangeLambda(context, hourPicker, 0)
                                impl.l0(onHourChange)
                            }
                            RaldaRiaViews.numberPicker(textColor, hourItemSize, hourFontSize, hourValue, hourModifier, onHourChange as Function1<*, *>, impl, 54)
                            // The colon is 1.4 times the picker font size value from D1.o_2.c; for
                            // example, 20 becomes 28.
                            val separatorSize = y6.l_2.L(D1.o_2.c(metrics.pickerFontSize) * 1.4f, 4294967296L)
                            val separatorWeight = q1.k_2.e
                            androidx.compose.material3.J0_2.b(":",
                                    androidx.compose.foundation.layout.a_2.j(modifier, 4f, 0.0f, 2), textColor, separatorSize, separatorWeight, null, 0L,
                                    x1.k_2(3), 0L, 0, false, 0, 0, null, null, impl, 1573302, 0, 261032)
                            val minuteItemSize = metrics.pickerItemSize
                            val minuteFontSize = metrics.pickerFontSize
                            val minuteValue = minutePicker.g()
                            val minuteModifier = LayoutHelpers.weightFill(1.0f)
                            val minuteChanged = impl.h(context) or impl.f(minutePicker)
                            var onMinuteChange = impl.O()
                            if (minuteChanged || onMinuteChange === empty) {
                                onMinuteChange = PickerChangeLambda(context, minutePicker, 1)
                                impl.l0(onMinuteChange)
                            }
                            RaldaRiaViews.numberPicker(textColor, minuteItemSize, minuteFontSize, minuteValue, minuteModifier, onMinuteChange as Function1<*, *>, impl, 54)
                            impl.p(true)
                            impl.p(false)
                        } else {
                            // Fallback card for clock, reached with zero or one alert, or whenever
                            // isRinging is true (the ringing state is forwarded to singleAlert).
                            impl.a0(1908279155)
                            val pickerFontSize = metrics.pickerFontSize
                            val timeSize = metrics.timeFontSize
                            var onBusy = impl.O()
                            if (onBusy === empty) {
                                onBusy = BusyStateLambda(selectedState, swipeState, 1)
                                impl.l0(onBusy)
                            }
                            val busyAction = onBusy as () -> Unit
                            // Rebuilt when onDismiss, context, label or clock changes; variant 1
                            // is built with clock itself.
                            val dismissChanged = impl.f(onDismiss) or impl.h(context) or impl.f(label) or impl.f(clock)
                            var onDismissAlert = impl.O()
                            if (dismissChanged || onDismissAlert === empty) {
                                val dismissAction = DismissAlertLambda(clock, onDismiss, context, label, selectedState, 1)
                                impl.l0(dismissAction)
                                onDismissAlert = dismissAction
                            }
                            RaldaRiaViews.singleAlert(clock, textColor, accentColor, pickerFontSize, timeSize, isRinging, busyAction, onDismissAlert as () -> Unit, impl, 1573296)
                            impl.p(false)
                        }
                    }
                    // The last clause is the exact negation of the list-branch test, so clock.note
                    // shows only under the picker or card layouts, while list rows show their own
                    // notes. Worked: with 3 alerts, not ringing and not in reminder mode, the
                    // clause is false and no note is drawn here. It is also skipped while busy or
                    // when U5.s_2.J0(clock.note) is true.
                    if (!(swipeState.value as Boolean) && !U5.s_2.J0(clock.note) && (alarms.size <= 1 || isRinging || isReminderMode)) {
                        impl.a0(1908875626)
                        val note = clock.note
                        val noteSize = metrics.titleFontSize
                        val noteWeight = q1.k_2.e
                        androidx.compose.material3.J0_2.b(note,
                                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0f), 0.0f, 12f, 0.0f, 0.0f, 13), textColor, noteSize, noteWeight, null, 0L, x1.k_2(3), 0L, 0, false,
                                0, 0, null, null, impl, 1573296, 0, 261032)
                    } else {
                        // Both empty else branches use the same key and then reach the shared
                        // impl.p(false) that follows.
                        impl.a0(1890028091)
                    }
                    impl.p(false)
                    // The ringing caption appears whenever isRinging holds and the sheet is not
                    // busy, whatever the alert count.
                    if (!(swipeState.value as Boolean) && isRinging) {
                        impl.a0(1909312571)
                        val ringingText = org.mozilla.gecko.util.f_2.k0(impl, R.string.clock_alert_ringing)
                        val captionSize = metrics.captionFontSize
                        androidx.compose.material3.J0_2.b(ringingText,
                                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0f), 0.0f, 10f, 0.0f, 0.0f, 13), accentColor, captionSize, null, null, 0L, x1.k_2(3), 0L, 0,
                                false, 0, 0, null, null, impl, 432, 0, 261096)
                    } else {
                        impl.a0(1890028091)
                    }
                    impl.p(false)
                } else {
                    // When impl.R returns false nothing is emitted, and impl.U() is called
                    // instead.
                    impl.U()
                }
                return Unit
            }
            else -> {
                // Reads the fields under the meanings the second constructor gave them, which
                // differ from their names.
                val metrics = state_ as DetailOverlayMetrics
                val caption = theme_ as String
                val listState = onDismiss_ as q0.T0_2
                val selectedId = onClick_ as String
                val footerText = clock_ as String
                val onFirst = context_ as () -> Unit
                val onSecond = swipeState_ as () -> Unit
                val onThird = selectedState_ as () -> Unit
                val onFourth = hourPicker_ as () -> Unit
                val onFifth = minutePicker_ as () -> Unit
                val scope = p1 as a0.u_2
                val composer = p2 as q0.m_2
                var changed = p3 as Int
                // When the bits under mask 6 are clear, 4 is added if impl.f(scope) is true and 2
                // otherwise. Worked: changed = 1 with f true gives 5.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as q0.q_2).f(scope)) 4 else 2
                }
                // Worked: changed = 18 or 22 both give 18 after masking with 0x13, so skipping is
                // false; changed = 20 gives 16, so skipping is true.
                val skipping = (changed and 0x13) != 18
                val executeFlag = changed and 1
                val impl = composer as q0.q_2
                if (impl.R(executeFlag, skipping)) {
                    val items = alarms_
                    val noItems = items.isEmpty()
                    val subtitle = tag_
                    // The height is first measured with the list at normal size. If there are
                    // items and this exceeds scope.a(), compact is set and the height is
                    // recomputed with the compact flags. An empty list is never compact.
                    val naturalHeight = OverlayViews.contentHeight(metrics, !noItems, false, noItems, !U5.s_2.J0(subtitle), false)
                    val compact: Boolean
                    if (!noItems && naturalHeight.compareTo(scope.a()) > 0) {
                        compact = true
                    } else {
                        compact = false
                    }
                    val neededHeight = if (compact) OverlayViews.contentHeight(metrics, true, true, false, !U5.s_2.J0(subtitle), false) else naturalHeight
                    // fitScale compares scope.a() with the needed height, and scaled applies that
                    // factor to the metrics, so every gap and view below uses the same scaled
                    // values.
                    val fitted = OverlayViews.scaled(metrics, OverlayViews.fitScale(scope.a(), neededHeight))
                    val modifier = C0.o_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val topCenter = C0.d_2.d
                    val aligned = androidx.compose.foundation.layout.b_2.a.a(fillWidth, topCenter)
                    val columnPolicy = a0.v_2.a(a0.i.c, C0.d_2.m, impl, 0)
                    val columnKeyHash = q0.x.s(impl)
                    val columnLocals = impl.l()
                    val columnMaterialized = C0.a_2.c(aligned, impl)
                    val nodeFactory = b1.i.b
                    impl.e0()
                    if (impl.R_3) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    q0.x.C(b1.i.e, columnPolicy, impl)
                    q0.x.C(b1.i.d, columnLocals, impl)
                    val setKeyHash = b1.i.f
                    if (impl.R_3 || impl.O() != columnKeyHash) {
                        R7.l_2.z(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    q0.x.C(b1.i.c, columnMaterialized, impl)
                    OverlayViews.header(label_, subtitle, caption, fitted, 0, noItems, false, false, null, impl, 0, 464)
                    // With items, the list sits between listTopGap and listBottomGap and receives
                    // compact; with no items, only emptyGap is inserted.
                    if (!noItems) {
                        impl.a0(-27675872)
                        a0.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, fitted.listTopGap), impl)
                        OverlayViews.itemList(items, listState, fitted, 0, selectedId, null, false, compact, false, null, null, null, impl, 196608, 0, 3912)
                        a0.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, fitted.listBottomGap), impl)
                        impl.p(false)
                    } else {
                        impl.a0(-26907196)
                        a0.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, fitted.emptyGap), impl)
                        impl.p(false)
                    }
                    // controlsRow gets both colors and onAction_, which holds onColorChange.
                    // footer gets footerFlag, footerText, footerMode and the five callbacks in
                    // constructor order.
                    OverlayViews.controlsRow(textColor_, accentColor_, fitted, onAction_, null, impl, 0)
                    a0.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, fitted.footerGap), impl)
                    OverlayViews.footer(isRinging_, footerText, isReminderMode_, fitted, onFirst, onSecond, onThird, onFourth, onFifth, null, impl, 0)
                    // Pairs with the column's impl.e0() above.
                    impl.p(true)
                } else {
                    impl.U()
                }
                return Unit
            }
        }
    }
}
