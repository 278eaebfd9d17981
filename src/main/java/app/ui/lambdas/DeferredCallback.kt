package app.ui.lambdas

/** VoiceCoroutine.ForwardState's collector: AlertEmitter's (index, controller) form, mode 1. */
typealias DeferredCallback = app.raldaria.AlertEmitter
