package api.messages;

import com.example.esphomeproto.api.ListEntitiesUpdateResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Apart from setDeviceClass, every method here resets a field through a no-argument apply helper
 * on the copied instance.
 */
public final class ListEntitiesUpdateResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final void clearIcon() {
        copyOnWrite();
        ListEntitiesUpdateResponse.applyFirmwareDeviceClass((ListEntitiesUpdateResponse) this.instance);
    }

    public final void clearDisabledByDefault() {
        copyOnWrite();
        ListEntitiesUpdateResponse.applyDiagnosticCategory((ListEntitiesUpdateResponse) this.instance);
    }

    public final void clearEntityCategory() {
        copyOnWrite();
        ListEntitiesUpdateResponse.applyDownloadIcon((ListEntitiesUpdateResponse) this.instance);
    }

    public final void clearName() {
        copyOnWrite();
        ListEntitiesUpdateResponse.applyFixedKey((ListEntitiesUpdateResponse) this.instance);
    }

    /**
     * This is the only method in this builder that takes a value. The string goes to applyName.
     */
    public final void setDeviceClass(String str) {
        copyOnWrite();
        ListEntitiesUpdateResponse.applyName((ListEntitiesUpdateResponse) this.instance, str);
    }

    public final void clearUniqueId() {
        copyOnWrite();
        ListEntitiesUpdateResponse.applyObjectId((ListEntitiesUpdateResponse) this.instance);
    }

    public ListEntitiesUpdateResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
