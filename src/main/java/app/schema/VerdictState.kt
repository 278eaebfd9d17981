package app.schema

/** Home Assistant's verdict on a transcript: asked ([VerdictPending]) or known ([VerdictResult]). */
sealed interface VerdictState

object VerdictPending : VerdictState {
    override fun toString(): String = "Pending"
}
