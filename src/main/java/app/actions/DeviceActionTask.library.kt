// Out of the build (build-excludes.txt): kind 10 of app.actions.DeviceActionTask, moved unchanged:
// Compose's text-field selection copy and collapse (its selection manager's internals under short
// names), which the real library holds itself.
package app.actions

import app.dispatch3.ClipboardManagerWrapper
import app.media.ComparisonHelper
import app.media2.TypefaceCompatBase
import app.text.selection.EditorState
import app.text.selection.SelectionUtils
import app.util.CommonUtils
import ui.textfield.TextFieldMode

// Runs one of several small suspending actions, chosen by [kind].
internal class DeviceActionTaskLibrary(
    val kind: Int,
    private var step: Int,
    private var flag: Boolean,
    private var payload: Any?,
) {
    suspend fun execute() {
        when (kind) {
            10 -> syncEditorState()
        }
    }

    private suspend fun syncEditorState() {
        val editorState = payload as EditorState
        // A collapsed selection does nothing here, whatever flag holds.
        if (!SelectionUtils.isCollapsed(editorState.value.selection)) {
            val clipboard = editorState.clipboard
            // Without a clipboard the copy is skipped, but the collapse below still runs when flag
            // is set.
            if (clipboard != null) {
                val text = ComparisonHelper.selectedText(editorState.value)
                (clipboard as ClipboardManagerWrapper).setClip(TypefaceCompatBase.buildClipData(text))
            }
            if (flag) {
                // Collapses the selection to a single point at the maxOffset value and hides the
                // handles.
                val range = SelectionUtils.maxOffset(editorState.value.selection)
                editorState.onValueChange(EditorState.createValue(editorState.value.text, CommonUtils.textRange(range, range)))
                editorState.setHandleState(TextFieldMode.None)
            }
        }
    }
}
