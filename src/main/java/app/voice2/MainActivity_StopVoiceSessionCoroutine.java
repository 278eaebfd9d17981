package app.voice2;

import com.example.ava.services.VoiceSatelliteService;

/**
 * Single-argument coroutine that calls VoiceSatelliteService.Companion_2.stopVoiceSession. It
 * makes no instance check of its own.
 */
public final class MainActivity_StopVoiceSessionCoroutine extends D5.j_2 implements L5.c_2 {
    public MainActivity_StopVoiceSessionCoroutine(int arity, B5.f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final B5.f_2 create(B5.f_2 continuation) {
        return new MainActivity_StopVoiceSessionCoroutine(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke runs a fresh copy from create and returns w5.y_2.a.
        MainActivity_StopVoiceSessionCoroutine coroutine = (MainActivity_StopVoiceSessionCoroutine) create((B5.f_2) obj);
        w5.y_2 unit = w5.y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        C5.a_2 coroutineSingletons = C5.a_2.COROUTINE_SUSPENDED;
        n0.c_2.q($result);
        VoiceSatelliteService.Companion_2.stopVoiceSession();
        return w5.y_2.a;
    }
}
