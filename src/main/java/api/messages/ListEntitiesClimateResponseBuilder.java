/*
 * Builder for ListEntitiesClimateResponse that adds nothing to the protobuf-lite base. All field
 * changes go through inherited builder methods.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesClimateResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesClimateResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesClimateResponse, ListEntitiesClimateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesClimateResponseBuilder(ListEntitiesClimateResponse lite) {
        super(lite);
    }
}
