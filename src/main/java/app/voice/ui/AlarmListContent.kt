/*
 * Builds the alarm list as one LazyColumn: a fixed header, an optional empty placeholder, one row
 * per alarm and a trailing loading item. Only alarms, loading and refreshing are read here. The
 * manager, the pending-delete and expanded-id state, the scope and the callbacks go straight
 * through to each row.
 */
package app.voice.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.jalnovia.JalnoViaManager
import kotlinx.coroutines.CoroutineScope

internal object AlarmListContent {
    @Composable
    fun Content(
        paddingValues: PaddingValues,
        listState: LazyListState,
        dimens: AlarmListDimens,
        staggerScale: Float,
        headerExpanded: MutableState<Boolean>,
        alarms: MutableState<List<ScheduledAlarm>>,
        loading: MutableState<Boolean>,
        refreshing: MutableState<Boolean>,
        manager: JalnoViaManager,
        pendingDelete: MutableState<String?>,
        expandedAlarmId: MutableState<String?>,
        scope: CoroutineScope,
        onEditAlarm: (String) -> Unit,
        onAddAlarm: () -> Unit,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = listState,
        ) {
            item(key = "header") {
                AlarmListHeader(dimens, staggerScale, headerExpanded)
            }

            // The empty placeholder appears only when the list is empty and no load or refresh is
            // running, so it does not show during a fetch.
            if (alarms.value.isEmpty() && !loading.value && !refreshing.value) {
                item(key = "empty") {
                    AlarmListEmpty(dimens)
                }
            }

            // Rows are keyed by alarm id. Ids must be unique and must not equal "header", "empty"
            // or "loading", because LazyColumn rejects duplicate keys.
            items(alarms.value, key = { it.id }) { alarm ->
                AlarmListRow(
                    alarm,
                    manager,
                    dimens,
                    pendingDelete,
                    expandedAlarmId,
                    scope,
                    onEditAlarm,
                    onAddAlarm,
                )
            }

            // Shown during either loading or refreshing, so during a refresh it appears below rows
            // that are already listed.
            if (loading.value || refreshing.value) {
                item(key = "loading") {
                    AlarmListLoading(dimens)
                }
            }
        }
    }
}
