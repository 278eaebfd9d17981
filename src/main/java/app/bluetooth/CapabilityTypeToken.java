package app.bluetooth;

import java.util.Map;

import l5.a_2;

/**
 * The concrete subclass keeps the type argument Map<String, ? extends TrackedDevice> recorded in
 * class metadata.
 */
public final class CapabilityTypeToken extends a_2<Map<String, ? extends TrackedDevice>> {
}
