package app.overlay

/**
 * The host of a mirrored app window (a shell-run screen session). Only what the first commit's
 * callers in the build use is named here: [refresh], which [app.bridge.DispatchRunnable] runs (case 12).
 * The session itself belongs to the app windows, which implement it.
 */
abstract class WindowHost {
    abstract fun refresh()
}
