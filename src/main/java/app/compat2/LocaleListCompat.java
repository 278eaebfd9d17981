/*
 * Wraps a locale list behind LocaleListInterface. On API 24 and up it holds a platform LocaleList,
 * and below that an IconSpec built from the same array. Equality, hashing and text all delegate to
 * that implementation.
 */
package app.compat2;

import app.compat.ApiCompat;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

    /**
     * Built when the class loads by create() with no arguments, which gives an empty list;
     * forLanguageTags returns it for null or empty input.
     */
    public static final LocaleListCompat EMPTY = create();
    public final LocaleListInterface impl;

    public LocaleListCompat(LocaleListInterface locales) {
        this.impl = locales;
    }

    public static LocaleListCompat create(Locale... locales) {
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList platformList = ApiCompat.localeListOf(locales);
            return new LocaleListCompat(new LocaleListPlatformWrapper(platformList));
        }
        return new LocaleListCompat(new IconSpec(locales));
    }

    public static LocaleListCompat forLanguageTags(String languageTags) {
        if (languageTags == null || languageTags.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty strings, so "en," gives two tags, and the second
        // becomes a locale with an empty language.
        String[] tags = languageTags.split(",", -1);
        int length = tags.length;
        Locale[] locales = new Locale[length];
        for (int i = 0; i < length; i++) {
            String tag = tags[i];
            int marker = ActivityRunnable.initMarker;
            locales[i] = Locale.forLanguageTag(tag);
        }
        return create(locales);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares only the wrapped implementations, so two compat lists holding equal platform
        // lists are equal.
        if (obj instanceof LocaleListCompat) {
            LocaleListInterface localeListInterface = ((LocaleListCompat) obj).impl;
            return impl.equals(localeListInterface);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return impl.hashCode();
    }

    @Override
    public final String toString() {
        return impl.toString();
    }

}
