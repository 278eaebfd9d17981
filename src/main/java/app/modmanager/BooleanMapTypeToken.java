/*
 * Captures the full generic type Map<String, ? extends Boolean> for Gson deserialization.
 */
package app.modmanager;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class BooleanMapTypeToken extends TypeToken<Map<String, ? extends Boolean>> {}
