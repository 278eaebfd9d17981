/*
 * Single-argument suspend lambda that forces a web view refresh for the stored Context. When
 * ScreensaverController reports the screensaver as visible, only the screensaver web view is
 * refreshed. Otherwise the main WebViewService is refreshed with the flag true. invoke builds a
 * fresh copy through create, runs its body once and returns Unit.
 */
package app.voice2;

import android.content.Context;

import com.example.ava.services.ScreensaverController;
import com.example.ava.services.ScreensaverWebViewService;
import com.example.ava.services.WebViewService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class MainActivity_RefreshWebViewCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final Context context;

    public MainActivity_RefreshWebViewCoroutine(Context context, Continuation continuation) {
        super(1, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MainActivity_RefreshWebViewCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity_RefreshWebViewCoroutine coroutine = (MainActivity_RefreshWebViewCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any refresh is attempted.
        ResultKt.throwOnFailure($result);
        // Visibility is checked each time the body runs, not when the lambda is built. The target
        // therefore follows the screensaver state at run time.
        if (ScreensaverController.INSTANCE.isScreensaverVisible()) {
            ScreensaverWebViewService.Companion.forceRefresh(this.context);
        } else {
            WebViewService.Companion.forceRefresh(this.context, true);
        }
        return Unit.INSTANCE;
    }
}
