/*
 * One shared Function1 instance used as a cancellation callback: it casts the argument to
 * Throwable, ignores it, logs a debug line and returns Unit.
 */
package app.camera;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Handler for photo capture cancellation.
 */
public final class PhotoCancelHandler implements Function1 {

  public static final PhotoCancelHandler instance = new PhotoCancelHandler();

  @Override
  public Object invoke(Object arg) {
    Throwable it = (Throwable) arg;
    Log.d("CameraCapture", "Photo capture cancelled");
    return Unit.INSTANCE;
  }
}
