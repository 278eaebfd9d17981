package api.messages;

import com.google.protobuf.Internal;

public enum ValveOperation implements Internal.EnumLite {
    VALVE_OPERATION_IDLE(0),
    VALVE_OPERATION_IS_OPENING(1),
    VALVE_OPERATION_IS_CLOSING(2),
    UNRECOGNIZED(-1);

    public final int number;

    ValveOperation(int number) {
        this.number = number;
    }

    public static ValveOperation forNumber(int number) {
        switch (number) {
            case 0:
                return VALVE_OPERATION_IDLE;
            case 1:
                return VALVE_OPERATION_IS_OPENING;
            case 2:
                return VALVE_OPERATION_IS_CLOSING;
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
