/*
 * Builder for ListEntitiesValveResponse with only a constructor, relying on the inherited
 * protobuf-lite builder methods for every field.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesValveResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesValveResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesValveResponse, ListEntitiesValveResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesValveResponseBuilder(ListEntitiesValveResponse lite) {
        super(lite);
    }
}
