/*
 * Runs one prepared OkHttp request for a HaApi client and turns the response body into org.json
 * data. A caller builds an instance from the client, request, method and path; create and invoke
 * copy it for a new completion, and invokeSuspend executes the call, reads the whole body as text,
 * logs an unsuccessful status with method, path, code and body, and closes the response whether
 * parsing succeeds or throws. It never suspends: execute() blocks the calling thread until the
 * response is available.
 */
package app.ava.work;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;

/**
 * Executes a prepared REST request and parses its body. Mode 0 yields a JSONObject (an empty
 * one for a blank body); any other mode yields a JSONArray (null for a blank body). A
 * non-successful response is logged and yields null.
 */
public final class RestJsonFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * create maps every nonzero mode to 1, so copies only ever carry 0 or 1.
     */
    public final int mode;
    public final HaApi client;
    public final okhttp3.Request handle;
    /**
     * method and path feed only the warning log line; the request sent is always handle.
     */
    public final String method;
    public final String path;

    public RestJsonFetcher(HaApi client, okhttp3.Request handle, String method, String path, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.client = client;
        this.handle = handle;
        this.method = method;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the copy reuses client, request, method and path with the
        // new completion.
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
        // Both branches do the same: build a copy for the given continuation and run it at once
        // with Unit, so the receiver itself is never run.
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
            // Starts empty so that a null body, or null text from it, counts as blank below.
            String bodyText = "";
            String string = this.path;
            String reqMethod = this.method;
            okhttp3.Request req = this.handle;
            HaApi haApi = this.client;
            Object object = null;
            switch (currentMode) {
                default:
                    {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // A failure passed in is rethrown before any request is made.
                        kotlin.ResultKt.throwOnFailure(obj);
                        okhttp3.Response execute = haApi.getHttpClient().newCall(req).execute();
                        try {
                            final okhttp3.ResponseBody responseBody = execute.body();
                            String text;
                            if (responseBody != null) {
                                // string() reads the whole body into memory and consumes it, so
                                // the body cannot be read a second time.
                                text = responseBody.string();
                            } else text = null;
                            if (text != null) {
                                bodyText = text;
                            }

                            // When execute.isSuccessful() is false the body is only logged and object stays
                            // null, whatever the mode.
                            if (!execute.isSuccessful()) {
                                Log.w("HaWsClient", "REST " + reqMethod + " " + string + " -> " + execute.code() + " " + bodyText);
                            } else if (!kotlin.text.StringsKt.isBlank(bodyText)) {
                                // A blank body leaves object null here; unparsable text
                                // throws JSONException out of the method instead of returning
                                // null.
                                object = new JSONArray(bodyText);
                            }
                        } catch (final Throwable th) {
                            // The throwable is always rethrown after closeFinally has run with the
                            // response and it; the close() below runs only when nothing was
                            // thrown.
                            try {
                                throw th;
                            } finally {
                                // If close itself fails here, closeFinally adds that failure to th
                                // as suppressed, so the original throwable is the one that leaves.
                                kotlin.io.CloseableKt.closeFinally(execute, th);
                            }
                        }
                        execute.close();
                        // The parsed value no longer refers to the response, so returning it after
                        // close is fine.
                        return object;

                    }
                case 0:
                    {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        kotlin.ResultKt.throwOnFailure(obj);
                        okhttp3.Response execute = haApi.getHttpClient().newCall(req).execute();
                        try {
                            final okhttp3.ResponseBody responseBody = execute.body();
                            String text;
                            if (responseBody != null) {
                                text = responseBody.string();
                            } else text = null;
                            if (text != null) {
                                bodyText = text;
                            }

                            // Mode 0 logs failures the same way and then returns null, not an
                            // empty JSONObject.
                            if (!execute.isSuccessful()) {
                                Log.w("HaWsClient", "REST " + reqMethod + " " + string + " -> " + execute.code() + " " + bodyText);
                            } else if (kotlin.text.StringsKt.isBlank(bodyText)) {
                                object = new JSONObject();
                            } else {
                                // Text that is not a JSON object, such as [1,2], makes this
                                // constructor throw JSONException, which leaves through the outer
                                // catch.
                                object = new JSONObject(bodyText);
                            }
                        } catch (final Throwable th) {
                            try {
                                throw th;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(execute, th);
                            }
                        }
                        execute.close();
                        return object;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged; a JSONException is not wrapped in
            // another exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing; at the call site T is inferred as
        // RuntimeException, so no throws clause is needed and the statement never returns
        // normally.
        throw (T) thrown;
    }
}
