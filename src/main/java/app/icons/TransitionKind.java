/*
 * Three shared TransitionKind instances built on AppPreferences, distinguished only by object
 * identity.
 */
package app.icons;

import prefs.AppPreferences;

public final class TransitionKind extends AppPreferences {

   public static final TransitionKind first = new TransitionKind();
   public static final TransitionKind second = new TransitionKind();
   public static final TransitionKind third = new TransitionKind();

}
