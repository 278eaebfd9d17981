/*
 * Lists the scanner modes with their numbers, 0 for passive and 1 for active, plus UNRECOGNIZED
 * holding -1.
 */
package api.messages;

import com.google.protobuf.Internal;

public enum BluetoothScannerMode implements Internal.EnumLite {
    BLUETOOTH_SCANNER_MODE_PASSIVE(0),
    BLUETOOTH_SCANNER_MODE_ACTIVE(1),
    UNRECOGNIZED(-1);

    public final int value;

    BluetoothScannerMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static BluetoothScannerMode forNumber(int number) {
        if (number == 0) {
            return BLUETOOTH_SCANNER_MODE_PASSIVE;
        }
        // Any number other than 0 or 1 yields null, not UNRECOGNIZED, so forNumber(-1) is null
        // too.
        if (number != 1) {
            return null;
        }
        return BLUETOOTH_SCANNER_MODE_ACTIVE;
    }
}
