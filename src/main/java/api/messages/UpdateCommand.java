package api.messages;

import com.google.protobuf.Internal;

public enum UpdateCommand implements Internal.EnumLite {
    UPDATE_COMMAND_NONE(0),
    UPDATE_COMMAND_UPDATE(1),
    UPDATE_COMMAND_CHECK(2),
    UNRECOGNIZED(-1);

    public final int number;

    UpdateCommand(int number) {
        this.number = number;
    }

    public static UpdateCommand forNumber(int number) {
        switch (number) {
            case 0:
                return UPDATE_COMMAND_NONE;
            case 1:
                return UPDATE_COMMAND_UPDATE;
            case 2:
                return UPDATE_COMMAND_CHECK;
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
