package api.messages;

import com.example.esphomeproto.api.ListEntitiesSwitchResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Setters here copy the wrapped instance first and then hand one field to a static helper on
 * ListEntitiesSwitchResponse.
 */
public final class ListEntitiesSwitchResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setEntityCategory(EntityCategory entityCategory) {
        // This must come before the helper call. Writing into instance directly could change a
        // message that build already returned.
        copyOnWrite();
        ListEntitiesSwitchResponse.applyEntityCategory((ListEntitiesSwitchResponse) this.instance, entityCategory);
    }

    public final void setObjectId(String str) {
        copyOnWrite();
        ListEntitiesSwitchResponse.applyIcon((ListEntitiesSwitchResponse) this.instance, str);
    }

    public final void setKey(int i) {
        copyOnWrite();
        ListEntitiesSwitchResponse.applyKey((ListEntitiesSwitchResponse) this.instance, i);
    }

    public final void setName(String str) {
        copyOnWrite();
        ListEntitiesSwitchResponse.applyName((ListEntitiesSwitchResponse) this.instance, str);
    }

    public final void setUniqueId(String str) {
        copyOnWrite();
        ListEntitiesSwitchResponse.applyObjectId((ListEntitiesSwitchResponse) this.instance, str);
    }

    public ListEntitiesSwitchResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
