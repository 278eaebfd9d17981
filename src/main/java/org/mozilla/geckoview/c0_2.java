/*
 * Gives fixed placeholder answers for each WebExtension.Download.Info accessor, whatever Info is
 * passed in. Booleans come back false, boxed Long and Integer come back null, primitive numbers
 * come back 0 or -1, and Strings come back empty.
 */
package org.mozilla.geckoview;

public abstract class c0_2 {
  public static boolean b(WebExtension.Download.Info downloadInfo) {
    return false;
  }

  /**
   * A boxed return type can carry null, which a primitive-returning method such as a cannot;
   * callers that unbox this result get a NullPointerException.
   */
  public static Long c(WebExtension.Download.Info downloadInfo) {
    return null;
  }

  public static Long e(WebExtension.Download.Info downloadInfo) {
    return null;
  }

  public static Integer d(WebExtension.Download.Info downloadInfo) {
    return null;
  }

  /**
   * Returns 0, while g, l and n return -1, so a caller that tests against 0 sees these two groups
   * differently.
   */
  public static long a(WebExtension.Download.Info downloadInfo) {
    return 0;
  }

  public static boolean f(WebExtension.Download.Info downloadInfo) {
    return false;
  }

  /**
   * Returns -1, not 0; the same holds for l and n.
   */
  public static long g(WebExtension.Download.Info downloadInfo) {
    return -1;
  }

  /**
   * Returns an empty string rather than null, so callers can call String methods on the result
   * without a null check; i and k do the same.
   */
  public static String h(WebExtension.Download.Info downloadInfo) {
    return "";
  }

  public static String i(WebExtension.Download.Info downloadInfo) {
    return "";
  }

  public static boolean j(WebExtension.Download.Info downloadInfo) {
    return false;
  }

  public static String k(WebExtension.Download.Info downloadInfo) {
    return "";
  }

  public static long l(WebExtension.Download.Info downloadInfo) {
    return -1;
  }

  /**
   * Unlike d, this returns a primitive 0, so it can be compared directly with no risk of unboxing
   * null.
   */
  public static int m(WebExtension.Download.Info downloadInfo) {
    return 0;
  }

  public static long n(WebExtension.Download.Info downloadInfo) {
    return -1;
  }
}
