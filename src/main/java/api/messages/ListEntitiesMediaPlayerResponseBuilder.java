package api.messages;

import com.example.esphomeproto.api.ListEntitiesMediaPlayerResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over ListEntitiesMediaPlayerResponse. Every method calls copyOnWrite first, which keeps
 * messages returned earlier by build() from seeing later edits.
 */
public final class ListEntitiesMediaPlayerResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * A default instance of another message type would make each later cast of this.instance throw
     * ClassCastException.
     */
    public ListEntitiesMediaPlayerResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void clearSupportsPause() {
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.clearSupportsPause((ListEntitiesMediaPlayerResponse) this.instance);
    }

    public final void clearSupportsVolume() {
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.clearSupportsVolume((ListEntitiesMediaPlayerResponse) this.instance);
    }

    public final void setObjectId(String objectId) {
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.setObjectId((ListEntitiesMediaPlayerResponse) this.instance, objectId);
    }

    public final void clearName() {
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.clearName((ListEntitiesMediaPlayerResponse) this.instance);
    }

    public final void clearIcon() {
        copyOnWrite();
        ListEntitiesMediaPlayerResponse.clearIcon((ListEntitiesMediaPlayerResponse) this.instance);
    }
}
