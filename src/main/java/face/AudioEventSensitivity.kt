package face

/** How readily a sound event is reported; the settings store the constant's name. */
enum class AudioEventSensitivity {
    CONSERVATIVE,
    BALANCED,
    SENSITIVE,
}
