package app.voice2;

import android.content.Context;

import com.example.ava.services.ScreensaverController;
import com.example.ava.services.ScreensaverWebViewService;
import com.example.ava.services.WebViewService;

/**
 * Single-argument coroutine that forces a reload of whichever web view is showing, using the
 * Context captured at construction.
 */
public final class MainActivity_RefreshWebViewCoroutine extends D5.j_2 implements L5.c_2 {
    public final Context context;

    public MainActivity_RefreshWebViewCoroutine(Context context, B5.f_2 continuation) {
        this.context = context;
        super(1, continuation);
    }

    @Override
    public final B5.f_2 create(B5.f_2 continuation) {
        // create passes on the same context, so every copy refreshes through it.
        return new MainActivity_RefreshWebViewCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity_RefreshWebViewCoroutine coroutine = (MainActivity_RefreshWebViewCoroutine) create((B5.f_2) obj);
        w5.y_2 unit = w5.y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        C5.a_2 coroutineSingletons = C5.a_2.COROUTINE_SUSPENDED;
        n0.c_2.q($result);
        // Visibility is checked when the coroutine runs, not when it is created. The screensaver
        // view is refreshed only if it is showing at that moment.
        if (ScreensaverController.INSTANCE.isScreensaverVisible()) {
            ScreensaverWebViewService.Companion.forceRefresh(this.context);
        } else {
            WebViewService.Companion.forceRefresh(this.context, true);
        }
        return w5.y_2.a;
    }
}
