/*
 * Builder for ListEntitiesCoverResponse with only a constructor. It also implements the empty
 * cover marker interface.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesCoverResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesCoverResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesCoverResponse, ListEntitiesCoverResponseBuilder> implements ListEntitiesCoverResponseOrBuilder {
    public ListEntitiesCoverResponseBuilder(ListEntitiesCoverResponse lite) {
        super(lite);
    }
}
