/*
 * Chainable builder for ListEntitiesNumberResponse, including the minimum, maximum and step of the
 * number's range. Each method calls copyOnWrite() and then forwards its argument together with the
 * builder's current instance to a static method on the message class, returning this so calls can
 * be chained.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesNumberResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesNumberResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesNumberResponse, ListEntitiesNumberResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final ListEntitiesNumberResponseBuilder setDeviceClass(String value) {
        // copyOnWrite() is called before every mutation so that a message returned earlier by
        // build() is not changed by this builder.
        copyOnWrite();
        ListEntitiesNumberResponse.setDeviceClassOf((ListEntitiesNumberResponse) this.instance, value);
        return this;
    }

    public ListEntitiesNumberResponseBuilder(ListEntitiesNumberResponse defaultInstance) {
        super(defaultInstance);
    }

    public final ListEntitiesNumberResponseBuilder setEntityCategory(EntityCategory entityCategory) {
        copyOnWrite();
        ListEntitiesNumberResponse.applyEntityCategory((ListEntitiesNumberResponse) this.instance, entityCategory);
        return this;
    }

    public final ListEntitiesNumberResponseBuilder setObjectId(String objectId) {
        copyOnWrite();
        ListEntitiesNumberResponse.setObjectId((ListEntitiesNumberResponse) this.instance, objectId);
        return this;
    }

    public final ListEntitiesNumberResponseBuilder setKey(int mode) {
        // The int argument reaches applyKey without any range check, so any int, negative ones
        // included, is passed on.
        copyOnWrite();
        ListEntitiesNumberResponse.applyKey((ListEntitiesNumberResponse) this.instance, mode);
        return this;
    }

    public final ListEntitiesNumberResponseBuilder setMinValue(float minValue) {
        // No check ties minValue to maxValue here, so setting min above max, for example min 10
        // and max 5, is accepted as given.
        copyOnWrite();
        ListEntitiesNumberResponse.setMinValue((ListEntitiesNumberResponse) this.instance, minValue);
        return this;
    }

    public final ListEntitiesNumberResponseBuilder setMaxValue(float maxValue) {
        copyOnWrite();
        ListEntitiesNumberResponse.setMaxValue((ListEntitiesNumberResponse) this.instance, maxValue);
        return this;
    }

    public final ListEntitiesNumberResponseBuilder setMode(NumberMode numberMode) {
        // Passes the NumberMode constant straight to applyMode; no null check is made in this
        // method.
        copyOnWrite();
        ListEntitiesNumberResponse.applyMode((ListEntitiesNumberResponse) this.instance, numberMode);
        return this;
    }

    public final ListEntitiesNumberResponseBuilder setName(String name) {
        copyOnWrite();
        ListEntitiesNumberResponse.setName((ListEntitiesNumberResponse) this.instance, name);
        return this;
    }

    public final ListEntitiesNumberResponseBuilder setUnitOfMeasurement(String unitOfMeasurement) {
        copyOnWrite();
        ListEntitiesNumberResponse.setUnitOfMeasurement((ListEntitiesNumberResponse) this.instance, unitOfMeasurement);
        return this;
    }

    public final ListEntitiesNumberResponseBuilder setStep(float step) {
        // The float goes through unchanged, so zero, negative, NaN or infinite steps are not
        // rejected at this layer.
        copyOnWrite();
        ListEntitiesNumberResponse.setStep((ListEntitiesNumberResponse) this.instance, step);
        return this;
    }

    public final ListEntitiesNumberResponseBuilder setIcon(String icon) {
        copyOnWrite();
        ListEntitiesNumberResponse.setIcon((ListEntitiesNumberResponse) this.instance, icon);
        return this;
    }
}
