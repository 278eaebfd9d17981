package api.messages;

import com.example.esphomeproto.api.ListEntitiesLockResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over ListEntitiesLockResponse. Each mutator calls copyOnWrite before touching instance,
 * so messages already produced by build() stay unchanged.
 */
public final class ListEntitiesLockResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * defaultInstance must be a ListEntitiesLockResponse, or every mutator fails with
     * ClassCastException when it casts instance.
     */
    public ListEntitiesLockResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void clearObjectId() {
        copyOnWrite();
        ListEntitiesLockResponse.clearObjectId((ListEntitiesLockResponse) instance);
    }

    public final void setObjectIdBytes(EntityCategory entityCategory) {
        copyOnWrite();
        ListEntitiesLockResponse.setObjectIdBytes((ListEntitiesLockResponse) instance, entityCategory);
    }

    public final void setObjectId(String objectId) {
        copyOnWrite();
        ListEntitiesLockResponse.setObjectId((ListEntitiesLockResponse) instance, objectId);
    }

    public final void clearName() {
        copyOnWrite();
        ListEntitiesLockResponse.clearName((ListEntitiesLockResponse) instance);
    }

    public final void setName(String name) {
        copyOnWrite();
        ListEntitiesLockResponse.setName((ListEntitiesLockResponse) instance, name);
    }

    public final void clearIcon() {
        copyOnWrite();
        ListEntitiesLockResponse.clearIcon((ListEntitiesLockResponse) instance);
    }

    public final void clearEntityCategory() {
        copyOnWrite();
        ListEntitiesLockResponse.clearEntityCategory((ListEntitiesLockResponse) instance);
    }
}
