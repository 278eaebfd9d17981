/*
 * Supplies view outlines according to an integer type fixed at construction. Type 0 copies the
 * layerOutline of a Compose ViewLayer, types 1 and 2 give a fully transparent rectangle covering
 * the view's bounds, and any other type copies the outline returned by the outlineResolver of the
 * view cast to the platform ViewLayer.
 */
package app.ui.util

import android.view.ViewOutlineProvider

import androidx.compose.ui.graphics.layer.ViewLayer

class ViewLayerOutlineProvider(
      private val type: Int,
   ) : ViewOutlineProvider() {
      override fun getOutline(view: android.view.View, outline: android.graphics.Outline) {
         when (type) {
            0 -> {
               if (view is ViewLayer) {
                  val tempLayerOutline = view.layerOutline
                  // If the view is not a ViewLayer or has no layerOutline, the outline passed in
                  // is left unchanged.
                  if (tempLayerOutline != null) {
                     outline.set(tempLayerOutline)
                  }
               }
            }
            1 -> {
               outline.setRect(0, 0, view.width, view.height)
               outline.setAlpha(0.0f)
            }
            else -> {
               if (type == 2) {
                  outline.setRect(0, 0, view.width, view.height)
                  outline.setAlpha(0.0f)
               } else {
                  // The cast throws ClassCastException for any other view, and a null result
                  // throws NullPointerException.
                  val outlineObj = (view as androidx.compose.ui.platform.ViewLayer).outlineResolver.b()
                     ?: throw NullPointerException()
                  outline.set(outlineObj)
               }
            }
         }
      }
   }
