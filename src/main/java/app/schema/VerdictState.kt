package app.schema

/** Home Assistant's verdict on a transcript: asked ([RunningState]) or known ([VerdictResult]). */
abstract class VerdictState
