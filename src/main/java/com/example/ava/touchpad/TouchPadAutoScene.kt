package com.example.ava.touchpad

/**
 * Where a macro step happens: the app's navigation route, the package under the cursor and the
 * hosted app windows that are open. Blank and empty mean unknown.
 */
data class TouchPadAutoScene(
    val route: String = "",
    val packageName: String = "",
    val windows: List<String> = emptyList(),
)
