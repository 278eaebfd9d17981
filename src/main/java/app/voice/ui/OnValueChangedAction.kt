/*
 * Unless blocked, writes the option's playerId into valueState and passes it to onChange only when
 * it differs from current, so picking the current player again updates state but fires no
 * callback.
 */
package app.voice.ui

import androidx.compose.runtime.MutableState

class OnValueChangedAction(
    private val blocked: Boolean,
    private val option: app.jalnovia.MassPlayer,
    private val current: String,
    private val onChange: (String) -> Unit,
    private val valueState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (!blocked) {
            val optionValue = option.playerId
            val onChangeValue = option.playerId
            valueState.value = optionValue
            if (onChangeValue != current) onChange(onChangeValue)
        }
    }
}
