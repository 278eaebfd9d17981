/*
 * Applies a new query string: mode 0 stores it, clears the selected value and resets the filter to
 * PlayerTab.UpNext. Any other mode stores it and, when a JalnoViaManager is selected, asks it to
 * search with the filter read as a Boolean.
 */
package app.voice.ui

import androidx.compose.runtime.MutableState
import app.jalnovia.JalnoViaManager

class SearchActionHandler(
    val queryState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val filterState: MutableState<Any?>,
    val mode: Int
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        when (mode) {
            0 -> { queryState.value = newQuery; selectedState.value = null; filterState.value = PlayerTab.UpNext }
            else -> { queryState.value = newQuery; (selectedState.value as JalnoViaManager?)?.search(newQuery, filterState.value as Boolean) }
        }
    }
}
