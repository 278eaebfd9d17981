/*
 * Runs VoiceSatelliteService.Companion.searchListen once per invoke, on a fresh instance made by
 * create.
 */
package app.voice.ui;

import B5.f_2;
import C5.a_2;
import D5.j_2;
import L5.e_2;
import a6.h_2;
import com.example.ava.services.VoiceSatelliteService;
import n0.c_2;
import w5.y_2;

public final class SearchListenCoroutine extends j_2 implements e_2 {

    public SearchListenCoroutine(int arity, f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final f_2 create(Object value, f_2 continuation) {
        // The incoming value is ignored, and the copy always gets arity 2, whatever this instance
        // was built with.
        return new SearchListenCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchListenCoroutine searchListenCoroutine = (SearchListenCoroutine) create((h_2) obj, (f_2) obj2);
        y_2 unit = y_2.a;
        // Its result is dropped and y_2.a is returned, so invoke never hands back whatever
        // invokeSuspend produced.
        searchListenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        c_2.q(obj);
        VoiceSatelliteService.Companion.searchListen();
        return y_2.a;
    }
}
