/*
 * Continuation for a suspended CameraFeatureHost.resumeRecording call. On resumption it saves the
 * result, sets label's sign bit and re-enters resumeRecording with itself.
 */
package app.voice2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CameraFeatureHost host;

    public RecordResumeContinuation(CameraFeatureHost cameraFeatureHost, Continuation continuation) {
        super(continuation);
        this.host = cameraFeatureHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the lower bits of label are kept for the callee to read.
        this.label |= Integer.MIN_VALUE;
        return this.host.resumeRecording(this);
    }
}
