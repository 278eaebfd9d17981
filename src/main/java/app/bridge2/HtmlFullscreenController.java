/*
 * Tracks the custom view that a web page shows in HTML fullscreen and the WebChromeClient callback
 * for it. Exiting detaches the view from its parent, tells the callback the view is hidden, clears
 * both fields, then reports true to the exit callback.
 */
package app.bridge2;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;

import com.example.ava.services.WebViewSupplier;
import com.example.ava.services.WebViewValueFunction;

public final class HtmlFullscreenController {
   public final WebViewSupplier service;
   public final WebViewValueFunction onExitCallback;
   public View customView;
   public WebChromeClient.CustomViewCallback customViewCallback;
   public HtmlFullscreenController(WebViewSupplier service, WebViewValueFunction onExitCallback) {
      this.service = service;
      this.onExitCallback = onExitCallback;
   }

   public final void exitFullscreen() {
      View view = this.customView;
      if (view == null) {
         // With no view shown, exit returns at once and the exit callback is not invoked.
         return;
      } else {
         try {
            ViewParent parent = view.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
               group = (ViewGroup)parent;
            } else {
               group = null;
            }

            if (group != null) {
               group.removeView(view);
            }
         } catch (Exception e) {
            Log.w("WebViewService", "Failed to remove HTML fullscreen view", e);
         }

         this.customView = null;
         WebChromeClient.CustomViewCallback callback = this.customViewCallback;
         if (callback != null) {
            callback.onCustomViewHidden();
         }

         this.customViewCallback = null;
         Boolean result = true;
         onExitCallback.invoke(result);
      }
   }
}
