package api.messages;

import com.google.protobuf.Internal;

public enum LegacyCoverState implements Internal.EnumLite {
    LEGACY_COVER_STATE_OPEN(0),
    LEGACY_COVER_STATE_CLOSED(1),
    UNRECOGNIZED(-1);

    public final int number;

    LegacyCoverState(int number) {
        this.number = number;
    }

    public static LegacyCoverState forNumber(int number) {
        switch (number) {
            case 0:
                return LEGACY_COVER_STATE_OPEN;
            case 1:
                return LEGACY_COVER_STATE_CLOSED;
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
