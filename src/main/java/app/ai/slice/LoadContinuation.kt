/*
 * Holds the state of a suspended loadRows call between resumptions. When the awaited work
 * finishes, invokeSuspend stores its outcome in result. It then re-enters loadRows with null, zero
 * or false for every argument and this object as the continuation, so only the values kept in
 * these fields reach that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ai.slice

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import app.schema.ToolList
import app.ui.ViewState
import com.example.ava.settings.RemoteAiSettings
import org.json.JSONArray

internal class LoadContinuation(val manager: RemoteAiManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    internal var isOnline: Boolean = false
    internal var isActive: Boolean = false
    internal var isMuted: Boolean = false
    internal var version: Int = 0
    internal var attempt: Int = 0
    internal var depth: Int = 0
    internal var phase: Int = 0
    internal var index: Int = 0
    internal var total: Int = 0
    internal var limit: Int = 0
    internal var retryCount: Int = 0
    internal var result: Any? = null
    /**
     * The sign bit is OR-ed in on each resume while the lower bits stay, e.g. 3 becomes
     * -2147483645; resuming again leaves it unchanged.
     */
    internal var resumeMark: Int = 0
    internal var scope: L5.g? = null
    internal var store: Store? = null
    internal var callId: String? = null
    internal var viewState: ViewState? = null
    /**
     * These flags are mutable Ref boxes, so a write through one reference is seen by every holder
     * of the same box.
     */
    internal var activeFlag: Ref.IntRef? = null
    internal var handledFlag: Ref.IntRef? = null
    internal var timeoutFlag: Ref.IntRef? = null
    internal var errorFlag: Ref.IntRef? = null
    internal var doneFlag: Ref.IntRef? = null
    internal var request: SliceRequest? = null
    internal var prefs: ToolList? = null
    internal var holder: Ref.ObjectRef<*>? = null
    internal var response: SessionResume? = null
    internal var items: JSONArray? = null
    internal var recycler: androidx.recyclerview.widget.r_2? = null
    internal var listener: com.google.android.material.navigation.o_2? = null
    internal var elapsed: kotlin.jvm.internal.t_2? = null
    internal var reply: SliceReply? = null
    internal var pending: Ref.ObjectRef<*>? = null
    internal var rows: List<Any>? = null
    internal var startTime: Long = 0
    internal var endTime: Long = 0
    internal var isReady: Boolean = false
    internal var isStale: Boolean = false
    internal var state: SliceHandoff? = null
    internal var settings: RemoteAiSettings? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the whole Result wrapper, success or failure, without unwrapping it.
        this.result = result
        // Flag the frame as resumed before re-entering loadRows.
        this.resumeMark = this.resumeMark or Integer.MIN_VALUE
        return manager.loadRows(null, null, null, null, 0, false, null, 0, this)
    }
}
