package app.voice2;

import com.example.ava.services.FloatingWindowService;
import com.example.ava.services.VoiceSatelliteService;
import com.example.ava.services.WakeRippleService;

/**
 * Two-argument coroutine taking a scope and a continuation. It hides the wake ripple and the
 * floating window that belong to owner's service.
 */
public final class MainActivity_HideOverlaysCoroutine extends D5.j_2 implements L5.e_2 {
    public final SatelliteController owner;

    @Override
    public final B5.f_2 create(Object obj, B5.f_2 continuation) {
        return new MainActivity_HideOverlaysCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X5.z_2 coroutineScope = (X5.z_2) obj;
        B5.f_2 continuation = (B5.f_2) obj2;
        // Runs a fresh copy bound to the same owner and returns w5.y_2.a, whatever invokeSuspend
        // returns.
        MainActivity_HideOverlaysCoroutine coroutine = (MainActivity_HideOverlaysCoroutine) create(coroutineScope, continuation);
        w5.y_2 unit = w5.y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public MainActivity_HideOverlaysCoroutine(SatelliteController satelliteController, B5.f_2 continuation) {
        this.owner = satelliteController;
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        C5.a_2 coroutineSingletons = C5.a_2.COROUTINE_SUSPENDED;
        n0.c_2.q($result);
        WakeRippleService.Companion companion = WakeRippleService.Companion_2;
        // Both hide calls get the same service reference, read once from owner when the coroutine
        // runs.
        VoiceSatelliteService service = owner.service;
        companion.hide(service);
        FloatingWindowService.Companion.hide(service);
        return w5.y_2.a;
    }
}
