package sync

/**
 * The one event a satellite's flow gives while there is no satellite: the first commit's
 * `NsdReannounceLatestOne` names it [app.sync.SyncEvent.Idle], `CollectVelravoHaState` this way.
 */
typealias EmptyFlowBlock = app.sync.SyncEvent.Idle
