/*
 * Builds a ListEntitiesButtonResponse with six chained setters for entity category, object id,
 * key, name, icon and device class. Each calls copyOnWrite, forwards the instance and value to the
 * matching static ...Of method on the message, and returns this.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesButtonResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesButtonResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesButtonResponse, ListEntitiesButtonResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Nothing here checks the EntityCategory passed, UNRECOGNIZED included; setEntityCategoryOf
     * gets it as given.
     */
    public final ListEntitiesButtonResponseBuilder setEntityCategory(EntityCategory value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setEntityCategoryOf(this.instance, value);
        return this;
    }

    public final ListEntitiesButtonResponseBuilder setObjectId(String value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setObjectIdOf(this.instance, value);
        return this;
    }

    /**
     * The int key goes to setKeyOf unchanged; this builder does not check it for zero or repeats.
     */
    public final ListEntitiesButtonResponseBuilder setKey(int value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setKeyOf(this.instance, value);
        return this;
    }

    public final ListEntitiesButtonResponseBuilder setName(String value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setNameOf(this.instance, value);
        return this;
    }

    public final ListEntitiesButtonResponseBuilder setIcon(String value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setIconOf(this.instance, value);
        return this;
    }

    public final ListEntitiesButtonResponseBuilder setDeviceClass(String value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setDeviceClassOf(this.instance, value);
        return this;
    }

    /**
     * Seeds the builder with the message that every setter writes through.
     */
    public ListEntitiesButtonResponseBuilder(ListEntitiesButtonResponse lite) {
        super(lite);
    }
}
