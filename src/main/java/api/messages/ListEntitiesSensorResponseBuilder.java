package api.messages;

import com.example.esphomeproto.api.ListEntitiesSensorResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over ListEntitiesSensorResponse. Every method calls copyOnWrite before changing
 * this.instance, so messages already returned by build() are not affected.
 */
public final class ListEntitiesSensorResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * defaultInstance must be a ListEntitiesSensorResponse. Any other message type makes each
     * method's cast throw ClassCastException.
     */
    public ListEntitiesSensorResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setAccuracyDecimals(int accuracyDecimals) {
        copyOnWrite();
        ListEntitiesSensorResponse.setAccuracyDecimals((ListEntitiesSensorResponse) this.instance, accuracyDecimals);
    }

    public final void setObjectId(String objectId) {
        copyOnWrite();
        ListEntitiesSensorResponse.setObjectId((ListEntitiesSensorResponse) this.instance, objectId);
    }

    public final void setObjectIdBytes(EntityCategory entityCategory) {
        copyOnWrite();
        ListEntitiesSensorResponse.setObjectIdBytes((ListEntitiesSensorResponse) this.instance, entityCategory);
    }

    public final void setName(String name) {
        copyOnWrite();
        ListEntitiesSensorResponse.setName((ListEntitiesSensorResponse) this.instance, name);
    }

    public final void setIconCategory(int iconCategory) {
        copyOnWrite();
        ListEntitiesSensorResponse.setIconCategory((ListEntitiesSensorResponse) this.instance, iconCategory);
    }

    public final void setUnitOfMeasurement(String unitOfMeasurement) {
        copyOnWrite();
        ListEntitiesSensorResponse.setUnitOfMeasurement((ListEntitiesSensorResponse) this.instance, unitOfMeasurement);
    }

    public final void setDeviceClass(String deviceClass) {
        copyOnWrite();
        ListEntitiesSensorResponse.setDeviceClass((ListEntitiesSensorResponse) this.instance, deviceClass);
    }

    /**
     * Clearing goes through copyOnWrite like the setters, so it too leaves built messages
     * unchanged.
     */
    public final void clearForceUpdate() {
        copyOnWrite();
        ListEntitiesSensorResponse.clearForceUpdate((ListEntitiesSensorResponse) this.instance);
    }

    public final void setIcon(String icon) {
        copyOnWrite();
        ListEntitiesSensorResponse.setIcon((ListEntitiesSensorResponse) this.instance, icon);
    }
}
