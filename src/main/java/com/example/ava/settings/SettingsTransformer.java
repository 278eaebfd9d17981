/*
 * Packs fourteen one-argument conversions into one ActionHandler chosen by a selector. They parse
 * strings into entity ids or browser settings values, apply typed settings objects, describe a
 * store id and configure kotlinx JSON builders.
 */
package com.example.ava.settings;

import app.ava.functions.ActionHandler;
import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

public final class SettingsTransformer implements ActionHandler {
    public final int value;

    public SettingsTransformer(int i) {
        this.value = i;
    }

    // Applies the transformation selected by value to the argument.
    @Override // app.ava.functions.ActionHandler
    public final Object invoke(Object obj) {
        // Case 6 and the default change the JsonBuilder and return Unit. Cases 11 and 12 return
        // whatever their configureJson helper returns. Any selector above 12 or below 0 configures
        // JSON through SettingsSerializerKt.
        switch (this.value) {
            case 0:
                return QuickEntitySettingsStore$slotEntityId$2$1.toEntityId((String) obj);
            case 1:
                return AvaSettingsApplier.applyVelravo((VelravoSettings) obj);
            case 2:
                return AvaSettingsApplier.applyScreensaver((ScreensaverSettings) obj);
            case 3:
                return AvaSettingsApplier.applyHa((HaSettings) obj);
            case 4:
                return AvaSettingsApplier.applyJalnoVia((JalnoViaSettings) obj);
            case 5:
                // This is the only branch that passes the argument without a cast, so a value of
                // any type reaches applyUntyped.
                return AvaSettingsApplier.applyUntyped(obj);
            case 6:
                AvaSettingsApplier.INSTANCE.configureJson((JsonBuilder) obj);
                return Unit.INSTANCE;
            case 7:
                return AvaSettingsApplier.describeStore((AvaSettingsApplier.StoreId) obj);
            case 8:
                return BrowserSettings.fromString((String) obj);
            case 9:
                return BrowserSettings.Companion.parseUrl((String) obj);
            case 10:
                return BrowserSettings.Companion.parseHost((String) obj);
            case 11:
                return BrowserSettingsSerializer.configureJson((JsonBuilder) obj);
            case 12:
                return ExperimentalSettingsSerializer.configureJson((JsonBuilder) obj);
            default:
                SettingsSerializerKt.configureJson((JsonBuilder) obj);
                return Unit.INSTANCE;
        }
    }
}
