package app.media2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;

import androidx.camera.core.ImageProxy;
import androidx.compose.ui.input.key.Key_androidKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import kotlin.internal.ProgressionUtilKt;

/**
 * Shared statics: Compose key packing, progression bounds, JSON parsing, frame-to-bitmap and the
 * device's music volume.
 */
public final class SpUnitPacker {
    private SpUnitPacker() {
    }

    /** A native key code packed as a Compose key. */
    public static long pack(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    public static int progressionLastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }

    public static Bitmap toBitmap(ImageProxy image) {
        return image.toBitmap();
    }

    /** The music stream's volume as a fraction of its maximum, 0 when there is no maximum. */
    public static float musicVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) {
            return 0f;
        }
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
    }
}
