package app.bridge2;

import android.content.Context;

import com.example.ava.ui.DownloadQueue;
import app.lyrics.LyricsResult;

/**
 * One coroutine body with two jobs picked by kind. Kind 0 enqueues trackKey on DownloadQueue with
 * "browser-download". Any other value reads the cached lyrics text for trackKey from disk.
 */
public final class LyricsLoader extends D5.j_2 implements L5.e_2 {
    public final Context context;
    public final int kind;
    public final String trackKey;

    public LyricsLoader(Context context, String str, B5.f_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.context = context;
        this.trackKey = str;
    }

    @Override
    public final B5.f_2 create(Object obj, B5.f_2 continuation) {
        // Copies keep their kind, except any nonzero kind is recreated as 1, which runs the same
        // branch anyway.
        switch (this.kind) {
            case 0:
                Context context = this.context;
                String str = this.trackKey;
                return new LyricsLoader(context, str, continuation, 0);
            default:
                Context context2 = this.context;
                String str2 = this.trackKey;
                return new LyricsLoader(context2, str2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((LyricsLoader) create((X5.z_2) obj, (B5.f_2) obj2)).invokeSuspend(w5.y_2.a);
            default:
                return ((LyricsLoader) create((X5.z_2) obj, (B5.f_2) obj2)).invokeSuspend(w5.y_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                C5.a_2 coroutineSingletons = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                DownloadQueue.enqueue(this.context, this.trackKey, "browser-download");
                return w5.y_2.a;
            default:
                C5.a_2 coroutineSingletons2 = C5.a_2.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                LyricsResult lyricsResult = LyricsResult.INSTANCE;
                Context context = this.context;
                String str = this.trackKey;
                String str2 = null;
                try {
                    java.io.File cacheFile = LyricsResult.cacheFile(context, str);
                    // Only a regular, non-empty file is read. A missing or zero-length file
                    // returns null without opening it.
                    if (cacheFile.isFile() && cacheFile.length() > 0) {
                        String textOrNull = I5.l_2.r0(cacheFile, U5.a_2.a);
                        if (!U5.s_2.J0(textOrNull)) {
                            str2 = textOrNull;
                        }
                    }
                    return str2;
                } catch (Exception e) {
                    android.util.Log.w("LyricsRepository", "MA disk read failed for " + str, e);
                    return null;
                }
        }
    }
}
