package api.messages;

import com.example.esphomeproto.api.ListEntitiesServicesResponse;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;

/**
 * Builder over ListEntitiesServicesResponse. Each setter calls copyOnWrite before writing, which
 * keeps earlier build() results unchanged.
 */
public final class ListEntitiesServicesResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesServicesResponse, ListEntitiesServicesResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesServicesResponseBuilder(ListEntitiesServicesResponse defaultInstance) {
        super(defaultInstance);
    }

    /**
     * This accepts only an ArrayList, so callers holding another List type must wrap it first.
     */
    public final ListEntitiesServicesResponseBuilder addAllArgs(ArrayList arrayList) {
        copyOnWrite();
        ListEntitiesServicesResponse.accessAddAllArgs((ListEntitiesServicesResponse) this.instance, arrayList);
        return this;
    }

    public final ListEntitiesServicesResponseBuilder setDescription(String objectId) {
        copyOnWrite();
        ListEntitiesServicesResponse.applyDescription((ListEntitiesServicesResponse) this.instance, objectId);
        return this;
    }

    public final ListEntitiesServicesResponseBuilder setKey(int key) {
        copyOnWrite();
        ListEntitiesServicesResponse.setKey((ListEntitiesServicesResponse) this.instance, key);
        return this;
    }

    public final ListEntitiesServicesResponseBuilder setName(String name) {
        copyOnWrite();
        ListEntitiesServicesResponse.setName((ListEntitiesServicesResponse) this.instance, name);
        return this;
    }
}
