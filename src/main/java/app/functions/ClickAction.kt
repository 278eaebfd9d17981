package app.functions

/** The project's name for a no-argument callback (a Function0 over an untyped result). */
fun interface ClickAction : () -> Any?
