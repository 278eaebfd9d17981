package api.messages;

import com.example.esphomeproto.api.BluetoothScannerStateResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter copies before writing. setState and setMode both take a BluetoothScannerMode but
 * call different statics, applyConfiguredMode and applyMode, so they are not interchangeable.
 */
public final class BluetoothScannerStateResponseBuilder extends com.google.protobuf.y1_2 implements com.google.protobuf.s2_2 {
    public final void setState(BluetoothScannerMode value) {
        copyOnWrite();
        BluetoothScannerStateResponse.applyConfiguredMode((BluetoothScannerStateResponse) (Object) this.instance, value);
    }

    public final void setMode(BluetoothScannerMode value) {
        copyOnWrite();
        BluetoothScannerStateResponse.applyMode((BluetoothScannerStateResponse) (Object) this.instance, value);
    }

    /**
     * The SettingsRepository value is handed to applyState.
     */
    public final void setScanner(SettingsRepository value) {
        copyOnWrite();
        BluetoothScannerStateResponse.applyState((BluetoothScannerStateResponse) (Object) this.instance, value);
    }

    public BluetoothScannerStateResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
