/*
 * Adds playlist content to a list scope passed in as the argument. Variant 0 adds a header item.
 * When log holds a non-empty list, it also adds a section header and one keyed item per playlist.
 * Variant 1 adds one keyed item per entry in items and builds each one with PlaylistListCallbacks.
 * The fields do not match the constructor parameter names, so each branch reads them by where the
 * matching constructor stored them.
 */
package app.voice.ui

import com.example.ava.settings.VelravoSettingsStore
import playlist.PlaylistRepository

class PlaylistListLambda : L5.c_2 {
  constructor(
    viewModel: MainViewModel,
    value: PlaylistRepository,
    menuPanel: q0.a0_2,
    onPlaylistCreated: X5.z_2,
    clipboard: VelravoSettingsStore?,
    onClose: L5.c_2,
    show: String,
    text: q0.b0_2,
    playlists: q0.b0_2,
    playlistLabel: String
   ) {
    // Storage map for variant 0: viewModel goes to caption, menuPanel to state, onPlaylistCreated
    // to clipboard, the settings store to onClose, the onClose callback to onExtra, show to
    // onSave, text to statusLabel and playlists to log.
    this.variant = 0
    this.caption = viewModel
    this.stats = value
    this.state = menuPanel
    this.clipboard = onPlaylistCreated
    this.onClose = clipboard
    this.onExtra = onClose
    this.onSave = show
    this.statusLabel = text
    this.log = playlists
    this.actionLabel = playlistLabel
  }

  constructor(
    items: List<*>,
    onSave: String,
    stats: PlaylistRepository,
    actionLabel: String,
    state: Set<*>,
    statusLabel: q0.b0_2,
    onExtra: L5.c_2,
    log: q0.b0_2,
    clipboard: q0.b0_2,
    onClose: String
   ) {
    // Storage map for variant 1: items goes to caption, the selected set to state, the clipboard
    // state holder to clipboard and the label string to onClose. The other fields keep the meaning
    // their names suggest.
    this.variant = 1
    this.caption = items
    this.onSave = onSave
    this.stats = stats
    this.actionLabel = actionLabel
    this.state = state
    this.statusLabel = statusLabel
    this.onExtra = onExtra
    this.log = log
    this.clipboard = clipboard
    this.onClose = onClose
  }

  /**
   * 0 selects the header-and-playlists body. Any other value selects the plain item list.
   */
  @JvmField val variant: Int

  @JvmField val caption: Any?
  @JvmField val onSave: String
  @JvmField val stats: PlaylistRepository
  @JvmField val actionLabel: String
  @JvmField val state: Any?
  @JvmField val statusLabel: q0.b0_2
  @JvmField val onExtra: L5.c_2
  @JvmField val log: q0.b0_2
  @JvmField val clipboard: Any?
  @JvmField val onClose: Any?

  override fun invoke(p1: Any?): Any? {
    when (variant) {
      0 -> {
        val viewModel = caption as MainViewModel
        val selection = state as q0.a0_2
        val scope = clipboard as X5.z_2
        val settings = onClose as VelravoSettingsStore?
        val listScope = p1 as c0.r_2
        val onExtra = this.onExtra
        val statusLabel = this.statusLabel
        // The header content gets the view model, repository, selection, scope, nullable settings
        // store, the callback stored in onExtra, the show string and the text state.
        val header = PlaylistHeaderContent(viewModel, stats, selection, scope, settings, onExtra, onSave, statusLabel)
        c0.q_2.c(listScope, null, y0.e_2(275615793, header, true), 3)
        val log = this.log
        // The section header and the playlist items are added only when log's value is a non-empty
        // list. An empty list leaves only the header.
        if (!(log.value as List<*>).isEmpty()) {
          val sectionHeader = SectionHeaderContent(viewModel, 2)
          c0.q_2.c(listScope, null, y0.e_2(1033924940, sectionHeader, true), 3)
          // log.value is read a second time here. The count, keys, content types and item content
          // are all taken from this list.
          val playlists = log.value as List<*>
          val keySelector = B5.c_2(0.toByte(), 22)
          val size = playlists.size
          val keys = app.ui.lazy.K_2(keySelector, playlists, 21)
          val contentTypes = ItemContentTypeLambda(8, playlists)
          // Each playlist item gets the whole list along with the onExtra callback, actionLabel,
          // log and statusLabel.
          val item = PlaylistItemContent(playlists, onExtra, actionLabel, log, statusLabel, 2)
          val content = y0.e_2(-1091073711, item, true)
          (listScope as c0.g).a(size, keys, contentTypes, content)
        }
        return w5.y_2.a
      }
      else -> {
        // The casts depend on the second constructor: caption must be a List, state a Set,
        // clipboard a state holder and onClose a String.
        val items = caption as List<*>
        val selected = state as Set<*>
        val selectionState = clipboard as q0.b0_2
        val label = onClose as String
        val listScope = p1 as c0.r_2
        val keySelector = B5.c_2(0.toByte(), 24)
        val size = items.size
        val keys = app.ui.lazy.K_2(keySelector, items, 13)
        val contentTypes = ItemContentTypeLambda(1, items)
        // Each item gets the full set of inputs, including the selected set and the selection
        // state holder. A single content lambda is reused for every index.
        val item = PlaylistListCallbacks(items, onSave, stats, actionLabel, selected, statusLabel, onExtra, log, selectionState, label)
        val content = y0.e_2(-1091073711, item, true)
        (listScope as c0.g).a(size, keys, contentTypes, content)
        return w5.y_2.a
      }
    }
  }
 }
