package actions

import velravo.BaseState
import velravo.VelravoClient

/** A snapshot of [client]'s chunk queue for its state push, which publishes the newest once a second. */
class StateAction(val snapshot: BaseState, val client: VelravoClient)
