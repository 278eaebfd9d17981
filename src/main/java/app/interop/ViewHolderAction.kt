/*
 * Acts on an AndroidViewHolder by kind. Kind 0 invalidates the layer of the holder's layout node.
 * Any other kind runs the holder's update through its snapshot observer, but only when it has an
 * update block, is attached to a window, and its view's parent is the holder itself.
 */
package app.interop

import androidx.compose.ui.viewinterop.AndroidViewHolder

class ViewHolderAction(val holder: AndroidViewHolder, val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                holder.layoutNode.`invalidateLayer$ui_release`()
            }

            else -> {
                val h = holder
                if (h.hasUpdateBlock) {
                    if (h.isAttachedToWindow && h.view.parent === h) {
                        h.snapshotObserver.a(
                            h,
                            AndroidViewHolder.OnCommitAffectingUpdate,
                            h.update
                        )
                    }
                }
            }
        }
    }
}
