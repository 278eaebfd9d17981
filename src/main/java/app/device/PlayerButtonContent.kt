package app.device

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

/** The preview image of the player button; only the [activeState] is applied ([app.bridge.TaskDispatcher] kind 16). */
object PlayerButtonContent {
    @JvmField
    var activeState: PreviewState? = null

    @JvmStatic
    fun bindImage(image: Bitmap?, view: ImageView) {
        view.setImageBitmap(image)
    }

    @JvmStatic
    fun applyState(state: PreviewState, isShowing: Boolean) {
        state.view.visibility = if (isShowing) View.VISIBLE else View.GONE
    }
}
