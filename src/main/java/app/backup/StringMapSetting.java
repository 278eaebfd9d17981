/*
 * Gson type token that captures the string-to-string map type so it survives erasure at runtime.
 */
package app.backup;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapSetting extends TypeToken<Map<String, ? extends String>> {
}
