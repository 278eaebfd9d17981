/*
 * Builder for ListEntitiesTimeResponse with only a constructor, so all field changes use the
 * inherited protobuf-lite builder methods.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesTimeResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesTimeResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesTimeResponse, ListEntitiesTimeResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesTimeResponseBuilder(ListEntitiesTimeResponse lite) {
        super(lite);
    }
}
