package app.bridge2

/** An owner whose broadcasts [app.compat.SystemEventReceiver] receives as kind 1, which only checks its type. */
interface BroadcastOwner
