// Stand-in for GeckoView (Mozilla's browser engine, not served here and not rebuilt): only the
// members the app calls.
package org.mozilla.geckoview;

public enum AllowOrDeny { ALLOW, DENY }
