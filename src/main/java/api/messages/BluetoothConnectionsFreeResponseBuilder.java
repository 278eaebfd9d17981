package api.messages;

import com.example.esphomeproto.api.BluetoothConnectionsFreeResponse;
import com.google.protobuf.GeneratedMessageLite;

import j$.util.DesugarCollections;

import java.util.List;

/**
 * Builder over BluetoothConnectionsFreeResponse. Only the setters call copyOnWrite, which keeps
 * messages already built from changing.
 */
public final class BluetoothConnectionsFreeResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothConnectionsFreeResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setAllocatedList(List list) {
        copyOnWrite();
        BluetoothConnectionsFreeResponse.setAllocatedList((BluetoothConnectionsFreeResponse) this.instance, list);
    }

    /**
     * This reads without calling copyOnWrite because nothing is written. The wrapper throws
     * UnsupportedOperationException on any attempt to change it.
     */
    public final List getAllocatedListUnmodifiable() {
        return DesugarCollections.unmodifiableList(((BluetoothConnectionsFreeResponse) this.instance).getAllocatedList());
    }

    public final void setLimit(int limit) {
        copyOnWrite();
        BluetoothConnectionsFreeResponse.setLimit((BluetoothConnectionsFreeResponse) this.instance, limit);
    }

    public final void setCount(int count) {
        copyOnWrite();
        BluetoothConnectionsFreeResponse.setCount((BluetoothConnectionsFreeResponse) this.instance, count);
    }
}
