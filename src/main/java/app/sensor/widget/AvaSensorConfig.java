/*
 * Immutable record of one sensor entry: entity id, label, unit, device class, value text and a
 * sample list. Equality, hashing and toString are built over all six fields.
 */
package app.sensor.widget;

import app.hash.HashCombiner;

import java.util.List;

import util.BuilderUtils;

import app.text.StringFormatter;

public final class AvaSensorConfig {
    public final String entityId;
    public final String label;
    public final String unit;
    public final String deviceClass;
    public final String value;
    /**
     * Declared as Object although the constructor takes a List, so equals and hashCode rely on the
     * list's own implementations.
     */
    public final Object samples;

    public AvaSensorConfig(String entityId, String label, String unit, String deviceClass, String value, List samples) {
        this.entityId = entityId;
        this.label = label;
        this.unit = unit;
        this.deviceClass = deviceClass;
        this.value = value;
        this.samples = samples;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AvaSensorConfig) {
                AvaSensorConfig config = (AvaSensorConfig) other;
                // Fields are dereferenced on this object, so a null field here throws; a null
                // field on the other object only makes the match fail.
                if (entityId.equals(config.entityId) && label.equals(config.label) && unit.equals(config.unit)
                        && deviceClass.equals(config.deviceClass) && value.equals(config.value)
                        && samples.equals(config.samples)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from entityId's hash times 31 and folds in label, unit, deviceClass and value in
        // turn through HashCombiner.combine with 31. The samples hash is added last.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(entityId.hashCode() * 31, 31, label), 31, unit), 31, deviceClass), 31, value);
        return samples.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormatter.builderOfStrings("AvaSensorConfig(entityId=", entityId, ", label=", label, ", unit=");
        BuilderUtils.appendAll(builder, unit, ", deviceClass=", deviceClass, ", value=");
        return builder.append(value).append(", samples=").append(samples).append(")").toString();
    }
}
