/*
 * Pairs a launcher app and its option text with one of three actions; toString prints it as
 * HaLauncherOption.
 */
package app.actions

internal data class LauncherOption(
    @JvmField val option: String,
    val app: MinimalLauncherApp,
    val action: Action,
) {
    enum class Action { LAUNCH, OPEN_OVERLAY, CLOSE_OVERLAY }

    override fun toString(): String {
        return "HaLauncherOption(option=$option, app=$app, action=$action)"
    }
}
