package app.voiceprint

/** The voiceprint told nobody: no enrolled print matched the voice. [none] is its one value. */
class ErrorMessage private constructor() : DetectionState() {
    override fun toString() = "None"

    companion object {
        @JvmField
        val none = ErrorMessage()
    }
}
