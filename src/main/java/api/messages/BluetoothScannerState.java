package api.messages;

import com.google.protobuf.Internal;

public enum BluetoothScannerState implements Internal.EnumLite {
    BLUETOOTH_SCANNER_STATE_IDLE(0),
    BLUETOOTH_SCANNER_STATE_STARTING(1),
    BLUETOOTH_SCANNER_STATE_RUNNING(2),
    BLUETOOTH_SCANNER_STATE_FAILED(3),
    BLUETOOTH_SCANNER_STATE_STOPPING(4),
    BLUETOOTH_SCANNER_STATE_STOPPED(5),
    UNRECOGNIZED(-1);

    public final int number;

    BluetoothScannerState(int number) {
        this.number = number;
    }

    public static BluetoothScannerState forNumber(int number) {
        switch (number) {
            case 0:
                return BLUETOOTH_SCANNER_STATE_IDLE;
            case 1:
                return BLUETOOTH_SCANNER_STATE_STARTING;
            case 2:
                return BLUETOOTH_SCANNER_STATE_RUNNING;
            case 3:
                return BLUETOOTH_SCANNER_STATE_FAILED;
            case 4:
                return BLUETOOTH_SCANNER_STATE_STOPPING;
            case 5:
                return BLUETOOTH_SCANNER_STATE_STOPPED;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }
}
