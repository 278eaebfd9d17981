package app.compat;

/**
 * The kind of device a spoken reply asks to act on.
 */
public enum DeviceKind {
	SWITCH,
	LIGHT,
	BUTTON
}
