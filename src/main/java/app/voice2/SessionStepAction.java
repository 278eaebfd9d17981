/*
 * Zero-argument action that performs one step on a SatelliteController, chosen by kind. Kinds 0,
 * 2, 6, 7 and the default each hand a VoiceSatelliteSuspendLambda of a fixed kind to X5.C_2.v with
 * the controller's scope and return Unit. Kinds 1, 3, 4 and 5 instead build and return a new
 * feature host from the controller's context, scope, itself and settings.
 */
package app.voice2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionStepAction implements Function0 {
    public final int kind;
    public final SatelliteController controller;

    public SessionStepAction(int i2, SatelliteController satelliteController) {
        this.kind = i2;
        this.controller = satelliteController;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        final SatelliteController satelliteController = this.controller;
        switch (i2) {
            case 0:
                // Kind 0 passes lambda kind 15; kinds 2, 6 and 7 pass 7, 4 and 10, and every other
                // kind passes 11.
                X5.C_2.v(satelliteController.scope, null, new VoiceSatelliteSuspendLambda(15, null, satelliteController), 3);
                return unit;
            case 1:
                // Each invocation creates another EnvironmentSensorHost; this action keeps no
                // reference to the hosts it returns, so calling it twice yields two separate
                // objects. The same holds for kinds 3, 4 and 5.
                return new EnvironmentSensorHost(satelliteController.context, satelliteController.scope, satelliteController, satelliteController.settings);
            case 2:
                X5.C_2.v(satelliteController.scope, null, new VoiceSatelliteSuspendLambda(7, null, satelliteController), 3);
                return unit;
            case 3:
                return new CameraFeatureHost(satelliteController.context, satelliteController.scope, satelliteController, satelliteController.settings);
            case 4:
                return new ProximityScreenController(satelliteController.context, satelliteController.scope, satelliteController, satelliteController.settings);
            case 5:
                return new SatelliteServiceHost(satelliteController.context, satelliteController.scope, satelliteController, satelliteController.settings);
            case 6: {
                com.google.protobuf.p_2 protoInstance = SatelliteController.protoInstance;
                X5.C_2.v(satelliteController.scope, null, new VoiceSatelliteSuspendLambda(4, null, satelliteController), 3);
                return unit;
            }
            case 7: {
                com.google.protobuf.p_2 protoInstance = SatelliteController.protoInstance;
                X5.C_2.v(satelliteController.scope, null, new VoiceSatelliteSuspendLambda(10, null, satelliteController), 3);
                return unit;
            }
            // Any kind above 7, or a negative kind, falls through to this branch and passes lambda
            // kind 11.
            default: {
                com.google.protobuf.p_2 protoInstance = SatelliteController.protoInstance;
                X5.C_2.v(satelliteController.scope, null, new VoiceSatelliteSuspendLambda(11, null, satelliteController), 3);
                return unit;
            }
        }
    }
}
