package app.overlay

/**
 * An overlay that offers an action; [app.bridge.TaskDispatcher] kind 21 dismisses it before the
 * action runs. The overlays that show one implement it.
 */
abstract class ActionOverlay {
    abstract fun dismiss()
}
