/*
 * Lets page JavaScript report whether the page can scroll up, keeping the answer in an atomic flag
 * that other threads can read.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScrollStateBridge {
   public final AtomicBoolean canScrollUp = new AtomicBoolean(false);

   @JavascriptInterface
   public final void setCanScrollUp(boolean value) {
      this.canScrollUp.set(value);
   }
}
