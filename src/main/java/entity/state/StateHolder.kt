package entity.state

import kotlinx.coroutines.flow.StateFlow

/** A state whose every value VoiceCoroutine.ForwardState hands to the satellite controller. */
class StateHolder(val state: StateFlow<Int>)
