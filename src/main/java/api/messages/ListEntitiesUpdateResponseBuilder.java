/*
 * Builder for ListEntitiesUpdateResponse in which only the name is chosen by the caller. The other
 * calls take no argument and apply values fixed inside the message class, including the key and
 * the object id. Each runs copyOnWrite first, then a static method on the message class, and
 * returns this for chaining.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesUpdateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesUpdateResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesUpdateResponse, ListEntitiesUpdateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Takes no argument; the message class decides the device class.
     */
    public final ListEntitiesUpdateResponseBuilder applyFirmwareDeviceClass() {
        copyOnWrite();
        ListEntitiesUpdateResponse.applyFirmwareDeviceClass((ListEntitiesUpdateResponse) this.instance);
        return this;
    }

    public final ListEntitiesUpdateResponseBuilder applyDiagnosticCategory() {
        copyOnWrite();
        ListEntitiesUpdateResponse.applyDiagnosticCategory((ListEntitiesUpdateResponse) this.instance);
        return this;
    }

    public final ListEntitiesUpdateResponseBuilder applyDownloadIcon() {
        copyOnWrite();
        ListEntitiesUpdateResponse.applyDownloadIcon((ListEntitiesUpdateResponse) this.instance);
        return this;
    }

    /**
     * The caller cannot choose the key here; its value comes from the message class.
     */
    public final ListEntitiesUpdateResponseBuilder applyFixedKey() {
        copyOnWrite();
        ListEntitiesUpdateResponse.applyFixedKey((ListEntitiesUpdateResponse) this.instance);
        return this;
    }

    public final ListEntitiesUpdateResponseBuilder setName(String str) {
        copyOnWrite();
        ListEntitiesUpdateResponse.applyName((ListEntitiesUpdateResponse) this.instance, str);
        return this;
    }

    /**
     * The object id likewise takes no argument, unlike the name set just above.
     */
    public final ListEntitiesUpdateResponseBuilder applyObjectId() {
        copyOnWrite();
        ListEntitiesUpdateResponse.applyObjectId((ListEntitiesUpdateResponse) this.instance);
        return this;
    }

    public ListEntitiesUpdateResponseBuilder(ListEntitiesUpdateResponse lite) {
        super(lite);
    }
}
