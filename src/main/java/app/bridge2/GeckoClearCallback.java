package app.bridge2;

import android.util.Log;

import app.json.internal.InstanceConstructor;
import com.google.gson.p_2;

import org.mozilla.geckoview.GeckoResult;

public final class GeckoClearCallback implements GeckoResult.OnValueListener, InstanceConstructor {
   public final int tag;
   public final String message;

   public GeckoClearCallback(String message, int tag) {
      this.tag = tag;
      this.message = message;
   }

   @Override
   public Object fail() {
      switch (tag){
         case 1:
            throw new p_2(message);

         case 2:
            throw new p_2(message);

         default:
            throw new p_2(message);
      }
   }

   @Override
   public GeckoResult onValue(Object value) {
      Log.d("GeckoEngineSurface", "Gecko " + message + " cleared");
      return GeckoResult.fromValue(null);
   }

}
