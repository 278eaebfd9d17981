package app.compat;

/**
 * The kind of Home Assistant device a spoken command switched, as matched from the assistant's
 * reply.
 */
public enum StepType {
    SWITCH,
    LIGHT,
    BUTTON
}
