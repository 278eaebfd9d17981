/*
 * Holds integer attribute resource ids for alpha, drawer layout style, elevation and font-provider
 * attributes, each assigned in its own static initializer. The initializers run in textual order
 * when the class is first initialized, so every field is set before any read returns. The fields
 * are not final, so they are not compile-time constants and are read at run time.
 */
package ui.attr;

public abstract class AttrIds {

    public static int alpha;
    public static int drawerLayoutStyle;
    public static int elevation;
    public static int font;
    public static int fontProviderAuthority;
    public static int fontProviderCerts;
    public static int fontProviderFetchStrategy;
    public static int fontProviderFetchTimeout;
    public static int fontProviderPackage;
    public static int fontProviderQuery;
    public static int fontStyle;
    public static int fontVariationSettings;
    public static int fontWeight;
    public static int ttcIndex;

    static {
        drawerLayoutStyle = 0x7f0401bc;
    }

    static {
        elevation = 0x7f0401c5;
    }

    static {
        alpha = 0x7f040030;
    }

    static {
        ttcIndex = 0x7f04055c;
    }

    static {
        fontProviderCerts = 0x7f04023d;
    }

    static {
        fontProviderPackage = 0x7f040241;
    }

    static {
        fontWeight = 0x7f040246;
    }

    static {
        fontProviderFetchStrategy = 0x7f04023f;
    }

    static {
        fontProviderAuthority = 0x7f04023c;
    }

    static {
        fontStyle = 0x7f040244;
    }

    static {
        fontProviderFetchTimeout = 0x7f040240;
    }

    static {
        font = 0x7f04023a;
    }

    static {
        fontVariationSettings = 0x7f040245;
    }

    static {
        fontProviderQuery = 0x7f040242;
    }
}
