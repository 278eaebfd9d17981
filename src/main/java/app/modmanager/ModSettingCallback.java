/*
 * Routes mod state changes to an app entity chosen by variant. Variant 0 hands the raw value to
 * ModReflection.applyCameraState, 1 sets a dimmer level from numbers, and any other variant
 * restores a text sensor from a string, number or boolean. Values of other types are ignored.
 */
package app.modmanager;

import app.entity.CameraEntity;
import app.entity.DimmerEntity;
import app.entity.Entity;
import app.entity.TextSensorState;
import app.input.ModReflection;

import com.example.ava.mods.ModStateCallback;

public final class ModSettingCallback extends ModStateCallback {
    public final int variant;
    public final Entity $this_setting;

    public ModSettingCallback(Entity entity, int variant) {
        this.variant = variant;
        this.$this_setting = entity;
    }

    @Override
    public final void onStateChanged(Object value) {
        switch (this.variant) {
            // Each branch casts the stored entity to the type its variant expects; an entity of
            // the wrong type throws ClassCastException.
            case 0:
                ModReflection.applyCameraState((CameraEntity) this.$this_setting, value);
                return;
            case 1:
                if (value instanceof Number) {
                    ((DimmerEntity) this.$this_setting).setLevel(((Number) value).floatValue());
                    return;
                }
                return;
            default:
                TextSensorState textSensorState = (TextSensorState) this.$this_setting;
                if (value instanceof String) {
                    textSensorState.restore((String) value);
                    return;
                } else if (value instanceof Number) {
                    // Numbers use their own toString: Integer 5 restores "5", while Double 5.0
                    // restores "5.0".
                    textSensorState.restore(((Number) value).toString());
                    return;
                } else {
                    if (value instanceof Boolean) {
                        textSensorState.restore(String.valueOf(((Boolean) value).booleanValue()));
                        return;
                    }
                    return;
                }
        }
    }
}
