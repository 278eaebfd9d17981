package api.messages;

import com.example.esphomeproto.api.ListEntitiesCameraResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The field written is the one the called static sets. setObjectId goes through applyIcon, setIcon
 * through applyObjectId, setIndex through applyKey, and setName through applyName.
 */
public final class ListEntitiesCameraResponseBuilder extends com.google.protobuf.y1_2 implements com.google.protobuf.s2_2 {
    public final void setCategory(ColorPalette value) {
        copyOnWrite();
        ListEntitiesCameraResponse.applyEntityCategory((ListEntitiesCameraResponse) (Object) this.instance, value);
    }

    public final void setObjectId(String value) {
        copyOnWrite();
        ListEntitiesCameraResponse.applyIcon((ListEntitiesCameraResponse) (Object) this.instance, value);
    }

    public final void setIndex(int value) {
        copyOnWrite();
        ListEntitiesCameraResponse.applyKey((ListEntitiesCameraResponse) (Object) this.instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        ListEntitiesCameraResponse.applyName((ListEntitiesCameraResponse) (Object) this.instance, value);
    }

    public final void setIcon(String value) {
        copyOnWrite();
        ListEntitiesCameraResponse.applyObjectId((ListEntitiesCameraResponse) (Object) this.instance, value);
    }

    public ListEntitiesCameraResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
