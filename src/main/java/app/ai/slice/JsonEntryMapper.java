/*
 * Turns one element into a line of text, picking the source type and format from the kind fixed at
 * construction, so one class serves three mapping lambdas.
 */
package app.ai.slice;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dispatch.ListHash;
import app.media2.JsonValues;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Shared lambda body: kind 0 formats a JSON object entry, kind 1 a JSON array item, else a descriptor element.
public final class JsonEntryMapper implements Function1 {
    /**
     * Must agree with target: 0 needs a JSONObject, 1 a JSONArray, and any other value a
     * SerialDescriptor, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public JsonEntryMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                String key = (String) p0;
                // opt gives null for a missing key instead of throwing, and quote wraps the key in
                // double quotes, so key a becomes "a" ahead of the colon.
                return ListHash.joinKeyValue(JSONObject.quote(key), ":", JsonValues.toJsonString(((JSONObject) this.target).opt(key)));
            }
            case 1: {
                int index = (Integer) p0;
                return JsonValues.toJsonString(((JSONArray) this.target).opt(index));
            }
            default: {
                int index = (Integer) p0;
                Object descriptor = this.target;
                // For element 0 named id whose descriptor has serial name kotlin.Int, this returns
                // id: kotlin.Int.
                return ((SerialDescriptor) descriptor).getElementName(index) + ": " + ((SerialDescriptor) descriptor).getElementDescriptor(index).getSerialName();
            }
        }
    }
}
