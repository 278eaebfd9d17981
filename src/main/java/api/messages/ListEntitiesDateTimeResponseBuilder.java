package api.messages;

import com.example.esphomeproto.api.ListEntitiesDateTimeResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesDateTimeResponseBuilder extends com.google.protobuf.y1_2 implements com.google.protobuf.s2_2 {
    /**
     * It takes no value and changes what applyConfigCategory changes.
     */
    public final void clearDevice() {
        copyOnWrite();
        ListEntitiesDateTimeResponse.applyConfigCategory((ListEntitiesDateTimeResponse) (Object) this.instance);
    }

    /**
     * It takes no value and changes what applyAlarmIcon changes.
     */
    public final void clearIcon() {
        copyOnWrite();
        ListEntitiesDateTimeResponse.applyAlarmIcon((ListEntitiesDateTimeResponse) (Object) this.instance);
    }

    public final void setIndex(int value) {
        copyOnWrite();
        ListEntitiesDateTimeResponse.applyKey((ListEntitiesDateTimeResponse) (Object) this.instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        ListEntitiesDateTimeResponse.applyName((ListEntitiesDateTimeResponse) (Object) this.instance, value);
    }

    /**
     * The value goes through applyObjectId, the same static the camera builder reaches from
     * setIcon.
     */
    public final void setUniqueId(String value) {
        copyOnWrite();
        ListEntitiesDateTimeResponse.applyObjectId((ListEntitiesDateTimeResponse) (Object) this.instance, value);
    }

    public ListEntitiesDateTimeResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
