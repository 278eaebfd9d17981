package api.messages;

import com.example.esphomeproto.api.ListEntitiesMediaPlayerResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over ListEntitiesMediaPlayerResponse. Every method calls copyOnWrite first, which keeps
 * messages returned earlier by build() from seeing later edits.
 */
public final class ListEntitiesMediaPlayerResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesMediaPlayerResponse, ListEntitiesMediaPlayerResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * A default instance of another message type would make each later cast of this.instance throw
     * ClassCastException.
     */
    public ListEntitiesMediaPlayerResponseBuilder(ListEntitiesMediaPlayerResponse defaultInstance) {
        super(defaultInstance);
    }

    public final ListEntitiesMediaPlayerResponseBuilder clearSupportsPause() {
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.clearSupportsPause((ListEntitiesMediaPlayerResponse) this.instance);
        return this;
    }

    public final ListEntitiesMediaPlayerResponseBuilder clearKey() {
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.accessClearKey((ListEntitiesMediaPlayerResponse) this.instance);
        return this;
    }

    public final ListEntitiesMediaPlayerResponseBuilder setObjectId(String objectId) {
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.setObjectId((ListEntitiesMediaPlayerResponse) this.instance, objectId);
        return this;
    }

    public final ListEntitiesMediaPlayerResponseBuilder clearName() {
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.clearName((ListEntitiesMediaPlayerResponse) this.instance);
        return this;
    }

    public final ListEntitiesMediaPlayerResponseBuilder clearIcon() {
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.clearIcon((ListEntitiesMediaPlayerResponse) this.instance);
        return this;
    }
}
