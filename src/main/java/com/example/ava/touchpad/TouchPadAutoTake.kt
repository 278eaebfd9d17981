package com.example.ava.touchpad

/**
 * One saved macro of the touchpad's slot library: its title, description, steps and tags, and the
 * scene that playback starts from.
 */
data class TouchPadAutoTake(
    val title: String,
    val description: String,
    val steps: List<TouchPadAutoStep>,
    val tags: List<String> = emptyList(),
    val sceneRoute: String = "",
    val scenePackage: String = "",
    val sceneWindows: List<String> = emptyList(),
) {

    /** A take of nothing but DELAY steps plays nothing. */
    fun hasNonDelayStep(): Boolean = steps.any { it.type != PadEventType.DELAY }

    /** Only a take that plays something is kept in a slot and saved. */
    fun isValid(): Boolean = hasNonDelayStep()
}
