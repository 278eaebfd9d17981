package app.ava.work;

import android.util.Log;

import B5.Continuation;
import C5.CoroutineSingletons;
import X5.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;
import w5.Unit;

/**
 * Executes a prepared REST request and parses its body. Mode 0 yields a JSONObject (an empty
 * one for a blank body); any other mode yields a JSONArray (null for a blank body). A
 * non-successful response is logged and yields null.
 */
public final class RestJsonFetcher extends D5.SuspendLambda implements L5.Function2 {
    public final int mode;
    public final HaApi client;
    public final s.h0_2 handle;
    public final String method;
    public final String path;

    public RestJsonFetcher(HaApi client, s.h0_2 handle, String method, String path, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.client = client;
        this.handle = handle;
        this.method = method;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Mode 0 is kept; every other mode is copied as 1, which takes the same array path, e.g.
        // mode 3 becomes 1.
        switch (mode) {
            case 0:
                return new RestJsonFetcher(client, handle, method, path, completion, 0);
            default:
                return new RestJsonFetcher(client, handle, method, path, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int currentMode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Both branches build a fresh copy bound to the new completion and run it at once; the
        // mode decides nothing here.
        switch (currentMode) {
            default:
                return ((RestJsonFetcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 0:
                return ((RestJsonFetcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int currentMode = this.mode;
            // Starts empty so the warning and the parse see "" rather than null when no text came
            // back.
            String bodyText = "";
            String string = this.path;
            String reqMethod = this.method;
            s.h0_2 req = this.handle;
            HaApi haApi = this.client;
            Object object = null;
            switch (currentMode) {
                default:
                    {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        n0.c_2.q(obj);
                        q6.t_2 execute = haApi.httpClient.b(req).f();
                        try {
                            final q6.v_2 responseBody = execute.g;
                            String text;
                            if (responseBody != null) {
                                text = responseBody.m();
                            } else text = null;
                            if (text != null) {
                                bodyText = text;
                            }

                            // When execute.g() is false the body is only logged and object stays
                            // null, whatever the mode.
                            if (!execute.g()) {
                                Log.w("HaWsClient", "REST " + reqMethod + " " + string + " -> " + execute.d + " " + bodyText);
                            } else if (!U5.s_2.J0(bodyText)) {
                                // A body that J0 accepts leaves object null here; unparsable text
                                // throws JSONException out of the method instead of returning
                                // null.
                                object = new JSONArray(bodyText);
                            }
                        } catch (final Throwable th) {
                            // The throwable is always rethrown after f_2.v has run with the
                            // response and it; the close() below runs only when nothing was
                            // thrown.
                            try {
                                throw th;
                            } finally {
                                org.mozilla.gecko.util.f_2.v(execute, th);
                            }
                        }
                        execute.close();
                        return object;

                    }
                case 0:
                    {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        n0.c_2.q(obj);
                        q6.t_2 execute = haApi.httpClient.b(req).f();
                        try {
                            final q6.v_2 responseBody = execute.g;
                            String text;
                            if (responseBody != null) {
                                text = responseBody.m();
                            } else text = null;
                            if (text != null) {
                                bodyText = text;
                            }

                            if (!execute.g()) {
                                Log.w("HaWsClient", "REST " + reqMethod + " " + string + " -> " + execute.d + " " + bodyText);
                            } else if (U5.s_2.J0(bodyText)) {
                                // Unlike the array path, this branch returns an empty JSONObject
                                // rather than null.
                                object = new JSONObject();
                            } else {
                                object = new JSONObject(bodyText);
                            }
                        } catch (final Throwable th) {
                            try {
                                throw th;
                            } finally {
                                org.mozilla.gecko.util.f_2.v(execute, th);
                            }
                        }
                        execute.close();
                        return object;
                    }
            }
        } catch (Throwable thrown) {
            // Caught throwables, checked ones included, leave unchanged; nothing is wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
