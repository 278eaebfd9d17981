/*
 * Chainable builder for ListEntitiesMediaPlayerResponse; each method calls copyOnWrite() before
 * passing the builder's instance, and any argument, to a static method on the message class, then
 * returns this.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesMediaPlayerResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesMediaPlayerResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesMediaPlayerResponse, ListEntitiesMediaPlayerResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesMediaPlayerResponseBuilder(ListEntitiesMediaPlayerResponse defaultInstance) {
        super(defaultInstance);
    }

    public final ListEntitiesMediaPlayerResponseBuilder setName(String value) {
        // copyOnWrite() runs first so a message already produced by build() is not altered by the
        // change.
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.setNameValue((ListEntitiesMediaPlayerResponse) this.instance, value);
        return this;
    }

    public final ListEntitiesMediaPlayerResponseBuilder applySupportsPause() {
        copyOnWrite();
        // Takes no argument; the value stored is fixed by setSupportsPauseTrue on the message, not
        // chosen by the caller.
        ListEntitiesMediaPlayerResponse.setSupportsPauseTrue((ListEntitiesMediaPlayerResponse) this.instance);
        return this;
    }

    public final ListEntitiesMediaPlayerResponseBuilder clearKey() {
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.resetKey((ListEntitiesMediaPlayerResponse) this.instance);
        return this;
    }

    public final ListEntitiesMediaPlayerResponseBuilder applyDefaultObjectId() {
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.setDefaultObjectId((ListEntitiesMediaPlayerResponse) this.instance);
        return this;
    }

    public final ListEntitiesMediaPlayerResponseBuilder applyDefaultFeatureFlags() {
        copyOnWrite();
        // Like applyDefaultObjectId, this fills a field from a message-side default rather than
        // from caller input.
        ListEntitiesMediaPlayerResponse.setDefaultFeatureFlags((ListEntitiesMediaPlayerResponse) this.instance);
        return this;
    }
}
