/*
 * Suspend routines that each take a JalnoViaManager and drive it. Most call manager methods in a
 * fixed order, two return client fetch results, and three collect flows: client events, connection
 * state and the stored certificate alias. syncActiveItem compares the active item id against
 * lastCommand and lastQueueId, which it also writes. It launches its follow-up routines on the
 * manager's scope without awaiting them. Each connection state is handed to
 * JalnoViaManagerRoutine.onConnectionState.
 */
package app.jalnovia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object JalnoViaCollectorRoutine {
    suspend fun collectSettings(manager: JalnoViaManager) {
        manager.bindInitialQueue()
    }

    suspend fun collectRevision(manager: JalnoViaManager) {
        manager.bindInitialQueue()
    }

    suspend fun collectPeers(manager: JalnoViaManager) {
        manager.updateQueueState()
        manager.mergeQueueItems()
        manager.refreshFromPlayer()
    }

    suspend fun fetchState(manager: JalnoViaManager) = manager.client.fetchState()

    suspend fun fetchHistory(manager: JalnoViaManager) = manager.client.fetchHistory(40)

    suspend fun collectOwner(manager: JalnoViaManager) {
        manager.updateQueueState()
    }

    suspend fun rebindQueue(manager: JalnoViaManager) {
        manager.bindInitialQueue()
        manager.mergeQueueItems()
    }

    /** Applies the stored client certificate, then follows changes of its alias. */
    suspend fun collectClientCert(manager: JalnoViaManager) {
        val settings = manager.settings.get()
        val clientCertAlias = settings.clientCertAlias
        // A blank alias skips this initial apply, but the flow below still runs.
        if (!clientCertAlias.isBlank()) {
            val appContext = manager.appContext
            withContext(Dispatchers.IO) {
                manager.applyClientCert(clientCertAlias, appContext)
            }
        }
        // collectLatest cancels an unfinished applyClientCert when the alias changes again. The
        // first alias the flow emits is applied even if it equals the one applied above. Unlike
        // the first call, these calls are not moved to Dispatchers.IO and also run for a blank
        // alias.
        manager.settings.getFlow()
            .map { it.clientCertAlias }
            .distinctUntilChanged()
            .collectLatest { alias -> manager.applyClientCert(alias, manager.appContext) }
    }

    suspend fun refreshQueueItems(manager: JalnoViaManager) {
        manager.mergeQueueItems()
    }

    /** Reacts to a change of the active item after the queue state was refreshed. */
    suspend fun syncActiveItem(manager: JalnoViaManager) {
        manager.updateQueueState()
        val activeOwner = manager.activeOwnerId
        val activeId = manager.getActiveItemId()
        val previous = manager.lastCommand
        // A change needs a non-null id that differs from the last one seen. For example, previous
        // "a" and active "b" make lastCommand and lastQueueId "b" and launch seedIdentity. A null
        // id is never a change, but it still clears lastCommand.
        val changed = activeId != null && activeId != previous
        manager.lastCommand = activeId
        if (changed) {
            manager.lastQueueId = activeId
            // The launched routine is not awaited, so it runs on after this method returns.
            manager.scope.launch { JalnoViaManagerRoutine.seedIdentity(manager) }
        } else if (activeOwner != null) {
            if (activeId != null) {
                // lastQueueId is set before launching, so the same id never launches
                // collectSettings twice in a row.
                if (activeOwner != activeId && manager.lastQueueId != activeId) {
                    manager.lastQueueId = activeId
                    manager.scope.launch { collectSettings(manager) }
                }
            } else {
                manager.lastQueueId = null
                // isLeaderSelf is cleared before the launch, so collectRevision runs once per loss
                // of the active item.
                if (manager.isLeaderSelf) {
                    manager.isLeaderSelf = false
                    manager.scope.launch { collectRevision(manager) }
                }
            }
        }
    }

    suspend fun collectEvents(manager: JalnoViaManager) {
        // Events are handled one at a time in arrival order, and this call suspends for as long as
        // the flow emits.
        manager.client.events.collect { event -> manager.handleServerEvent(event) }
    }

    suspend fun collectServerState(manager: JalnoViaManager) {
        // collectLatest cancels an onConnectionState call that is still running when a newer state
        // arrives.
        manager.client.connectionState.collectLatest { state ->
            JalnoViaManagerRoutine.onConnectionState(manager, state)
        }
    }
}
