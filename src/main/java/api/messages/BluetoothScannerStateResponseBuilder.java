package api.messages;

import com.example.esphomeproto.api.BluetoothScannerStateResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter copies before writing. setState and setMode both take a BluetoothScannerMode but
 * call different statics, applyConfiguredMode and applyMode, so they are not interchangeable.
 */
public final class BluetoothScannerStateResponseBuilder extends GeneratedMessageLite.Builder<BluetoothScannerStateResponse, BluetoothScannerStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final BluetoothScannerStateResponseBuilder setState(BluetoothScannerMode value) {
        copyOnWrite();
        BluetoothScannerStateResponse.applyConfiguredMode((BluetoothScannerStateResponse) (Object) this.instance, value);
        return this;
    }

    public final BluetoothScannerStateResponseBuilder setMode(BluetoothScannerMode value) {
        copyOnWrite();
        BluetoothScannerStateResponse.applyMode((BluetoothScannerStateResponse) (Object) this.instance, value);
        return this;
    }

    /**
     * The BluetoothScannerState value is handed to applyState.
     */
    public final BluetoothScannerStateResponseBuilder setScanner(BluetoothScannerState value) {
        copyOnWrite();
        BluetoothScannerStateResponse.applyState((BluetoothScannerStateResponse) (Object) this.instance, value);
        return this;
    }

    public BluetoothScannerStateResponseBuilder(BluetoothScannerStateResponse lite) {
        super(lite);
    }
}
