/*
 * Builds a bar panel on a compose host as one outer column with three parts. At the top is a
 * header row holding a close box and a clickable title pill. In the middle is a body chosen from
 * shared state, and at the bottom is an optional status line. The body is picked on each pass from
 * MutableValue holders: a non-null selected item shows a detail panel, a current page of None
 * shows a tab bar over the home, browse or tools tab, and any other page shows one of seven page
 * variants by ordinal. Event callbacks are kept in host slots and rebuilt only when the inputs
 * they are checked against change. Every node opened with startReusableNode is closed by end(true)
 * and every replace group by end(false), in strict nesting order.
 */
package app.voice.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import border.BorderModifiers
import callbacks.StringStateActions
import com.example.ava.Strings
import composition.KeyHashes
import corners.RoundedShapes
import draw.ClipModifiers
import errors.MissingBranchException
import font.FontWeights
import glyphs.PillIcons
import graphics.ColorUtils
import graphics.ShapeDefaults
import handlers.BrowseSubmitHandler
import handlers.SessionLoader
import handlers.SessionTaskHandlers
import handlers.StateActions
import handlers.StateSetters
import helpers.Preconditions
import icons.RailIcons
import jobs.SessionJobActions
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import model.RailItem
import model.RailSession
import node.NodeOps
import runtime.ComposeHost
import runtime.ComposeHostImpl
import runtime.ComposeNodes
import runtime.ComposeSlots
import runtime.MutableValue
import runtime.ValueHolder
import scopes.TaskScope
import tasks.ScopedStateCallbacks
import text.SpanStyling
import text.StyledTextBuilder
import textstyle.BaselineOffset
import textunit.TextUnitMath
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import ui.UiModifier
import unit.TextUnits

/**
 * Acts as the composable body itself: the host calls invoke(composer, changed) once per pass. The
 * constructor fixes the layout inputs, the string ids, the context, the task scope and the
 * preferences. It also fixes the many MutableValue holders shared with the rest of the screen.
 * Reading their value inside invoke is what makes each pass follow the current state.
 */
