package api.messages;

import com.example.esphomeproto.api.ListEntitiesBinarySensorResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter writes through the static it calls, and that static, not the setter name, decides
 * the field. For example, setName goes through setIcon2, setIcon through setName2, setObjectId
 * through setDeviceClass2, setUniqueId through setObjectId2 and setIndex through setKey4.
 */
public final class ListEntitiesBinarySensorResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesBinarySensorResponse, ListEntitiesBinarySensorResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final ListEntitiesBinarySensorResponseBuilder setObjectId(String value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setDeviceClass2((ListEntitiesBinarySensorResponse) (Object) this.instance, value);
        return this;
    }

    /**
     * This resets what clearDisabledByDefault2 resets.
     */
    public final ListEntitiesBinarySensorResponseBuilder clearObjectId() {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.clearDisabledByDefault2((ListEntitiesBinarySensorResponse) (Object) this.instance);
        return this;
    }

    public final ListEntitiesBinarySensorResponseBuilder setCategory(EntityCategory value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setEntityCategory2((ListEntitiesBinarySensorResponse) (Object) this.instance, value);
        return this;
    }

    public final ListEntitiesBinarySensorResponseBuilder setName(String value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setIcon2((ListEntitiesBinarySensorResponse) (Object) this.instance, value);
        return this;
    }

    /**
     * This resets what clearIsStatusBinarySensor2 resets.
     */
    public final ListEntitiesBinarySensorResponseBuilder clearName() {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.clearIsStatusBinarySensor2((ListEntitiesBinarySensorResponse) (Object) this.instance);
        return this;
    }

    public final ListEntitiesBinarySensorResponseBuilder setIndex(int value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setKey4((ListEntitiesBinarySensorResponse) (Object) this.instance, value);
        return this;
    }

    public final ListEntitiesBinarySensorResponseBuilder setIcon(String value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setName2((ListEntitiesBinarySensorResponse) (Object) this.instance, value);
        return this;
    }

    public final ListEntitiesBinarySensorResponseBuilder setUniqueId(String value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setObjectId2((ListEntitiesBinarySensorResponse) (Object) this.instance, value);
        return this;
    }

    public ListEntitiesBinarySensorResponseBuilder(ListEntitiesBinarySensorResponse lite) {
        super(lite);
    }
}
