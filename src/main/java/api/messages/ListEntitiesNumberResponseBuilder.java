package api.messages;

import com.example.esphomeproto.api.ListEntitiesNumberResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over ListEntitiesNumberResponse. Every setter calls copyOnWrite first, so messages built
 * earlier keep their values.
 */
public final class ListEntitiesNumberResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * defaultInstance must be a ListEntitiesNumberResponse, or the cast of this.instance in each
     * setter throws ClassCastException.
     */
    public ListEntitiesNumberResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setObjectIdBytes(EntityCategory entityCategory) {
        copyOnWrite();
        ListEntitiesNumberResponse.setObjectIdBytes((ListEntitiesNumberResponse) this.instance, entityCategory);
    }

    public final void setObjectId(String objectId) {
        copyOnWrite();
        ListEntitiesNumberResponse.setObjectId((ListEntitiesNumberResponse) this.instance, objectId);
    }

    public final void setMode(int mode) {
        copyOnWrite();
        ListEntitiesNumberResponse.setMode((ListEntitiesNumberResponse) this.instance, mode);
    }

    /**
     * Minimum, maximum and step are passed on as given. Nothing in this builder checks that min is
     * below max or that step is positive.
     */
    public final void setMinValue(float minValue) {
        copyOnWrite();
        ListEntitiesNumberResponse.setMinValue((ListEntitiesNumberResponse) this.instance, minValue);
    }

    public final void setMaxValue(float maxValue) {
        copyOnWrite();
        ListEntitiesNumberResponse.setMaxValue((ListEntitiesNumberResponse) this.instance, maxValue);
    }

    public final void setNumberMode(NumberMode numberMode) {
        copyOnWrite();
        ListEntitiesNumberResponse.setNumberMode((ListEntitiesNumberResponse) this.instance, numberMode);
    }

    public final void setName(String name) {
        copyOnWrite();
        ListEntitiesNumberResponse.setName((ListEntitiesNumberResponse) this.instance, name);
    }

    public final void setUnitOfMeasurement(String unitOfMeasurement) {
        copyOnWrite();
        ListEntitiesNumberResponse.setUnitOfMeasurement((ListEntitiesNumberResponse) this.instance, unitOfMeasurement);
    }

    public final void setStep(float step) {
        copyOnWrite();
        ListEntitiesNumberResponse.setStep((ListEntitiesNumberResponse) this.instance, step);
    }

    public final void setIcon(String icon) {
        copyOnWrite();
        ListEntitiesNumberResponse.setIcon((ListEntitiesNumberResponse) this.instance, icon);
    }
}
