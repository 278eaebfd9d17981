package api.messages;

import com.google.protobuf.Internal;

public enum NumberMode implements Internal.EnumLite {
    NUMBER_MODE_AUTO(0),
    NUMBER_MODE_BOX(1),
    NUMBER_MODE_SLIDER(2),
    UNRECOGNIZED(-1);

    public final int number;

    NumberMode(int number) {
        this.number = number;
    }

    public static NumberMode forNumber(int number) {
        switch (number) {
            case 0:
                return NUMBER_MODE_AUTO;
            case 1:
                return NUMBER_MODE_BOX;
            case 2:
                return NUMBER_MODE_SLIDER;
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
