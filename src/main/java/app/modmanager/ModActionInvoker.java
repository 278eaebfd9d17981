/*
 * Takes a method name and runs it against a mod class loaded through ModManager.provider: variant
 * 0 calls it as an action and returns Unit, and any other variant calls it as a no-argument getter
 * and returns its value. Both paths load the class and instance, apply the stored context and
 * config with ModReflection.configure, then make the reflective call. A null or blank name does
 * nothing. Failures other than VirtualMachineError are logged under the ModEntityFactory tag
 * instead of being thrown.
 */
package app.modmanager;

import android.content.Context;
import android.util.Log;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.functions.ActionHandler;
import app.input.ModReflection;
import app.text.StringFormatter;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;

public final class ModActionInvoker implements ActionHandler {
    public final int variant;
    public final Context $context;
    public final String $packageName;
    public final String $className;
    public final LinkedHashMap $modConfig;

    public ModActionInvoker(Context context, String packageName, String className, LinkedHashMap modConfig, int variant) {
        this.variant = variant;
        this.$context = context;
        this.$packageName = packageName;
        this.$className = className;
        this.$modConfig = modConfig;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a String or null; any other type throws ClassCastException before
        // any check runs.
        String it = (String) value;
        switch (this.variant) {
            case 0:
                // Runs the named action method on the mod instance.
                if (it != null && !StringsKt.isBlank(it)) {
                    try {
                        // loadModClass yields a Triple whose second element is the Class and third
                        // the instance; a null result skips the call without logging.
                        Triple loaded = ModManager.provider.getInstance(this.$context).loadModClass(this.$packageName, this.$className);
                        if (loaded != null) {
                            Class cls = (Class) loaded.getSecond();
                            Object obj = loaded.getThird();
                            // Configuration is reapplied on every invocation, before the action
                            // runs, using the same context and config.
                            ModReflection.configure(cls, obj, this.$context, this.$modConfig);
                            ModReflection.invokeAction(cls, it, obj);
                        }
                    } catch (Throwable th) {
                        // VirtualMachineError subclasses such as OutOfMemoryError are rethrown;
                        // every other throwable is only logged, and the handler still returns
                        // Unit.
                        if (th instanceof VirtualMachineError) {
                            throw (VirtualMachineError) th;
                        }
                        StringBuilder message = StringFormatter.builder("Failed action '", it, "' for ", this.$packageName, " (");
                        message.append(this.$className);
                        message.append(')');
                        Log.e("ModEntityFactory", message.toString(), th);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Reads a value through the named no-argument getter of the mod instance.
                if (it != null && !StringsKt.isBlank(it)) {
                    try {
                        Triple loaded = ModManager.provider.getInstance(this.$context).loadModClass(this.$packageName, this.$className);
                        if (loaded != null) {
                            Class cls2 = (Class) loaded.getSecond();
                            Object obj2 = loaded.getThird();
                            ModReflection.configure(cls2, obj2, this.$context, this.$modConfig);
                            // getMethod only finds public methods with no parameters, declared or
                            // inherited; a void method yields null from invoke.
                            return cls2.getMethod(it, new Class[0]).invoke(obj2, new Object[0]);
                        }
                    } catch (Throwable th2) {
                        if (th2 instanceof VirtualMachineError) {
                            throw (VirtualMachineError) th2;
                        }
                        Log.e("ModEntityFactory", StringFormatter.concat("Failed to read: ", it, " for ", this.$packageName), th2);
                        // Null comes back on failure, on a blank name and on a failed load, so
                        // callers cannot tell these cases from a getter that returns null.
                        return null;
                    }
                }
                return null;
        }
    }
}
