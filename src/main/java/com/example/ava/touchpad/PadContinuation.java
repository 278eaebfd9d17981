/*
 * Holds the suspension state of CursorController.glideTo, whose fields are kept across
 * resumptions. invokeSuspend stores the result, sets the sign bit of label and calls glideTo again
 * with this object.
 */
package com.example.ava.touchpad;

public final class PadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public float x;
    public float y;
    public Object result;
    public int label;

    public final CursorController owner;

    public PadContinuation(CursorController owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.glideTo(null, 0.0f, 0.0f, this);
    }
}
