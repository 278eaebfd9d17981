package api.messages;

import com.google.protobuf.Internal;

public enum BluetoothDeviceRequestType implements Internal.EnumLite {
    BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT(0),
    BLUETOOTH_DEVICE_REQUEST_TYPE_DISCONNECT(1),
    BLUETOOTH_DEVICE_REQUEST_TYPE_PAIR(2),
    BLUETOOTH_DEVICE_REQUEST_TYPE_UNPAIR(3),
    BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT_V3_WITH_CACHE(4),
    BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT_V3_WITHOUT_CACHE(5),
    BLUETOOTH_DEVICE_REQUEST_TYPE_CLEAR_CACHE(6),
    UNRECOGNIZED(-1);

    public final int number;

    BluetoothDeviceRequestType(int number) {
        this.number = number;
    }

    public static BluetoothDeviceRequestType forNumber(int number) {
        switch (number) {
            case 0:
                return BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT;
            case 1:
                return BLUETOOTH_DEVICE_REQUEST_TYPE_DISCONNECT;
            case 2:
                return BLUETOOTH_DEVICE_REQUEST_TYPE_PAIR;
            case 3:
                return BLUETOOTH_DEVICE_REQUEST_TYPE_UNPAIR;
            case 4:
                return BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT_V3_WITH_CACHE;
            case 5:
                return BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT_V3_WITHOUT_CACHE;
            case 6:
                return BLUETOOTH_DEVICE_REQUEST_TYPE_CLEAR_CACHE;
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
