package api.messages;

import com.example.esphomeproto.api.ListEntitiesDoneResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class ListEntitiesDoneResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesDoneResponse, ListEntitiesDoneResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesDoneResponseBuilder(ListEntitiesDoneResponse lite) {
        super(lite);
    }
}
