/*
 * Holds the state of a suspended DeviceSync.detect call: the resume label plus the values the call
 * needs across suspensions. On resumption it stores the result and re-enters detect, passing
 * itself as the continuation.
 */
package app.voiceprint;

import app.voice2.VoiceSatelliteAudioInput;
import com.example.ava.settings.WakeWordEngine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending DeviceSync.detect call.
 */
public final class DetectContinuation extends ContinuationImpl {
  public int label;
  public long endTime;
  public long startTime;
  public long lastTime;
  public VoiceSatelliteAudioInput frameSource;
  public WakeWordEngine engine;
  public VoicePrintWakeWindow voiceWindow;
  public float threshold;
  public int frameIndex, windowIndex;
  public boolean matched;
  public int frameCount;
  public Object result;
  public final DeviceSync owner;

  public DetectContinuation(DeviceSync owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks this as a resumption while the lower bits keep the resume point,
    // following the Kotlin continuation convention.
    this.label |= Integer.MIN_VALUE;
    return owner.detect(null, null, 0.0f, false, this);
  }
}
