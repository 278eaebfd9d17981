/*
 * Contract for locale-list backends: wrapped object, language tags and indexed lookup.
 */
package app.compat2;

import java.util.Locale;

public interface LocaleListInterface {
    Object getWrapped();
    String getLanguageTags();
    Locale get(int i);
}
