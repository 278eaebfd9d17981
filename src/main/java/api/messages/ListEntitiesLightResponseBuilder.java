/*
 * Builder for ListEntitiesLightResponse with only a constructor, so it depends entirely on the
 * inherited protobuf-lite builder methods.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesLightResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesLightResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesLightResponse, ListEntitiesLightResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesLightResponseBuilder(ListEntitiesLightResponse lite) {
        super(lite);
    }
}
