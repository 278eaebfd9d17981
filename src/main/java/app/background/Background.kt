package app.background

/** Runs [block] on a background thread of its own, named [name]. */
fun runInBackground(name: String, block: () -> Unit) {
    Thread(block, name).apply { isDaemon = true }.start()
}
