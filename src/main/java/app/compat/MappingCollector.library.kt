package app.compat

// The case of app.compat.MappingCollector that copies DataStore's internals (its read states, under
// made-up names in app.state), moved here unchanged. Out of the build: DataStore holds it itself.

import app.state.ErrorResult
import app.state.IdleState
import app.state.ReadResult
import app.state.UnknownResult
import app.state.ValueResult
import kotlinx.coroutines.flow.FlowCollector

/** The library case of [MappingCollector], under the same kind. */
class MappingCollectorLibrary(val delegate: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            14 -> {
                val r = (value as ReadResult<*>)
                // Only ValueResult yields a value. ErrorResult rethrows its stored throwable, and
                // IdleState or UnknownResult throw IllegalStateException; either way collection
                // ends.
                val mapped: Any? = when (r) {
                    is ValueResult -> r.b
                    is ErrorResult -> throw r.b
                    is IdleState, is UnknownResult -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                delegate.emit(mapped)
            }        }
    }
}
