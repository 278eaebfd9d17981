/*
 * Holds the state of a suspended DeviceSync.score call: the resume label, the counters,
 * thresholds, engine, frame source and mutex kept across suspensions. On resumption it stores the
 * result, sets the sign bit of label and re-enters score with itself.
 */
package app.voiceprint;

import kotlinx.coroutines.sync.Mutex;
import app.voice2.VoiceSatelliteAudioInput;
import com.example.ava.settings.WakeWordEngine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending DeviceSync.score call.
 */
public final class ScoreContinuation extends ContinuationImpl {
  public int label;
  public int index, count;
  public float threshold, confidence;
  public VoiceSatelliteAudioInput frameSource;
  public WakeWordEngine engine;
  public Mutex mutex;
  public Object result;
  public final DeviceSync owner;

  public ScoreContinuation(DeviceSync owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.score(null, null, 0.0f, this);
  }
}
