package appearance

/** The looks of the floating orb; [NEUTRAL] is its resting look, which a finished exit restores. */
enum class ErrorMessage { NEUTRAL }
