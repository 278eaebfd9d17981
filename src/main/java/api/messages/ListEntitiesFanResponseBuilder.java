/*
 * Builder for ListEntitiesFanResponse that declares no setters, so only the inherited
 * protobuf-lite builder methods apply.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesFanResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesFanResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesFanResponse, ListEntitiesFanResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesFanResponseBuilder(ListEntitiesFanResponse lite) {
        super(lite);
    }
}
