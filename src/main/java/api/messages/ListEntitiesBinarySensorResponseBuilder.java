package api.messages;

import com.example.esphomeproto.api.ListEntitiesBinarySensorResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter writes through the static it calls, and that static, not the setter name, decides
 * the field. For example, setName goes through setIcon2, setIcon through setName2, setObjectId
 * through setDeviceClass2, setUniqueId through setObjectId2 and setIndex through setKey4.
 */
public final class ListEntitiesBinarySensorResponseBuilder extends com.google.protobuf.y1_2 implements com.google.protobuf.s2_2 {
    public final void setObjectId(String value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setDeviceClass2((ListEntitiesBinarySensorResponse) (Object) this.instance, value);
    }

    /**
     * This resets what clearDisabledByDefault2 resets.
     */
    public final void clearObjectId() {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.clearDisabledByDefault2((ListEntitiesBinarySensorResponse) (Object) this.instance);
    }

    public final void setCategory(ColorPalette value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setEntityCategory2((ListEntitiesBinarySensorResponse) (Object) this.instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setIcon2((ListEntitiesBinarySensorResponse) (Object) this.instance, value);
    }

    /**
     * This resets what clearIsStatusBinarySensor2 resets.
     */
    public final void clearName() {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.clearIsStatusBinarySensor2((ListEntitiesBinarySensorResponse) (Object) this.instance);
    }

    public final void setIndex(int value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setKey4((ListEntitiesBinarySensorResponse) (Object) this.instance, value);
    }

    public final void setIcon(String value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setName2((ListEntitiesBinarySensorResponse) (Object) this.instance, value);
    }

    public final void setUniqueId(String value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setObjectId2((ListEntitiesBinarySensorResponse) (Object) this.instance, value);
    }

    public ListEntitiesBinarySensorResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
