package app.actions

internal data class LauncherOption(
    val option: String,
    val app: AudioFilter,
    val action: ActivityRunnable,
) {
    /**
     * The output starts with HaLauncherOption, not with the class name.
     */
    override fun toString(): String {
        return "HaLauncherOption(option=$option, app=$app, action=$action)"
    }
}
