/*
 * Immutable value pairing a device kind with an on or off flag, compared, hashed and printed by
 * those two fields.
 */
package app.compat;

public final class DeviceAction {

	public final DeviceKind type;
	public final boolean isOn;

	public DeviceAction(final DeviceKind type, final boolean isOn) {
		super();
		this.type = type;
		this.isOn = isOn;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DeviceAction)) {
			return false;
		}
		final DeviceAction that = (DeviceAction) other;
		if (this.type != that.type) {
			return false;
		}
		return this.isOn == that.isOn;
	}

	@Override
	public final int hashCode() {
		int result = this.type.hashCode();
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false, so an "on"
		// action hashes six lower than the matching "off" one.
		result = result * 31 + (this.isOn ? 1231 : 1237);
		return result;
	}

	@Override
	public final String toString() {
		return "DeviceAction(type=" + this.type + ", isOn=" + this.isOn + ')';
	}
}
