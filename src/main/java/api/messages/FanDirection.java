package api.messages;

import com.google.protobuf.Internal;

public enum FanDirection implements Internal.EnumLite {
    FAN_DIRECTION_FORWARD(0),
    FAN_DIRECTION_REVERSE(1),
    UNRECOGNIZED(-1);

    public final int number;

    FanDirection(int number) {
        this.number = number;
    }

    public static FanDirection forNumber(int number) {
        switch (number) {
            case 0:
                return FAN_DIRECTION_FORWARD;
            case 1:
                return FAN_DIRECTION_REVERSE;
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
