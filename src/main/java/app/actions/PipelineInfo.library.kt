// Out of the build (build-excludes.txt): PipelineInfo.emitPending, moved unchanged: it reads
// kotlinx.coroutines' internal NULL sentinel (by obfuscated name), which the real library holds itself.
package app.actions

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class PipelineInfoLibrary {
    suspend fun emitPending(collector: FlowCollector<Any?>, pending: Ref.ObjectRef<Any?>) {
        val value = pending.element
        // The flow library's sentinel stands for a null value
        collector.emit(if (value === b6.c_2.b) null else value)
        // Cleared only after emit returns; if emit throws, the pending value stays.
        pending.element = null
    }
}
