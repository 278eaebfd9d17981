package app.ava.work

/** A Home Assistant timer's state. */
data class HaTimerSnapshot(
    val entityId: String,
    val state: String,
    val remaining: String,
    val finishesAt: String,
)
