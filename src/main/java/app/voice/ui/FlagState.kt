package app.voice.ui

import androidx.compose.runtime.State

/** Whether the boolean flag held in [flag] is set. */
internal fun isFlagSet(flag: State<Boolean>): Boolean = flag.value
