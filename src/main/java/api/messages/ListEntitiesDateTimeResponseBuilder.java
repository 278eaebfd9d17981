/*
 * Builds a ListEntitiesDateTimeResponse. setKey, setName and setObjectId forward a value to apply
 * methods on the message. clearDevice and clearIcon take none and pass only the instance to
 * applyConfigCategory and applyAlarmIcon. Each method runs copyOnWrite first and returns this.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesDateTimeResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesDateTimeResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesDateTimeResponse, ListEntitiesDateTimeResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final ListEntitiesDateTimeResponseBuilder clearDevice() {
        copyOnWrite();
        ListEntitiesDateTimeResponse.applyConfigCategory(this.instance);
        return this;
    }

    public final ListEntitiesDateTimeResponseBuilder clearIcon() {
        copyOnWrite();
        ListEntitiesDateTimeResponse.applyAlarmIcon(this.instance);
        return this;
    }

    /**
     * The key reaches applyKey unchanged; no range check happens here.
     */
    public final ListEntitiesDateTimeResponseBuilder setKey(int value) {
        copyOnWrite();
        ListEntitiesDateTimeResponse.applyKey(this.instance, value);
        return this;
    }

    public final ListEntitiesDateTimeResponseBuilder setName(String value) {
        copyOnWrite();
        ListEntitiesDateTimeResponse.applyName(this.instance, value);
        return this;
    }

    public final ListEntitiesDateTimeResponseBuilder setObjectId(String value) {
        copyOnWrite();
        ListEntitiesDateTimeResponse.applyObjectId(this.instance, value);
        return this;
    }

    /**
     * Seeds the builder; the five methods above write through the inherited instance.
     */
    public ListEntitiesDateTimeResponseBuilder(ListEntitiesDateTimeResponse lite) {
        super(lite);
    }
}
