package app.input

/**
 * The Home Assistant connection that mods and the HA helpers read: base URL, access token and
 * whether it is enabled, written from the satellite's settings collector; and the reflective calls
 * into a mod's instance.
 */
object ModReflection {
    @Volatile
    var enabled: Boolean = false

    @Volatile
    var baseUrl: String = ""

    @Volatile
    var accessToken: String = ""

    /** Hands a mod's instance its context and settings, through its configure(Context, Map) when it has one. */
    @JvmStatic
    fun configure(cls: Class<*>, instance: Any, context: android.content.Context, config: Map<*, *>) {
        cls.methods.firstOrNull { it.name == "configure" && it.parameterTypes.size == 2 }?.invoke(instance, context, config)
    }

    /** Runs the mod's action [name], a public method without parameters. */
    @JvmStatic
    fun invokeAction(cls: Class<*>, name: String, instance: Any) {
        cls.getMethod(name).invoke(instance)
    }
}
