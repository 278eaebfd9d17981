package app.device

import android.graphics.Bitmap
import android.view.View

/**
 * A preview waiting to be shown in a player button's image ([app.bridge.TaskDispatcher] kind 16):
 * the button's [view], the [image] to show and whether it should show now.
 */
class PreviewState(val view: View, val image: Bitmap?, val shouldShow: () -> Boolean)
