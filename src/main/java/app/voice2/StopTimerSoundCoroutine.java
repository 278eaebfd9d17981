package app.voice2;

import com.example.ava.services.VoiceSatelliteService;

/**
 * Single-argument coroutine that stops the timer sound on the running VoiceSatelliteService.
 */
public final class StopTimerSoundCoroutine extends D5.j_2 implements L5.c_2 {
    public StopTimerSoundCoroutine(int arity, B5.f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final B5.f_2 create(B5.f_2 continuation) {
        return new StopTimerSoundCoroutine(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke runs a fresh copy from create and always returns w5.y_2.a, whatever
        // invokeSuspend returns.
        StopTimerSoundCoroutine coroutine = (StopTimerSoundCoroutine) create((B5.f_2) obj);
        w5.y_2 result = w5.y_2.a;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        C5.a_2 coroutineSingletons = C5.a_2.COROUTINE_SUSPENDED;
        n0.c_2.q($result);
        VoiceSatelliteService currentInstance = VoiceSatelliteService.Companion_2.getInstance();
        // With no running instance this does nothing.
        if (currentInstance != null) {
            currentInstance.stopTimerSound();
        }
        return w5.y_2.a;
    }
}
