/*
 * Maps attribute resource names to integer ids for use in code. The fields are static but not
 * final, so they are not compile-time constants: code reads them at run time and can't use them as
 * switch case labels.
 */
package app.res;

public abstract class AttrIds {
    /**
     * Values rise in declaration order but with gaps, so they are not one contiguous range.
     */
    public static int alpha = 0x7f040030;

    public static int font = 0x7f04023a;

    public static int fontProviderAuthority = 0x7f04023c;

    public static int fontProviderCerts = 0x7f04023d;

    public static int fontProviderFallbackQuery = 0x7f04023e;

    public static int fontProviderFetchStrategy = 0x7f04023f;

    public static int fontProviderFetchTimeout = 0x7f040240;

    public static int fontProviderPackage = 0x7f040241;

    public static int fontProviderQuery = 0x7f040242;

    public static int fontProviderSystemFontFamily = 0x7f040243;

    public static int fontStyle = 0x7f040244;

    public static int fontVariationSettings = 0x7f040245;

    public static int fontWeight = 0x7f040246;

    public static int lStar = 0x7f0402b2;

    public static int nestedScrollViewStyle = 0x7f0403b7;

    public static int queryPatterns = 0x7f0403fa;

    public static int shortcutMatchRequired = 0x7f040438;

    public static int ttcIndex = 0x7f04055c;
}
