/*
 * Captures Map<String, ? extends Object> as a full generic type for Gson parsing.
 */
package app.modmanager;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class ObjectMapTypeToken extends TypeToken<Map<String, ? extends Object>> {}
