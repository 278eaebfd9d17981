/*
 * Chainable builder for ListEntitiesServicesResponse, whose argument list takes
 * ListEntitiesServicesArgument messages. Each method calls copyOnWrite() and then passes the
 * builder's instance and its argument to a static method on the message class, returning this so
 * fields and arguments can be set in one chain.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesServicesResponse;
import com.google.protobuf.GeneratedMessageLite;

import com.example.esphomeproto.api.ListEntitiesServicesArgument;

public final class ListEntitiesServicesResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesServicesResponse, ListEntitiesServicesResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesServicesResponseBuilder(ListEntitiesServicesResponse defaultInstance) {
        super(defaultInstance);
    }

    public final ListEntitiesServicesResponseBuilder addAllArgs(Iterable<? extends ListEntitiesServicesArgument> arrayList) {
        // copyOnWrite() comes first so arguments appended here do not leak into a message that
        // build() already returned.
        copyOnWrite();
        // The whole Iterable goes to accessAddAllArgs in one call; this method does no null or
        // duplicate filtering.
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