class SearchBarContent(
    @JvmField val modifier: UiModifier,
    @JvmField val backgroundColor: Long,
    @JvmField val dimens: RailDimens,
    @JvmField val selectedName: String,
    @JvmField val scope: TaskScope,
    @JvmField val sessionState: MutableValue,
    @JvmField val sourceId: String,
    @JvmField val context: Context,
    @JvmField val targetId: String,
    @JvmField val pageItems: MutableValue,
    pageTitle: MutableValue,
    @JvmField val countKey: String,
    @JvmField val preferences: SharedPreferences,
    @JvmField val onClose: () -> Unit,
    @JvmField val selectedItem: MutableValue,
    @JvmField val currentPage: MutableValue,
    @JvmField val title: String,
    @JvmField val extraCount: Int,
    @JvmField val fallbackTitle: String,
    @JvmField val statusMessage: MutableValue,
    @JvmField val currentTab: MutableValue,
    @JvmField val homeItems: List<*>,
    @JvmField val homeEnabled: Boolean,
    @JvmField val primaryOption: MutableValue,
    browseResults: MutableValue,
    @JvmField val browseQuery: MutableValue,
    browseSuggestions: MutableValue,
    browseLoading: MutableValue,
    @JvmField val browseFilter: MutableValue,
    @JvmField val browseExpanded: MutableValue,
    toolsActive: MutableValue,
    pageCount: MutableValue,
    secondOption: MutableValue,
    thirdOption: MutableValue,
    fourthOption: MutableValue,
) : (ComposeHost, Int) -> Unit {

    /**
     * These constructor parameters are stored typed as ValueHolder rather than MutableValue.
     * invoke only reads their value, except pageTitle, which is also checked with changed and
     * handed to ScopedStateCallbacks on the editable list page.
     */
    @JvmField val pageTitle: ValueHolder = pageTitle
    @JvmField val browseResults: ValueHolder = browseResults
    @JvmField val browseSuggestions: ValueHolder = browseSuggestions
    @JvmField val browseLoading: ValueHolder = browseLoading
    @JvmField val toolsActive: ValueHolder = toolsActive
    @JvmField val pageCount: ValueHolder = pageCount
    @JvmField val secondOption: ValueHolder = secondOption
    @JvmField val thirdOption: ValueHolder = thirdOption
    @JvmField val fourthOption: ValueHolder = fourthOption

    /**
     * Runs one pass. parametersChanged is true unless the low two bits of changed equal 2: changed
     * = 2 gives false, and changed = 3 gives true with flags = 1. When shouldRun returns false
     * nothing is emitted and skipToGroupEnd moves past the whole group. Every branch below must
     * therefore leave the host's group and node nesting exactly balanced.
     */
    override fun invoke(composer: ComposeHost, changed: Int) {
        // Top-start alignment, read once here and used for both the detail box and the tab box
        // further down.
        val topStart = Alignments.TOP_START
        val parametersChanged = changed and 3 != 2
        val flags = changed and 1
        val host = composer as ComposeHostImpl
        if (host.shouldRun(flags, parametersChanged)) {
            // A FillElement that is chained after the caller's modifier before the outer column's
            // background and border are added.
            val fill: FillElement = androidx.compose.foundation.layout.c_2.b
            val filled = modifier.then(fill)
            val rectangle = ShapeDefaults.RECTANGLE
            val withBackground = androidx.compose.foundation.a_2.b(filled, backgroundColor, rectangle)
            val borderWidth = 1f
            val neutral = ColorUtils.NEUTRAL
            // The outer column gets a 1-unit border in the neutral color at 5% alpha, drawn on the
            // same rectangle shape that is passed for the background step.
            val columnModifier = BorderModifiers.border(withBackground, borderWidth, ColorUtils.withAlpha(0.05f, neutral), rectangle)

            // Outer column
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, host, 0)
            // The key hash, the current locals and the materialized modifier are gathered before
            // the node is opened and written to it right after. The same gather-open-update
            // sequence repeats for every node in this method.
            val columnKeyHash = ComposeNodes.keyHash(host)
            val columnLocals = host.currentLocals()
            val columnMaterialized = ModifierMaterializer.materialize(columnModifier, host)
            val factory = NodeOps.CONSTRUCTOR
            // On the first pass (inserting) a new node is built from the factory. Later passes
            // reuse the node already at this position, and only the updates that follow change it.
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            val setPolicy = NodeOps.SET_POLICY
            // The policy, locals and modifier are written through ComposeNodes.update on every
            // pass, each with its own setter operation.
            ComposeNodes.update(setPolicy, columnPolicy, host)
            val setLocals = NodeOps.SET_LOCALS
            ComposeNodes.update(setLocals, columnLocals, host)
            val setKeyHash = NodeOps.SET_KEY_HASH
            // The key hash is applied only when the node is new or the remembered hash differs, so
            // an unchanged node skips the KeyHashes.apply call.
            if (host.inserting || host.rememberedValue() != columnKeyHash) {
                KeyHashes.apply(columnKeyHash, host, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.SET_MODIFIER
            ComposeNodes.update(setModifier, columnMaterialized, host)

            // Header row: close button and title pill
            val base = BaseModifier.INSTANCE
            val headerModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            // Every size is read from the one RailDimens instance. The pill paddings are reused
            // for the status line at the bottom, and spacing is reused for both spacers in the
            // header.
            val dimens = this.dimens
            val horizontalPadding = dimens.horizontalPadding
            val pillVerticalPadding = dimens.pillVerticalPadding
            val pillHorizontalPadding = dimens.pillHorizontalPadding
            val spacing = dimens.spacing
            val headerPadded = androidx.compose.foundation.layout.a_2.i(headerModifier, horizontalPadding, dimens.verticalPadding)
            val centerVertically = Alignments.CENTER_VERTICALLY
            val start = Arrangements.START
            // The header row lays its children out from the start and centers them vertically, so
            // the close box and the pill line up on one axis.
            val headerPolicy = RowPolicies.rowPolicy(start, centerVertically, host, 48)
            val headerKeyHash = ComposeNodes.keyHash(host)
            val headerLocals = host.currentLocals()
            val headerMaterialized = ModifierMaterializer.materialize(headerPadded, host)
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            ComposeNodes.update(setPolicy, headerPolicy, host)
            ComposeNodes.update(setLocals, headerLocals, host)
            if (host.inserting || host.rememberedValue() != headerKeyHash) {
                KeyHashes.apply(headerKeyHash, host, headerKeyHash, setKeyHash)
            }
            ComposeNodes.update(setModifier, headerMaterialized, host)

            // onClose is passed in as it is, with no remembered slot of its own, together with a
            // modifier sized from closeButtonSize.
            val closeModifier = androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.c_2.k(base, dimens.closeButtonSize), false, null, this.onClose, 7
            )
            val center = Alignments.CENTER
            // The close box centers its single child, which is the tinted close icon.
            val closePolicy = BoxPolicies.boxPolicy(center, false)
            val closeKeyHash = ComposeNodes.keyHash(host)
            val closeLocals = host.currentLocals()
            val closeMaterialized = ModifierMaterializer.materialize(closeModifier, host)
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            ComposeNodes.update(setPolicy, closePolicy, host)
            ComposeNodes.update(setLocals, closeLocals, host)
            if (host.inserting || host.rememberedValue() != closeKeyHash) {
                KeyHashes.apply(closeKeyHash, host, closeKeyHash, setKeyHash)
            }
            ComposeNodes.update(setModifier, closeMaterialized, host)
            val closeIcon = RailIcons.close()
            val closeDescription = org.mozilla.gecko.util.f_2.k0(host, Strings.mass_api_rail_close)
            val closeIconSize = dimens.closeIconSize
            val foreground = RailComponents.foregroundColor
            // The close icon is tinted with the foreground color at 72% alpha and sized by
            // closeIconSize.
            RailComponents.tintedIcon(closeIconSize, 3072, ColorUtils.withAlpha(0.72f, foreground), closeIcon, closeDescription, host)
            // Closes the close-button box. The spacer that follows sits inside the header row,
            // between that box and the pill.
            host.end(true)
            Spacers.spacer(androidx.compose.foundation.layout.c_2.n(base, spacing), host)

            val weight = 1.0
            if (!(weight > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill set makes the pill take the row's space left over after the
            // close box and the spacer.
            val element = LayoutWeightElement(1.0f, true)
            val pillRadius = 999f
            // The pill is clipped to a rounded shape of radius 999 and bordered at 14% neutral
            // alpha with the same rounded shape. A 5% neutral color is then passed with the
            // rectangle shape.
            val pillModifier = androidx.compose.foundation.a_2.b(
                BorderModifiers.border(
                    ClipModifiers.clip(element, RoundedShapes.rounded(pillRadius)), borderWidth,
                    ColorUtils.withAlpha(0.14f, neutral), RoundedShapes.rounded(pillRadius)
                ), ColorUtils.withAlpha(0.05f, neutral), rectangle
            )
            val session = this.sessionState
            // pillClick is rebuilt only when sessionState reports a change or the slot is still
            // empty. selected and page are captured at build time but not checked.
            val sessionChanged = host.changed(session)
            var pillClick = host.rememberedValue()
            val selected = selectedItem
            val page = currentPage
            val empty = ComposeSlots.EMPTY
            // The EMPTY sentinel marks a slot that has never been filled, so the first pass always
            // builds the callback.
            if (sessionChanged || pillClick === empty) {
                pillClick = RailStateActions(selected, page, session, 1)
                host.updateRememberedValue(pillClick)
            }
            // The remembered callback is cast to () -> Unit and wrapped, then the pill paddings
            // are applied around it.
            val pillPadded = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.a_2.f(pillModifier, false, null, pillClick as () -> Unit, 7),
                pillHorizontalPadding, pillVerticalPadding
            )
            val pillPolicy = RowPolicies.rowPolicy(start, centerVertically, host, 48)
            val pillKeyHash = ComposeNodes.keyHash(host)
            val pillLocals = host.currentLocals()
            val pillMaterialized = ModifierMaterializer.materialize(pillPadded, host)
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            ComposeNodes.update(setPolicy, pillPolicy, host)
            ComposeNodes.update(setLocals, pillLocals, host)
            if (host.inserting || host.rememberedValue() != pillKeyHash) {
                KeyHashes.apply(pillKeyHash, host, pillKeyHash, setKeyHash)
            }
            ComposeNodes.update(setModifier, pillMaterialized, host)
            val pillIcon = PillIcons.leading()
            // The leading pill icon takes the accent from AccentPalette, read from the localAccent
            // value consumed from the host. If that local holds any other type, the cast throws a
            // ClassCastException.
            RailComponents.tintedIcon(
                dimens.pillIconSize, 48, (host.consume(RailComponents.localAccent) as AccentPalette).accent,
                pillIcon, null, host
            )
            // The spacer separates the leading icon from the title text inside the pill row.
            Spacers.spacer(androidx.compose.foundation.layout.c_2.n(base, spacing), host)

            // Title, followed by a smaller raised "+N" when there are extra entries
            val builder = StyledTextBuilder()
            val title = this.title
            // A blank title falls back to fallbackTitle. For example, a title of "  " is blank, so
            // fallbackTitle is shown instead.
            builder.append(if (title.isBlank()) this.fallbackTitle else title)
            val count = extraCount
            // The suffix is added only for a positive count. With extraCount = 3 the text becomes
            // the title, a separator character and then "+3"; 0 or a negative count adds nothing.
            if (count > 0) {
                builder.append("\u2002")
                val fontSize = dimens.titleFontSize
                TextUnitMath.checkArithmetic(fontSize)
                // The suffix size keeps the bits of titleFontSize selected by the mask and scales
                // its value by 0.78. For example, a value of 18 becomes 14.04.
                val countSize = TextUnitMath.pack(TextUnits.value(fontSize) * 0.78f, 0xff00000000L and fontSize)
                val countColor = ColorUtils.withAlpha(0.62f, foreground)
                // The pushed style sets the suffix color to the foreground at 62% alpha, applies
                // the scaled size and adds a baseline shift of 0.08.
                val styleIndex = builder.pushStyle(
                    SpanStyling(
                        countColor, countSize, null, null, null, null, null, 0L, BaselineOffset(0.08f), null, null, 0L,
                        null, null, 65276
                    )
                )
                // The try/finally pops the pushed style even if the append throws, so later text
                // on the builder does not inherit it.
                try {
                    builder.append("+$count")
                } finally {
                    builder.pop(styleIndex)
                }
            }
            // The built text combines the plain title with the styled suffix, and it is passed
            // together with the foreground color, the title size and the EMPHASIS weight.
            val titleText = builder.build()
            val titleSize = dimens.titleFontSize
            val emphasis = FontWeights.EMPHASIS
            androidx.compose.material3.J0_2.c(
                titleText, null, foreground, titleSize, emphasis, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                null, host, 1573248, 24960, 503722
            )
            // Closes the pill row first and then the header row. Swapping these two calls would
            // break the node nesting.
            host.end(true)
            host.end(true)

            // The body branch is chosen in a fixed order. A selected item wins over everything, a
            // page of None shows the tabs, and any other page value shows a page variant.
            val selectedValue = selected.value as RailItem?
            val targetId = this.targetId
            val status = statusMessage
            val tab = currentTab
            if (selectedValue != null) {
                // Each body branch opens a replace group with its own key, so switching branches
                // replaces that group's content instead of reusing it.
                host.startReplaceGroup(59752510)
                val item = (selected.value as RailItem?)!!
                if (!(weight > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The detail box takes weight 1 and fills the column's remaining height above the
                // status line.
                val detailModifier = androidx.compose.foundation.layout.c_2.d(LayoutWeightElement(1.0f, true), 1.0f)
                val detailPolicy = BoxPolicies.boxPolicy(topStart, false)
                val detailKeyHash = ComposeNodes.keyHash(host)
                val detailLocals = host.currentLocals()
                val detailMaterialized = ModifierMaterializer.materialize(detailModifier, host)
                host.startReusableNode()
                if (host.inserting) {
                    host.createNode(factory)
                } else {
                    host.useNode()
                }
                ComposeNodes.update(setPolicy, detailPolicy, host)
                ComposeNodes.update(setLocals, detailLocals, host)
                if (host.inserting || host.rememberedValue() != detailKeyHash) {
                    KeyHashes.apply(detailKeyHash, host, detailKeyHash, setKeyHash)
                }
                ComposeNodes.update(setModifier, detailMaterialized, host)
                // The session value may be null and is passed on to the detail panel unchanged.
                val sessionValue = session.value as RailSession?
                var closeDetail = host.rememberedValue()
                // closeDetail has no changed check, so it is built once and keeps the selected
                // holder it captured at that time.
                if (closeDetail === empty) {
                    closeDetail = StateActions(selected, 21)
                    host.updateRememberedValue(closeDetail)
                }
                var detailAction = host.rememberedValue()
                if (detailAction === empty) {
                    // detailAction is built once as well and captures the status, selected and tab
                    // holders.
                    detailAction = StateUpdateCallbacks(status, selected, tab, 0)
                    host.updateRememberedValue(detailAction)
                }
                // targetAction is rebuilt whenever targetId differs from the value seen on the
                // previous pass.
                val targetChanged = host.changed(targetId)
                var targetAction = host.rememberedValue()
                if (targetChanged || targetAction === empty) {
                    targetAction = StringStateActions(targetId, status, 20)
                    host.updateRememberedValue(targetAction)
                }
                RailComponents.detailPanel(
                    item, sessionValue, closeDetail as () -> Unit, detailAction as (Any?) -> Unit,
                    targetAction as () -> Unit, host, 3456
                )
                // Closes the detail box node first and then the detail replace group.
                host.end(true)
                host.end(false)
            } else {
                val pageValue = page.value as RailPage?
                val none = RailPage.None
                val scope = this.scope
                val context = this.context
                val primaryOption = this.primaryOption
                // Uses an identity comparison with RailPage.None, so only that exact instance
                // selects the tab layout.
                if (pageValue === none) {
                    host.startReplaceGroup(60474903)
                    val tabValue = tab.value as RailTab?
                    var selectTab = host.rememberedValue()
                    if (selectTab === empty) {
                        // selectTab is built once around the tab holder and handed to the tab bar.
                        selectTab = StateSetters(tab, 8)
                        host.updateRememberedValue(selectTab)
                    }
                    // The tab bar is emitted directly in the column, above the weighted tab box,
                    // so it stays visible whichever tab is shown.
                    RailComponents.tabBar(tabValue, selectTab as (Any?) -> Unit, host, 48)
                    if (!(weight > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val tabModifier = androidx.compose.foundation.layout.c_2.d(LayoutWeightElement(1.0f, true), 1.0f)
                    val tabPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val tabKeyHash = ComposeNodes.keyHash(host)
                    val tabLocals = host.currentLocals()
                    val tabMaterialized = ModifierMaterializer.materialize(tabModifier, host)
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(factory)
                    } else {
                        host.useNode()
                    }
                    ComposeNodes.update(setPolicy, tabPolicy, host)
                    ComposeNodes.update(setLocals, tabLocals, host)
                    if (host.inserting || host.rememberedValue() != tabKeyHash) {
                        KeyHashes.apply(tabKeyHash, host, tabKeyHash, setKeyHash)
                    }
                    ComposeNodes.update(setModifier, tabMaterialized, host)
                    // Ordinal 0 shows the home tab, ordinal 1 shows the browse tab and ordinal 2
                    // shows the tools tab.
                    val tabOrdinal = (tab.value as RailTab).ordinal
                    if (tabOrdinal != 0) {
                        if (tabOrdinal != 1) {
                            if (tabOrdinal != 2) {
                                // Any other ordinal opens and closes an empty group, keeping the
                                // nesting balanced, and then throws MissingBranchException.
                                host.startReplaceGroup(-200218613)
                                host.end(false)
                                throw MissingBranchException(0)
                            }
                            host.startReplaceGroup(-200083471)
                            // The six tools actions each capture only page and carry different
                            // StateActions codes. They are built once and never rebuilt.
                            var openFirst = host.rememberedValue()
                            if (openFirst === empty) {
                                openFirst = StateActions(page, 14)
                                host.updateRememberedValue(openFirst)
                            }
                            // toolsActive is read fresh on every pass, so the tools tab follows
                            // its current value even though its callbacks stay cached.
                            val toolsActive = this.toolsActive.value as Boolean
                            var openSecond = host.rememberedValue()
                            if (openSecond === empty) {
                                openSecond = StateActions(page, 15)
                                host.updateRememberedValue(openSecond)
                            }
                            var openThird = host.rememberedValue()
                            if (openThird === empty) {
                                openThird = StateActions(page, 16)
                                host.updateRememberedValue(openThird)
                            }
                            var openFourth = host.rememberedValue()
                            if (openFourth === empty) {
                                openFourth = StateActions(page, 17)
                                host.updateRememberedValue(openFourth)
                            }
                            var openFifth = host.rememberedValue()
                            if (openFifth === empty) {
                                openFifth = StateActions(page, 18)
                                host.updateRememberedValue(openFifth)
                            }
                            var openSixth = host.rememberedValue()
                            if (openSixth === empty) {
                                openSixth = StateActions(page, 19)
                                host.updateRememberedValue(openSixth)
                            }
                            RailComponents.toolsTab(
                                openFirst as () -> Unit, toolsActive, openSecond as () -> Unit,
                                openThird as () -> Unit, openFourth as () -> Unit, openFifth as () -> Unit,
                                openSixth as () -> Unit, host, 1797510
                            )
                            host.end(false)
                        } else {
                            host.startReplaceGroup(-200176539)
                            // The results, query, suggestions, filter and expanded values are read
                            // on every pass. Only loading and expanded use non-null casts.
                            val results = browseResults.value as List<*>?
                            val browseQuery = this.browseQuery
                            val query = browseQuery.value as String?
                            val suggestions = browseSuggestions.value as List<*>?
                            val loading = browseLoading.value as Boolean
                            val browseFilter = this.browseFilter
                            val filter = browseFilter.value as String?
                            val browseExpanded = this.browseExpanded
                            val expanded = browseExpanded.value as Boolean
                            // The infix or evaluates both sides, so every changed check runs on
                            // each pass instead of stopping at the first one that differs.
                            val queryInputs = host.changed(session) or host.changed(primaryOption)
                            var onQuery = host.rememberedValue()
                            if (queryInputs || onQuery === empty) {
                                // onQuery is rebuilt when session or primaryOption changes, and it
                                // captures the browseQuery holder as well.
                                onQuery = StateUpdateCallbacks(browseQuery, session, primaryOption, 1)
                                host.updateRememberedValue(onQuery)
                            }
                            var onSuggestion = host.rememberedValue()
                            if (onSuggestion === empty) {
                                // onSuggestion captures no state, so it is built once and reused
                                // on every later pass.
                                onSuggestion = StatelessCallbacks(11)
                                host.updateRememberedValue(onSuggestion)
                            }
                            var onStatus = host.rememberedValue()
                            if (onStatus === empty) {
                                onStatus = StateSetters(status, 9)
                                host.updateRememberedValue(onStatus)
                            }
                            var onSelect = host.rememberedValue()
                            if (onSelect === empty) {
                                onSelect = StateSetters(selected, 6)
                                host.updateRememberedValue(onSelect)
                            }
                            // onSubmit is rebuilt when any of session, primaryOption, context,
                            // scope or targetId changes.
                            val submitInputs = host.changed(session) or host.changed(primaryOption) or
                                host.changedInstance(context) or host.changedInstance(scope) or host.changed(targetId)
                            var onSubmit = host.rememberedValue()
                            if (submitInputs || onSubmit === empty) {
                                // The other holders it captures (browseExpanded, status,
                                // browseFilter and tab) are not checked, so they stay as they were
                                // when the handler was built.
                                onSubmit = BrowseSubmitHandler(
                                    context, scope, browseExpanded, session, primaryOption, status, browseFilter,
                                    targetId, tab
                                )
                                host.updateRememberedValue(onSubmit)
                            }
                            RailComponents.browseTab(
                                results, query, suggestions, loading, filter, expanded, onQuery as (Any?) -> Unit,
                                onSuggestion as (Any?) -> Unit, onStatus as (Any?) -> Unit,
                                onSelect as (Any?) -> Unit, onSubmit as (Any?) -> Unit, host, 918552576
                            )
                            host.end(false)
                        }
                    } else {
                        host.startReplaceGroup(-200220541)
                        // The loader is rebuilt only when session changes. It is built with a null
                        // second argument.
                        val loaderInputs = host.changed(session)
                        var loader = host.rememberedValue()
                        if (loaderInputs || loader === empty) {
                            loader = SessionLoader(session, null)
                            host.updateRememberedValue(loader)
                        }
                        // sessionAction depends on both scope and session. Code 1 here differs
                        // from code 0 used on the editable list page.
                        val sessionInputs = host.changedInstance(scope) or host.changed(session)
                        var sessionAction = host.rememberedValue()
                        if (sessionInputs || sessionAction === empty) {
                            sessionAction = SessionCallbacks(scope, session, 1)
                            host.updateRememberedValue(sessionAction)
                        }
                        // taskAction is rebuilt on a change to scope, session, targetId or
                        // context. It also captures status without checking it.
                        val taskInputs = host.changedInstance(scope) or host.changed(session) or
                            host.changed(targetId) or host.changedInstance(context)
                        var taskAction = host.rememberedValue()
                        if (taskInputs || taskAction === empty) {
                            taskAction = SessionTaskHandlers(scope, targetId, context, session, status, 3)
                            host.updateRememberedValue(taskAction)
                        }
                        // homeItems and homeEnabled are fixed fields, so they are passed straight
                        // through with no slot.
                        RailComponents.homeTab(
                            homeItems, loader as (Any?, Any?) -> Any?, sessionAction as (Any?, Any?) -> Unit,
                            taskAction as (Any?) -> Unit, homeEnabled, host, 0
                        )
                        host.end(false)
                    }
                    // Closes the weighted tab box first and then the tab-layout replace group.
                    host.end(true)
                    host.end(false)
                } else {
                    // The same primaryOption holder is typed as ValueHolder here, and only the
                    // options page reads it.
                    val optionState: ValueHolder = primaryOption
                    host.startReplaceGroup(65466430)
                    val pageOrdinal = (page.value as RailPage).ordinal
                    val items = pageItems
                    val pageTitleState = pageTitle
                    // Ordinal 0 shows nothing, ordinals 1 to 7 each show one page and any higher
                    // ordinal throws. Every case opens its own replace group and closes it with
                    // end(false).
                    when (pageOrdinal) {
                        0 -> {
                            // Ordinal 0 still opens and closes a group, so the group structure at
                            // this position stays the same shape.
                            host.startReplaceGroup(-274829222)
                            host.end(false)
                        }
                        1 -> {
                            host.startReplaceGroup(-274984735)
                            // The list and heading use nullable casts, so null values reach the
                            // page as null.
                            val pageList = items.value as List<*>?
                            val heading = pageTitleState.value as String?
                            var back = host.rememberedValue()
                            if (back === empty) {
                                // Each page's back action captures page with its own StateActions
                                // code and is built once.
                                back = StateActions(page, 20)
                                host.updateRememberedValue(back)
                            }
                            // scopeOrSession is computed first and then combined with or, so all
                            // five changed checks still run on every pass.
                            val scopeOrSession = host.changedInstance(scope) or host.changed(session)
                            val sourceId = this.sourceId
                            val selectInputs = scopeOrSession or host.changed(sourceId) or
                                host.changedInstance(context) or host.changed(targetId)
                            var onSelect = host.rememberedValue()
                            if (selectInputs || onSelect === empty) {
                                // onSelect captures status and page as well, but neither of them
                                // triggers a rebuild.
                                onSelect = ItemSelectCallback(scope, sourceId, context, targetId, session, status, page)
                                host.updateRememberedValue(onSelect)
                            }
                            // onRemove also checks items, so replacing the pageItems holder gives
                            // it a fresh callback.
                            val removeInputs = host.changedInstance(scope) or host.changed(session) or
                                host.changed(items) or host.changed(targetId)
                            var onRemove = host.rememberedValue()
                            if (removeInputs || onRemove === empty) {
                                onRemove = ItemRemoveCallback(scope, targetId, session, items, status, page)
                                host.updateRememberedValue(onRemove)
                            }
                            RailComponents.itemListPage(
                                pageList, heading, this.selectedName, back as () -> Unit,
                                onSelect as (Any?) -> Unit, onRemove as (Any?) -> Unit, host, 3072
                            )
                            host.end(false)
                        }
                        2 -> {
                            host.startReplaceGroup(-274933102)
                            val pageList = items.value as List<*>?
                            val heading = pageTitleState.value as String?
                            var back = host.rememberedValue()
                            if (back === empty) {
                                back = StateActions(page, 22)
                                host.updateRememberedValue(back)
                            }
                            val editInputs = host.changedInstance(scope) or host.changed(session) or
                                host.changed(pageTitleState)
                            var onEdit = host.rememberedValue()
                            if (editInputs || onEdit === empty) {
                                // onEdit is rebuilt when scope, session or the pageTitle holder
                                // changes.
                                onEdit = ScopedStateCallbacks(scope, session, pageTitleState, 7)
                                host.updateRememberedValue(onEdit)
                            }
                            val sessionInputs = host.changedInstance(scope) or host.changed(session)
                            var sessionAction = host.rememberedValue()
                            if (sessionInputs || sessionAction === empty) {
                                sessionAction = SessionCallbacks(scope, session, 0)
                                host.updateRememberedValue(sessionAction)
                            }
                            RailComponents.editableListPage(
                                pageList, heading, back as () -> Unit, onEdit as (Any?) -> Unit,
                                sessionAction as (Any?, Any?) -> Unit, host, 384
                            )
                            host.end(false)
                        }
                        3 -> {
                            host.startReplaceGroup(-274915911)
                            val pageList = items.value as List<*>?
                            val heading = pageTitleState.value as String?
                            var back = host.rememberedValue()
                            if (back === empty) {
                                back = StateActions(page, 23)
                                host.updateRememberedValue(back)
                            }
                            var onPick = host.rememberedValue()
                            if (onPick === empty) {
                                // onPick only sets through the status holder, so it is built once.
                                onPick = StateSetters(status, 7)
                                host.updateRememberedValue(onPick)
                            }
                            RailComponents.pickerPage(
                                pageList, heading, back as () -> Unit, onPick as (Any?) -> Unit, host, 3456
                            )
                            host.end(false)
                        }
                        4 -> {
                            host.startReplaceGroup(-274907477)
                            val pageList = items.value as List<*>?
                            val heading = pageTitleState.value as String?
                            var back = host.rememberedValue()
                            if (back === empty) {
                                back = StateActions(page, 24)
                                host.updateRememberedValue(back)
                            }
                            // The read-only page receives only its list, its heading and a back
                            // action.
                            RailComponents.readOnlyListPage(pageList, heading, back as () -> Unit, host, 384)
                            host.end(false)
                        }
                        5 -> {
                            host.startReplaceGroup(-274900568)
                            val pageList = items.value as List<*>?
                            val heading = pageTitleState.value as String?
                            var back = host.rememberedValue()
                            if (back === empty) {
                                back = StateActions(page, 25)
                                host.updateRememberedValue(back)
                            }
                            // The summary page takes the same three inputs as the read-only page,
                            // each with its own back code.
                            RailComponents.summaryPage(pageList, heading, back as () -> Unit, host, 384)
                            host.end(false)
                        }
                        6 -> {
                            host.startReplaceGroup(-274893450)
                            // The count is read as any Number and truncated by toInt. For example,
                            // 5L gives 5 and 2.9 gives 2; a null value throws at the cast.
                            val countValue = (pageCount.value as Number).toInt()
                            var back = host.rememberedValue()
                            if (back === empty) {
                                back = StateActions(page, 26)
                                host.updateRememberedValue(back)
                            }
                            val sessionOrContext = host.changed(session) or host.changedInstance(context)
                            val countKey = this.countKey
                            val countInputs = sessionOrContext or host.changed(countKey)
                            var onCount = host.rememberedValue()
                            if (countInputs || onCount === empty) {
                                // onCount is rebuilt on a change to session, context or countKey,
                                // and it also captures status and page.
                                onCount = SessionTaskHandlers(context, countKey, session, status, page, 2)
                                host.updateRememberedValue(onCount)
                            }
                            RailComponents.countPage(countValue, back as () -> Unit, onCount as (Any?) -> Unit, host, 48)
                            host.end(false)
                        }
                        7 -> {
                            host.startReplaceGroup(-274875077)
                            // The four flags use non-null Boolean casts, so a null or non-Boolean
                            // value in any of the four holders throws.
                            val firstEnabled = optionState.value as Boolean
                            val secondEnabled = secondOption.value as Boolean
                            val thirdEnabled = thirdOption.value as Boolean
                            val fourthEnabled = fourthOption.value as Boolean
                            var back = host.rememberedValue()
                            if (back === empty) {
                                back = StateActions(page, 27)
                                host.updateRememberedValue(back)
                            }
                            val preferences = this.preferences
                            // Both preference toggles are rebuilt only when a different
                            // SharedPreferences instance arrives, and they differ only in their
                            // trailing code.
                            val firstPrefInputs = host.changedInstance(preferences)
                            var onFirstPref = host.rememberedValue()
                            if (firstPrefInputs || onFirstPref === empty) {
                                onFirstPref = PreferenceToggle(preferences, 0)
                                host.updateRememberedValue(onFirstPref)
                            }
                            val firstToggleInputs = host.changedInstance(scope) or host.changed(session) or
                                host.changed(targetId)
                            var onFirstToggle = host.rememberedValue()
                            if (firstToggleInputs || onFirstToggle === empty) {
                                // The two session toggles check the same three inputs and differ
                                // only in their trailing code.
                                onFirstToggle = SessionToggle(scope, targetId, session, status, 0)
                                host.updateRememberedValue(onFirstToggle)
                            }
                            val secondToggleInputs = host.changedInstance(scope) or host.changed(session) or
                                host.changed(targetId)
                            var onSecondToggle = host.rememberedValue()
                            if (secondToggleInputs || onSecondToggle === empty) {
                                onSecondToggle = SessionToggle(scope, targetId, session, status, 1)
                                host.updateRememberedValue(onSecondToggle)
                            }
                            val secondPrefInputs = host.changedInstance(preferences)
                            var onSecondPref = host.rememberedValue()
                            if (secondPrefInputs || onSecondPref === empty) {
                                onSecondPref = PreferenceToggle(preferences, 1)
                                host.updateRememberedValue(onSecondPref)
                            }
                            val jobInputs = host.changedInstance(scope) or host.changed(session) or
                                host.changed(targetId)
                            var onJob = host.rememberedValue()
                            if (jobInputs || onJob === empty) {
                                // onJob checks the same inputs as the toggles and is passed on as
                                // a no-argument callback.
                                onJob = SessionJobActions(scope, targetId, session, status, 4)
                                host.updateRememberedValue(onJob)
                            }
                            RailComponents.optionsPage(
                                firstEnabled, secondEnabled, thirdEnabled, fourthEnabled, back as () -> Unit,
                                onFirstPref as (Any?) -> Unit, onFirstToggle as (Any?) -> Unit,
                                onSecondToggle as (Any?) -> Unit, onSecondPref as (Any?) -> Unit,
                                onJob as () -> Unit, host, 24576
                            )
                            host.end(false)
                        }
                        else -> {
                            // An unknown page ordinal balances its group before throwing, the same
                            // way the unknown tab case does.
                            host.startReplaceGroup(-274982844)
                            host.end(false)
                            throw MissingBranchException(0)
                        }
                    }
                    // Closes the page-variant replace group that was opened for every page value
                    // other than None.
                    host.end(false)
                }
            }

            // Status message at the bottom, if any
            val statusValue = status.value as String?
            if (statusValue == null) {
                // A null status still opens and closes a group, under a key next to the non-null
                // one, so this position always holds one group.
                host.startReplaceGroup(70295888)
                host.end(false)
            } else {
                host.startReplaceGroup(70295889)
                // Only the last of the four padding values is non-zero, and it is taken from
                // errorBottomPadding.
                val statusModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f), 0.0f, 0.0f, 0.0f, dimens.errorBottomPadding, 7
                )
                // The status box centers the message across the full width.
                val statusPolicy = BoxPolicies.boxPolicy(center, false)
                val statusKeyHash = ComposeNodes.keyHash(host)
                val statusLocals = host.currentLocals()
                val statusMaterialized = ModifierMaterializer.materialize(statusModifier, host)
                host.startReusableNode()
                if (host.inserting) {
                    host.createNode(factory)
                } else {
                    host.useNode()
                }
                ComposeNodes.update(setPolicy, statusPolicy, host)
                ComposeNodes.update(setLocals, statusLocals, host)
                if (host.inserting || host.rememberedValue() != statusKeyHash) {
                    KeyHashes.apply(statusKeyHash, host, statusKeyHash, setKeyHash)
                }
                ComposeNodes.update(setModifier, statusMaterialized, host)
                val errorColor = RailComponents.errorTextColor
                val errorSize = dimens.errorFontSize
                // The status text reuses the pill's rounded radius and paddings. It is passed the
                // foreground color at 92% alpha, the error color, the error size and the EMPHASIS
                // weight.
                androidx.compose.material3.J0_2.b(
                    statusValue,
                    androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.b(
                            ClipModifiers.clip(base, RoundedShapes.rounded(pillRadius)),
                            ColorUtils.withAlpha(0.92f, foreground), rectangle
                        ), pillHorizontalPadding, pillVerticalPadding
                    ), errorColor, errorSize, emphasis, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, host, 1573248, 0, 262056
                )
                // Closes the status box node first and then the status replace group.
                host.end(true)
                host.end(false)
            }
            // Closes the outer column that was opened first in this pass.
            host.end(true)
        } else {
            // Skipping leaves every node and remembered callback from the previous pass unchanged.
            host.skipToGroupEnd()
        }
    }
}
