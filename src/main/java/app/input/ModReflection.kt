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

    /**
     * Runs the mod's action [name], a public method without parameters; "name:value" (an entity's set
     * command) runs the method name with the value as its one String parameter.
     */
    @JvmStatic
    fun invokeAction(cls: Class<*>, name: String, instance: Any) {
        val colon = name.indexOf(':')
        if (colon < 0) {
            cls.getMethod(name).invoke(instance)
        } else {
            cls.getMethod(name.substring(0, colon), String::class.java).invoke(instance, name.substring(colon + 1))
        }
    }

    /** A mod's camera state: a JPEG's bytes become the camera entity's next frame; other values change nothing. */
    @JvmStatic
    fun applyCameraState(camera: app.entity.CameraEntity, value: Any?) {
        if (value is ByteArray) camera.pushJpegFrame(value)
    }
}
