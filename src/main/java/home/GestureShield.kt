package home

/**
 * Set while the touchpad drives the screen itself (a macro playing, a content drag), so the home
 * screen's own edge and swipe gestures stand back until it ends.
 */
object GestureShield {
    @Volatile
    var active: Boolean = false
        private set

    @JvmStatic
    fun setActive(active: Boolean) {
        this.active = active
    }
}
