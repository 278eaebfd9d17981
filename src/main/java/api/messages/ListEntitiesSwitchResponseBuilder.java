/*
 * Builder for ListEntitiesSwitchResponse that sets the entity's descriptive fields and its int
 * key. Each setter calls copyOnWrite, so a message already returned by build() is left alone. It
 * then passes the working instance to a static method on the message class and returns this so
 * calls chain.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesSwitchResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesSwitchResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesSwitchResponse, ListEntitiesSwitchResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Takes the EntityCategory enum rather than a raw number.
     */
    public final ListEntitiesSwitchResponseBuilder setEntityCategory(EntityCategory entityCategory) {
        copyOnWrite();
        ListEntitiesSwitchResponse.applyEntityCategory((ListEntitiesSwitchResponse) this.instance, entityCategory);
        return this;
    }

    public final ListEntitiesSwitchResponseBuilder setIcon(String str) {
        copyOnWrite();
        ListEntitiesSwitchResponse.applyIcon((ListEntitiesSwitchResponse) this.instance, str);
        return this;
    }

    /**
     * The key is a plain int, and this builder accepts any value, including negatives, without
     * checks.
     */
    public final ListEntitiesSwitchResponseBuilder setKey(int i) {
        copyOnWrite();
        ListEntitiesSwitchResponse.applyKey((ListEntitiesSwitchResponse) this.instance, i);
        return this;
    }

    public final ListEntitiesSwitchResponseBuilder setName(String str) {
        copyOnWrite();
        ListEntitiesSwitchResponse.applyName((ListEntitiesSwitchResponse) this.instance, str);
        return this;
    }

    public final ListEntitiesSwitchResponseBuilder setObjectId(String str) {
        copyOnWrite();
        ListEntitiesSwitchResponse.applyObjectId((ListEntitiesSwitchResponse) this.instance, str);
        return this;
    }

    /**
     * Uses setDeviceClassOf on the message class, unlike the apply-prefixed methods that the other
     * setters call.
     */
    public final ListEntitiesSwitchResponseBuilder setDeviceClass(String value) {
        copyOnWrite();
        ListEntitiesSwitchResponse.setDeviceClassOf((ListEntitiesSwitchResponse) this.instance, value);
        return this;
    }

    public ListEntitiesSwitchResponseBuilder(ListEntitiesSwitchResponse lite) {
        super(lite);
    }
}
