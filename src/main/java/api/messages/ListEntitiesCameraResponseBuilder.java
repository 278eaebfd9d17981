/*
 * Builds a ListEntitiesCameraResponse with five chained setters for entity category, object id,
 * key, name and icon. Each runs copyOnWrite, hands the instance and value to the matching static
 * apply method on the message, and returns this.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesCameraResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesCameraResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesCameraResponse, ListEntitiesCameraResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Passes the EntityCategory through without checking for UNRECOGNIZED.
     */
    public final ListEntitiesCameraResponseBuilder setEntityCategory(EntityCategory value) {
        copyOnWrite();
        ListEntitiesCameraResponse.applyEntityCategory(this.instance, value);
        return this;
    }

    public final ListEntitiesCameraResponseBuilder setObjectId(String value) {
        copyOnWrite();
        ListEntitiesCameraResponse.applyObjectId(this.instance, value);
        return this;
    }

    public final ListEntitiesCameraResponseBuilder setKey(int value) {
        copyOnWrite();
        ListEntitiesCameraResponse.applyKey(this.instance, value);
        return this;
    }

    public final ListEntitiesCameraResponseBuilder setName(String value) {
        copyOnWrite();
        ListEntitiesCameraResponse.applyName(this.instance, value);
        return this;
    }

    public final ListEntitiesCameraResponseBuilder setIcon(String value) {
        copyOnWrite();
        ListEntitiesCameraResponse.applyIcon(this.instance, value);
        return this;
    }

    /**
     * The message given becomes the starting point that the setters modify through the inherited
     * instance.
     */
    public ListEntitiesCameraResponseBuilder(ListEntitiesCameraResponse lite) {
        super(lite);
    }
}
