/*
 * Runs one lifecycle step of a ViewFactoryHolder's typed view, chosen by kind. Kind 0 saves the
 * view hierarchy state into a new SparseArray and returns it. Kind 1 runs the release block, then
 * unregisters the save-state provider. Kind 2 runs the reset block. Any other kind runs the update
 * block. Every kind except 0 returns Unit.
 */
package app.interop

import android.os.Parcelable
import android.util.SparseArray
import androidx.compose.ui.viewinterop.ViewFactoryHolder

class ViewFactoryAction(val holder: ViewFactoryHolder, val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val array = SparseArray<Parcelable>()
                holder.typedView.saveHierarchyState(array)
                return array
            }

            1 -> {
                val view = holder.typedView
                holder.releaseBlock.invoke(view)
                holder.unregisterSaveStateProvider()
                return Unit
            }

            2 -> {
                val resettable = holder.typedView
                holder.resetBlock.invoke(resettable)
                return Unit
            }

            else -> {
                val view = holder.typedView
                holder.updateBlock.invoke(view)
                return Unit
            }
        }
    }
}
