package app.input

/**
 * The Home Assistant connection that mods and the HA helpers read: base URL, access token and
 * whether it is enabled. Written from the satellite's settings collector.
 */
object ModReflection {
    @Volatile
    var enabled: Boolean = false

    @Volatile
    var baseUrl: String = ""

    @Volatile
    var accessToken: String = ""
}
