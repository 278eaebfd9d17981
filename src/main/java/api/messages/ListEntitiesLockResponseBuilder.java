/*
 * Chainable builder for ListEntitiesLockResponse. Every method, whether it sets a value, clears a
 * field or applies a default, first calls copyOnWrite() and then hands the builder's instance,
 * plus any argument, to a static method on the message class. The builder only sequences these
 * calls; the field changes themselves happen in the message methods. Each method returns this so
 * calls can be chained before build().
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesLockResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesLockResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesLockResponse, ListEntitiesLockResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesLockResponseBuilder(ListEntitiesLockResponse defaultInstance) {
        super(defaultInstance);
    }

    public final ListEntitiesLockResponseBuilder clearObjectId() {
        // copyOnWrite() guards every mutation: it gives the builder its own copy of the message
        // when an earlier build() has already handed the current instance out.
        copyOnWrite();
        ListEntitiesLockResponse.accessClearObjectId((ListEntitiesLockResponse) instance);
        return this;
    }

    public final ListEntitiesLockResponseBuilder setEntityCategory(EntityCategory entityCategory) {
        copyOnWrite();
        ListEntitiesLockResponse.applyEntityCategory((ListEntitiesLockResponse) instance, entityCategory);
        return this;
    }

    public final ListEntitiesLockResponseBuilder setObjectId(String objectId) {
        // No null check is made here; the String reaches applyObjectId exactly as the caller
        // passed it.
        copyOnWrite();
        ListEntitiesLockResponse.applyObjectId((ListEntitiesLockResponse) instance, objectId);
        return this;
    }

    public final ListEntitiesLockResponseBuilder clearName() {
        copyOnWrite();
        ListEntitiesLockResponse.accessClearName((ListEntitiesLockResponse) instance);
        return this;
    }

    public final ListEntitiesLockResponseBuilder setName(String name) {
        copyOnWrite();
        ListEntitiesLockResponse.applyName((ListEntitiesLockResponse) instance, name);
        return this;
    }

    public final ListEntitiesLockResponseBuilder clearIcon() {
        copyOnWrite();
        ListEntitiesLockResponse.accessClearIcon((ListEntitiesLockResponse) instance);
        return this;
    }

    public final ListEntitiesLockResponseBuilder clearEntityCategory() {
        copyOnWrite();
        ListEntitiesLockResponse.accessClearEntityCategory((ListEntitiesLockResponse) instance);
        return this;
    }

    public final ListEntitiesLockResponseBuilder setIcon(String icon) {
        copyOnWrite();
        ListEntitiesLockResponse.applyIcon((ListEntitiesLockResponse) instance, icon);
        return this;
    }

    public final ListEntitiesLockResponseBuilder applyDefaultObjectId() {
        copyOnWrite();
        // Takes no value from the caller, so the object id written is whatever setDefaultObjectId
        // on the message chooses.
        ListEntitiesLockResponse.setDefaultObjectId((ListEntitiesLockResponse) instance);
        return this;
    }

    public final ListEntitiesLockResponseBuilder setKey(int key) {
        copyOnWrite();
        ListEntitiesLockResponse.applyKey((ListEntitiesLockResponse) instance, key);
        return this;
    }
}
