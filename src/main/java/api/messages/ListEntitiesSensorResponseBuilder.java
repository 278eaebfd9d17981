/*
 * Chainable builder for ListEntitiesSensorResponse. Each method calls copyOnWrite() and then
 * forwards its argument, if it has one, together with the builder's instance to a static method on
 * the message class, and returns this so calls can be chained.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesSensorResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesSensorResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesSensorResponse, ListEntitiesSensorResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesSensorResponseBuilder(ListEntitiesSensorResponse defaultInstance) {
        super(defaultInstance);
    }

    public final ListEntitiesSensorResponseBuilder setAccuracyDecimals(int accuracyDecimals) {
        // copyOnWrite() runs before each mutation so that a message already returned by build()
        // keeps its old values.
        copyOnWrite();
        // The int passes through unchanged; no bound is enforced here, so negative decimal counts
        // reach the message.
        ListEntitiesSensorResponse.setAccuracyDecimals((ListEntitiesSensorResponse) this.instance, accuracyDecimals);
        return this;
    }

    public final ListEntitiesSensorResponseBuilder setObjectId(String objectId) {
        copyOnWrite();
        ListEntitiesSensorResponse.setObjectId((ListEntitiesSensorResponse) this.instance, objectId);
        return this;
    }

    public final ListEntitiesSensorResponseBuilder setEntityCategory(EntityCategory entityCategory) {
        copyOnWrite();
        // Passes the EntityCategory constant as is; no null check is made in this method.
        ListEntitiesSensorResponse.applyEntityCategory((ListEntitiesSensorResponse) this.instance, entityCategory);
        return this;
    }

    public final ListEntitiesSensorResponseBuilder setName(String name) {
        copyOnWrite();
        ListEntitiesSensorResponse.setName((ListEntitiesSensorResponse) this.instance, name);
        return this;
    }

    public final ListEntitiesSensorResponseBuilder setKey(int iconCategory) {
        copyOnWrite();
        // Any int, including zero or a negative, is forwarded to applyKey.
        ListEntitiesSensorResponse.applyKey((ListEntitiesSensorResponse) this.instance, iconCategory);
        return this;
    }

    public final ListEntitiesSensorResponseBuilder setUnitOfMeasurement(String unitOfMeasurement) {
        copyOnWrite();
        ListEntitiesSensorResponse.setUnitOfMeasurement((ListEntitiesSensorResponse) this.instance, unitOfMeasurement);
        return this;
    }

    public final ListEntitiesSensorResponseBuilder setDeviceClass(String deviceClass) {
        copyOnWrite();
        ListEntitiesSensorResponse.setDeviceClass((ListEntitiesSensorResponse) this.instance, deviceClass);
        return this;
    }

    public final ListEntitiesSensorResponseBuilder applyStateClassMeasurement() {
        copyOnWrite();
        // Takes no argument: the state class written is picked by the message's
        // applyStateClassMeasurement, so callers cannot choose another class through this builder.
        ListEntitiesSensorResponse.applyStateClassMeasurement((ListEntitiesSensorResponse) this.instance);
        return this;
    }

    public final ListEntitiesSensorResponseBuilder setIcon(String icon) {
        copyOnWrite();
        ListEntitiesSensorResponse.setIcon((ListEntitiesSensorResponse) this.instance, icon);
        return this;
    }
}
