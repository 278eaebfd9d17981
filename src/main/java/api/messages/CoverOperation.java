package api.messages;

import com.google.protobuf.Internal;

public enum CoverOperation implements Internal.EnumLite {
    COVER_OPERATION_IDLE(0),
    COVER_OPERATION_IS_OPENING(1),
    COVER_OPERATION_IS_CLOSING(2),
    UNRECOGNIZED(-1);

    public final int number;

    CoverOperation(int number) {
        this.number = number;
    }

    public static CoverOperation forNumber(int number) {
        switch (number) {
            case 0:
                return COVER_OPERATION_IDLE;
            case 1:
                return COVER_OPERATION_IS_OPENING;
            case 2:
                return COVER_OPERATION_IS_CLOSING;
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
