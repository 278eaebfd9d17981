package app.modmanager

/**
 * Told of a mod entity's new on/off state (the mod's id, the entity's id, the state) by the switch's
 * command, its refresh and the mod's own report; its callers name it so.
 */
fun interface Gender {
    fun onStateChanged(modId: String, key: String, state: Boolean)
}
