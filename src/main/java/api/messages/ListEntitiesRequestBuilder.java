package api.messages;

import com.example.esphomeproto.api.ListEntitiesRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class ListEntitiesRequestBuilder extends GeneratedMessageLite.Builder<ListEntitiesRequest, ListEntitiesRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesRequestBuilder(ListEntitiesRequest lite) {
        super(lite);
    }
}
