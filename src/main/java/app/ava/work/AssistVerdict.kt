/*
 * Holds one Assist pipeline run's outcome: the recognized input, response type, optional error
 * code, spoken reply and local-processing flag.
 */
package app.ava.work

/**
 * Structured outcome from an Assist pipeline run.
 */
data class AssistVerdict(
    val intentInput: String,
    val responseType: String,
    val errorCode: String?,
    val speech: String,
    val processedLocally: Boolean
) {
    override fun toString(): String =
        "HaAssistVerdict(intentInput=$intentInput, responseType=$responseType, errorCode=$errorCode, processedLocally=$processedLocally, speech=$speech)"
}
