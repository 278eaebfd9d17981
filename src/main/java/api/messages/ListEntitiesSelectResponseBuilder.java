package api.messages;

import com.example.esphomeproto.api.ListEntitiesSelectResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over ListEntitiesSelectResponse. copyOnWrite precedes every write, so built messages
 * never change afterwards.
 */
public final class ListEntitiesSelectResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * defaultInstance must be a ListEntitiesSelectResponse, or every setter's cast of
     * this.instance throws ClassCastException.
     */
    public ListEntitiesSelectResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setObjectId(String objectId) {
        copyOnWrite();
        ListEntitiesSelectResponse.setObjectId((ListEntitiesSelectResponse) this.instance, objectId);
    }

    public final void setObjectIdBytes(EntityCategory entityCategory) {
        copyOnWrite();
        ListEntitiesSelectResponse.setObjectIdBytes((ListEntitiesSelectResponse) this.instance, entityCategory);
    }

    public final void setName(String name) {
        copyOnWrite();
        ListEntitiesSelectResponse.setName((ListEntitiesSelectResponse) this.instance, name);
    }

    public final void setOptionsCount(int count) {
        copyOnWrite();
        ListEntitiesSelectResponse.setOptionsCount((ListEntitiesSelectResponse) this.instance, count);
    }

    public final void setOption(String option) {
        copyOnWrite();
        ListEntitiesSelectResponse.setOption((ListEntitiesSelectResponse) this.instance, option);
    }

    public final void setIcon(String icon) {
        copyOnWrite();
        ListEntitiesSelectResponse.setIcon((ListEntitiesSelectResponse) this.instance, icon);
    }
}
