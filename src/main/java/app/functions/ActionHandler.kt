package app.functions

/** The project's name for a one-argument callback (a Function1 over untyped values). */
fun interface ActionHandler : (Any?) -> Any?
