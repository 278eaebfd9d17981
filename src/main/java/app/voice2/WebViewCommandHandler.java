/*
 * Takes a map of arguments, reads its "command" entry and passes it with the captured Context to
 * WebViewService.Companion.executeCommand, then returns Unit. create stores the map in L$0 of a
 * new instance, and invoke runs that instance straight away.
 */
package app.voice2;

import android.content.Context;

import com.example.ava.services.WebViewService;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WebViewCommandHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Context $context;

    public WebViewCommandHandler(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        WebViewCommandHandler webViewCommandHandler = new WebViewCommandHandler(this.$context, continuation);
        // invokeSuspend later reads the arguments from L$0.
        webViewCommandHandler.L$0 = value;
        return webViewCommandHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a Map, or the cast throws ClassCastException.
        return ((WebViewCommandHandler) create((Map) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Map arguments = (Map) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Object commandValue = arguments.get("command");
        // A missing key or a non-String value, such as the number 5, becomes the empty string, so
        // executeCommand is still called in those cases.
        String command = commandValue instanceof String ? (String) commandValue : null;
        if (command == null) {
            command = "";
        }
        WebViewService.Companion.executeCommand(this.$context, command);
        return Unit.INSTANCE;
    }
}
