package api.messages;

import com.example.esphomeproto.api.ListEntitiesSirenResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class ListEntitiesSirenResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesSirenResponse, ListEntitiesSirenResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesSirenResponseBuilder(ListEntitiesSirenResponse lite) {
        super(lite);
    }
}
