/*
 * Builds a ListEntitiesBinarySensorResponse by chaining setters for key, name, object id, icon,
 * device class and entity category, plus two clear methods. Every method calls copyOnWrite first,
 * then a static setter or clearer on the message, and returns this.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesBinarySensorResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesBinarySensorResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesBinarySensorResponse, ListEntitiesBinarySensorResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final ListEntitiesBinarySensorResponseBuilder setDeviceClass(String value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setDeviceClass2(this.instance, value);
        return this;
    }

    /**
     * Takes no value; clearDisabledByDefault2 is given only the instance.
     */
    public final ListEntitiesBinarySensorResponseBuilder clearDisabledByDefault() {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.clearDisabledByDefault2(this.instance);
        return this;
    }

    /**
     * The EntityCategory constant is passed as is; this builder does no check on it, UNRECOGNIZED
     * included.
     */
    public final ListEntitiesBinarySensorResponseBuilder setEntityCategory(EntityCategory value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setEntityCategory2(this.instance, value);
        return this;
    }

    public final ListEntitiesBinarySensorResponseBuilder setIcon(String value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setIcon2(this.instance, value);
        return this;
    }

    /**
     * As with clearDisabledByDefault, only the instance goes to clearIsStatusBinarySensor2.
     */
    public final ListEntitiesBinarySensorResponseBuilder clearIsStatusBinarySensor() {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.clearIsStatusBinarySensor2(this.instance);
        return this;
    }

    /**
     * The key is forwarded unchanged to setKey4, the one static setter here not ending in 2.
     */
    public final ListEntitiesBinarySensorResponseBuilder setKey(int value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setKey4(this.instance, value);
        return this;
    }

    public final ListEntitiesBinarySensorResponseBuilder setName(String value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setName2(this.instance, value);
        return this;
    }

    public final ListEntitiesBinarySensorResponseBuilder setObjectId(String value) {
        copyOnWrite();
        ListEntitiesBinarySensorResponse.setObjectId2(this.instance, value);
        return this;
    }

    /**
     * Seeds the builder; all methods above act on this message through the inherited instance.
     */
    public ListEntitiesBinarySensorResponseBuilder(ListEntitiesBinarySensorResponse lite) {
        super(lite);
    }
}
