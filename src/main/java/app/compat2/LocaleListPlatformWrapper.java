/*
 * Holds an android.os.LocaleList and forwards tags, indexed lookup, hashing and text to it.
 * getWrapped exposes that list so equals can compare wrappers by their platform lists.
 */
package app.compat2;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListPlatformWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    /**
     * Takes Object and casts it, so passing anything other than a LocaleList fails here with
     * ClassCastException.
     */
    public LocaleListPlatformWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final String getLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public final Object getWrapped() {
        return localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        return localeList.equals(((LocaleListInterface) obj).getWrapped());
    }

    @Override
    public final Locale get(int i) {
        return localeList.get(i);
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }

}
