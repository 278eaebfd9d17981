package api.messages;

import com.google.protobuf.Internal;

public enum SensorStateClass implements Internal.EnumLite {
    STATE_CLASS_NONE(0),
    STATE_CLASS_MEASUREMENT(1),
    STATE_CLASS_TOTAL_INCREASING(2),
    STATE_CLASS_TOTAL(3),
    UNRECOGNIZED(-1);

    public final int number;

    SensorStateClass(int number) {
        this.number = number;
    }

    public static SensorStateClass forNumber(int number) {
        switch (number) {
            case 0:
                return STATE_CLASS_NONE;
            case 1:
                return STATE_CLASS_MEASUREMENT;
            case 2:
                return STATE_CLASS_TOTAL_INCREASING;
            case 3:
                return STATE_CLASS_TOTAL;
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
