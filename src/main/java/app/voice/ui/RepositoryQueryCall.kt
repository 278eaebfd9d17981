package app.voice.ui

import app.jalnovia.JalnoViaManager

class RepositoryQueryCall(
    val mode: Int,
    val repository: JalnoViaManager?,
    val query: String?
) : suspend () -> Any? {
    /** The form the Java click actions make it in: the last two are its (unused) completion and its mode. */
    constructor(repository: JalnoViaManager?, query: String?, @Suppress("UNUSED_PARAMETER") completion: Any?, mode: Int) : this(mode, repository, query)

    override suspend fun invoke(): Any? {
        // Mode 0 throws if repository is null; other modes return false instead.
        if (mode == 0) {
            return repository!!.claimOwnership(query)
        }
        if (repository == null) {
            return false
        }
        return repository.searchingState(query, true)
    }
}
