package api.messages;

import com.example.esphomeproto.api.ListEntitiesServicesResponse;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;

/**
 * Builder over ListEntitiesServicesResponse. Each setter calls copyOnWrite before writing, which
 * keeps earlier build() results unchanged.
 */
public final class ListEntitiesServicesResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesServicesResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * This accepts only an ArrayList, so callers holding another List type must wrap it first.
     */
    public final void setServicesList(ArrayList arrayList) {
        copyOnWrite();
        ListEntitiesServicesResponse.setServicesList((ListEntitiesServicesResponse) this.instance, arrayList);
    }

    public final void setObjectId(String objectId) {
        copyOnWrite();
        ListEntitiesServicesResponse.setObjectId((ListEntitiesServicesResponse) this.instance, objectId);
    }

    public final void setKey(int key) {
        copyOnWrite();
        ListEntitiesServicesResponse.setKey((ListEntitiesServicesResponse) this.instance, key);
    }

    public final void setName(String name) {
        copyOnWrite();
        ListEntitiesServicesResponse.setName((ListEntitiesServicesResponse) this.instance, name);
    }
}
