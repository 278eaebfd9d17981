/*
 * Captures the generic map type, string keys to TrackedDevice values, for Gson.
 */
package app.bluetooth;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class CapabilityTypeToken extends TypeToken<Map<String, ? extends TrackedDevice>> {
}
