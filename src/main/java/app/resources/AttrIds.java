/*
 * Lists static int values for named attributes, ordered so the names run alphabetically and the
 * values rise along with them.
 */
package app.resources;

public abstract class AttrIds {
   /**
    * These fields are not final, so they are not compile-time constants: they cannot serve as
    * switch case labels, and callers read whatever value is current at run time.
    */
   public static int alpha = 2130968624;
   public static int coordinatorLayoutStyle = 2130968941;
   public static int font = 2130969146;
   public static int fontProviderAuthority = 2130969148;
   public static int fontProviderCerts = 2130969149;
   public static int fontProviderFetchStrategy = 2130969151;
   public static int fontProviderFetchTimeout = 2130969152;
   public static int fontProviderPackage = 2130969153;
   public static int fontProviderQuery = 2130969154;
   public static int fontStyle = 2130969156;
   public static int fontVariationSettings = 2130969157;
   public static int fontWeight = 2130969158;
   public static int keylines = 2130969265;
   public static int layout_anchor = 2130969281;
   public static int layout_anchorGravity = 2130969282;
   public static int layout_behavior = 2130969283;
   public static int layout_dodgeInsetEdges = 2130969332;
   public static int layout_insetEdge = 2130969342;
   public static int layout_keyline = 2130969343;
   public static int statusBarBackground = 2130969713;
   public static int ttcIndex = 2130969948;
}
