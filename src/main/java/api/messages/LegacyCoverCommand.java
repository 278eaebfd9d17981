package api.messages;

import com.google.protobuf.Internal;

public enum LegacyCoverCommand implements Internal.EnumLite {
    LEGACY_COVER_COMMAND_OPEN(0),
    LEGACY_COVER_COMMAND_CLOSE(1),
    LEGACY_COVER_COMMAND_STOP(2),
    UNRECOGNIZED(-1);

    public final int number;

    LegacyCoverCommand(int number) {
        this.number = number;
    }

    public static LegacyCoverCommand forNumber(int number) {
        switch (number) {
            case 0:
                return LEGACY_COVER_COMMAND_OPEN;
            case 1:
                return LEGACY_COVER_COMMAND_CLOSE;
            case 2:
                return LEGACY_COVER_COMMAND_STOP;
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
