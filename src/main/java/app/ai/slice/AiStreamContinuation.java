/*
 * Resume state for PipelineInfo.streamResponse that holds a JSONObject, a string, an int and a
 * long across suspensions. invokeSuspend re-enters streamResponse with two nulls and this object.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class AiStreamContinuation extends D5.c_2 {
  public JSONObject L$0;
  public String L$1;
  public int I$0;
  public long J$0;
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public AiStreamContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.streamResponse(null, null, this);
  }
}
