/*
 * Builder for ListEntitiesEventResponse with only a constructor, leaving all field work to the
 * inherited protobuf-lite methods.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesEventResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesEventResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesEventResponse, ListEntitiesEventResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesEventResponseBuilder(ListEntitiesEventResponse lite) {
        super(lite);
    }
}
