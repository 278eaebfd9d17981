/*
 * Continuation for a suspended CameraFeatureHost.loadSource call. It carries a capture adapter, a
 * camera entity, a source string, a flag and an index for that call. When resumed it records the
 * result, sets label's top bit and passes the host and itself to the static loadSource.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.capture.CaptureAdapter;
import app.entity.CameraEntity;

public final class SourceLoadContinuation extends ContinuationImpl {
    public CaptureAdapter adapter;
    public CameraEntity entity;
    public String source;
    public boolean flag;
    public int index;
    public Object result;
    public int label;
    public final CameraFeatureHost host;

    public SourceLoadContinuation(CameraFeatureHost cameraFeatureHost, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = cameraFeatureHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the lower bits of label are kept for the callee to read.
        this.label |= Integer.MIN_VALUE;
        return CameraFeatureHost.loadSource(this.host, this);
    }
}
