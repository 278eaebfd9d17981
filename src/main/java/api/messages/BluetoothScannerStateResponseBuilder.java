/*
 * Builds a BluetoothScannerStateResponse through three chained setters. Each calls copyOnWrite,
 * passes the inherited instance and its argument to a static apply method on the message class,
 * and returns this so calls can be strung together before building.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothScannerStateResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter copies before writing. setConfiguredMode and setMode both take a BluetoothScannerMode
 * but write different fields.
 */
public final class BluetoothScannerStateResponseBuilder extends GeneratedMessageLite.Builder<BluetoothScannerStateResponse, BluetoothScannerStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final BluetoothScannerStateResponseBuilder setConfiguredMode(BluetoothScannerMode value) {
        copyOnWrite();
        BluetoothScannerStateResponse.applyConfiguredMode(this.instance, value);
        return this;
    }

    public final BluetoothScannerStateResponseBuilder setMode(BluetoothScannerMode value) {
        copyOnWrite();
        BluetoothScannerStateResponse.applyMode(this.instance, value);
        return this;
    }

    /**
     * The BluetoothScannerState value is handed to applyState.
     */
    public final BluetoothScannerStateResponseBuilder setState(BluetoothScannerState value) {
        copyOnWrite();
        BluetoothScannerStateResponse.applyState(this.instance, value);
        return this;
    }

    /**
     * Hands the starting message to the library builder; the setters above then work on the
     * inherited instance field.
     */
    public BluetoothScannerStateResponseBuilder(BluetoothScannerStateResponse lite) {
        super(lite);
    }
}
