/*
 * Builder for ListEntitiesDateResponse with only a constructor, so building uses the inherited
 * protobuf-lite builder methods alone.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesDateResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesDateResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesDateResponse, ListEntitiesDateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesDateResponseBuilder(ListEntitiesDateResponse lite) {
        super(lite);
    }
}
