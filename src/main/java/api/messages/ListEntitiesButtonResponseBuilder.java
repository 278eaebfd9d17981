package api.messages;

import com.example.esphomeproto.api.ListEntitiesButtonResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The field written is the one the called static sets. setObjectId goes through setIcon3, setIcon
 * through setObjectId3, setIndex through setKey5, and setName through setName3.
 */
public final class ListEntitiesButtonResponseBuilder extends com.google.protobuf.y1_2 implements com.google.protobuf.s2_2 {
    public final void setCategory(ColorPalette value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setEntityCategory3((ListEntitiesButtonResponse) (Object) this.instance, value);
    }

    public final void setObjectId(String value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setIcon3((ListEntitiesButtonResponse) (Object) this.instance, value);
    }

    public final void setIndex(int value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setKey5((ListEntitiesButtonResponse) (Object) this.instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setName3((ListEntitiesButtonResponse) (Object) this.instance, value);
    }

    public final void setIcon(String value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setObjectId3((ListEntitiesButtonResponse) (Object) this.instance, value);
    }

    public ListEntitiesButtonResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
