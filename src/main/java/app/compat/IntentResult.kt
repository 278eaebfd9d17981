package app.compat

/** Outcome of one intent launch: the status text, what was launched, and whether it worked. */
data class IntentResult(
    val message: String,
    val target: String,
    val isSuccess: Boolean,
)
