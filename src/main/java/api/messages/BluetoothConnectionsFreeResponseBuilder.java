/*
 * Chainable builder for BluetoothConnectionsFreeResponse whose mutating methods each call
 * copyOnWrite() and then pass their argument, with the builder's instance, to a static method on
 * the message class. It also exposes a read-only view of the allocated list taken from the current
 * instance.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothConnectionsFreeResponse;
import com.google.protobuf.GeneratedMessageLite;


import java.util.List;

public final class BluetoothConnectionsFreeResponseBuilder extends GeneratedMessageLite.Builder<BluetoothConnectionsFreeResponse, BluetoothConnectionsFreeResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothConnectionsFreeResponseBuilder(BluetoothConnectionsFreeResponse defaultInstance) {
        super(defaultInstance);
    }

    public final BluetoothConnectionsFreeResponseBuilder addAllAllocated(List list) {
        copyOnWrite();
        BluetoothConnectionsFreeResponse.accessAddAllAllocated((BluetoothConnectionsFreeResponse) this.instance, list);
        return this;
    }

    public final List getAllocatedListUnmodifiable() {
        // Reads straight from instance without copyOnWrite(), since nothing is changed, and wraps
        // the list with Collections.unmodifiableList so callers cannot alter the builder's data
        // through it; add or set calls on the view throw UnsupportedOperationException.
        return java.util.Collections.unmodifiableList(((BluetoothConnectionsFreeResponse) this.instance).getAllocatedList());
    }

    public final BluetoothConnectionsFreeResponseBuilder setLimit(int limit) {
        copyOnWrite();
        BluetoothConnectionsFreeResponse.setLimit((BluetoothConnectionsFreeResponse) this.instance, limit);
        return this;
    }

    public final BluetoothConnectionsFreeResponseBuilder setFree(int count) {
        copyOnWrite();
        BluetoothConnectionsFreeResponse.applyFree((BluetoothConnectionsFreeResponse) this.instance, count);
        return this;
    }
}
