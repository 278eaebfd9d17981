/*
 * Serves two roles. As a Gson object constructor it always fails, throwing a JsonIOException that
 * carries the stored message whatever the tag is. As a GeckoView result listener it logs that the
 * named item was cleared and completes with a null value.
 */
package app.bridge2;

import android.util.Log;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import org.mozilla.geckoview.GeckoResult;

public final class GeckoClearCallback implements GeckoResult.OnValueListener, ObjectConstructor {
   public final int tag;
   public final String message;

   public GeckoClearCallback(String message, int tag) {
      this.tag = tag;
      this.message = message;
   }

   @Override
   public Object construct() {
      switch (tag){
         case 1:
            throw new JsonIOException(message);

         case 2:
            throw new JsonIOException(message);

         default:
            throw new JsonIOException(message);
      }
   }

   @Override
   public GeckoResult onValue(Object value) {
      Log.d("GeckoEngineSurface", "Gecko " + message + " cleared");
      return GeckoResult.fromValue(null);
   }

}
