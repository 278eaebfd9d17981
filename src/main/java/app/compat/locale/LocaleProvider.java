/*
 * Supplies a LocaleDelegate and parses language tags into Locale objects.
 */
package app.compat.locale;

import java.util.Locale;

public interface LocaleProvider {
   LocaleDelegate getDelegate();

   Locale forLanguageTag(String languageTag);
}
