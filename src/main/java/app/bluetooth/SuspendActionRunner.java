/*
 * Wraps one of five no-argument actions as a one-argument suspend function; kind picks the action
 * and the type that target is cast to. invoke builds a fresh runner through create, bound to the
 * caller's continuation, runs its invokeSuspend with Unit at once and returns Unit. Kinds 0 and 1
 * both call invoke on the BleAdvTask, and 2 calls refresh(false) on the SatelliteController. Kind
 * 3 passes the camera host's scope and a new CoroutineTaskLambda (16) for that host to X5.C_2.v,
 * and any other kind runs the Function0.
 */
package app.bluetooth;

import B5.Continuation;
import C5.CoroutineSingletons;
import D5.SuspendLambda;
import L5.Function0;
import L5.Function1;
import X5.CoroutineScope;
import app.glass.CoroutineTaskLambda;
import app.modmanager.BleAdvTask;
import app.voice2.CameraFeatureHost;
import app.voice2.SatelliteController;
import w5.Unit;

public final class SuspendActionRunner extends SuspendLambda implements Function1 {
    public final int kind;
    public final Object target;

    public SuspendActionRunner(int i, Continuation continuation, Object obj) {
        // Arity 1: the function's only parameter is the continuation.
        super(1, continuation);
        this.kind = i;
        this.target = obj;
    }

    /**
     * create keeps kind and target but casts target to the kind's type, so a mismatched target
     * throws ClassCastException here; any kind other than 0 to 3 is copied as 4.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendActionRunner(0, continuation, (BleAdvTask) this.target);
            case 1:
                return new SuspendActionRunner(1, continuation, (BleAdvTask) this.target);
            case 2:
                return new SuspendActionRunner(2, continuation, (SatelliteController) this.target);
            case 3:
                return new SuspendActionRunner(3, continuation, (CameraFeatureHost) this.target);
            default:
                return new SuspendActionRunner(4, continuation, (Function0) this.target);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // obj must be a Continuation; the value invokeSuspend returns is dropped and Unit is
        // returned instead.
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                // The copy made by create runs, not this instance, so invoke leaves this runner's
                // own state alone.
                SuspendActionRunner suspendActionRunner = (SuspendActionRunner) create(continuation);
                Unit unit = Unit.INSTANCE;
                suspendActionRunner.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendActionRunner suspendActionRunner2 = (SuspendActionRunner) create(continuation);
                Unit unit2 = Unit.INSTANCE;
                suspendActionRunner2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendActionRunner suspendActionRunner3 = (SuspendActionRunner) create(continuation);
                Unit unit3 = Unit.INSTANCE;
                suspendActionRunner3.invokeSuspend(unit3);
                return unit3;
            case 3:
                SuspendActionRunner suspendActionRunner4 = (SuspendActionRunner) create(continuation);
                Unit unit4 = Unit.INSTANCE;
                suspendActionRunner4.invokeSuspend(unit4);
                return unit4;
            default:
                SuspendActionRunner suspendActionRunner5 = (SuspendActionRunner) create(continuation);
                Unit unit5 = Unit.INSTANCE;
                suspendActionRunner5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No case suspends: each runs its action synchronously and returns Unit, so exceptions
        // from the action reach the caller of invoke.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                ((BleAdvTask) obj2).invoke();
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                ((BleAdvTask) obj2).invoke();
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                com.google.protobuf.p_2 sharedProto = SatelliteController.sharedProto;
                ((SatelliteController) obj2).refresh(false);
                return unit;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                CameraFeatureHost cameraFeatureHost = (CameraFeatureHost) obj2;
                CoroutineScope coroutineScope = cameraFeatureHost.scope;
                e6.e_2 dispatcher = X5.M_2.a;
                X5.C_2.v(coroutineScope, e6.d_2.c, new CoroutineTaskLambda(16, null, cameraFeatureHost), 2);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n0.c_2.q(obj);
                ((Function0) obj2).invoke();
                return unit;
        }
    }
}
