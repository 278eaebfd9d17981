package app.compat

/**
 * How an intent request is launched (AvaSupport.resolveLaunchType): as an activity built from its
 * fields, as a broadcast, or by opening the uri directly.
 */
enum class LaunchType { ACTIVITY_STRUCTURED, BROADCAST, LAUNCH_URI }
