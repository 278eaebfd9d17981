/*
 * Builder for ListEntitiesTextSensorResponse with setters for the entity's descriptive fields and
 * its key. Each one calls copyOnWrite, so the working instance can be changed and messages already
 * built stay unchanged. It then forwards to a static setter on the message class and returns this
 * for chaining, and the calls can come in any order.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesTextSensorResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesTextSensorResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesTextSensorResponse, ListEntitiesTextSensorResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Takes the EntityCategory enum, not its wire number.
     */
    public final ListEntitiesTextSensorResponseBuilder setEntityCategory(EntityCategory entityCategory) {
        copyOnWrite();
        ListEntitiesTextSensorResponse.setEntityCategoryFor((ListEntitiesTextSensorResponse) this.instance, entityCategory);
        return this;
    }

    public final ListEntitiesTextSensorResponseBuilder setObjectId(String str) {
        copyOnWrite();
        ListEntitiesTextSensorResponse.setObjectIdFor((ListEntitiesTextSensorResponse) this.instance, str);
        return this;
    }

    /**
     * The key is an int, and this builder applies no range check to it.
     */
    public final ListEntitiesTextSensorResponseBuilder setKey(int i) {
        copyOnWrite();
        ListEntitiesTextSensorResponse.setKeyFor((ListEntitiesTextSensorResponse) this.instance, i);
        return this;
    }

    public final ListEntitiesTextSensorResponseBuilder setName(String str) {
        copyOnWrite();
        ListEntitiesTextSensorResponse.setNameFor((ListEntitiesTextSensorResponse) this.instance, str);
        return this;
    }

    public final ListEntitiesTextSensorResponseBuilder setIcon(String str) {
        copyOnWrite();
        ListEntitiesTextSensorResponse.setIconFor((ListEntitiesTextSensorResponse) this.instance, str);
        return this;
    }

    /**
     * Uses setDeviceClassOf, unlike the For-suffixed helpers that the other setters call.
     */
    public final ListEntitiesTextSensorResponseBuilder setDeviceClass(String value) {
        copyOnWrite();
        ListEntitiesTextSensorResponse.setDeviceClassOf((ListEntitiesTextSensorResponse) this.instance, value);
        return this;
    }

    public ListEntitiesTextSensorResponseBuilder(ListEntitiesTextSensorResponse lite) {
        super(lite);
    }
}
