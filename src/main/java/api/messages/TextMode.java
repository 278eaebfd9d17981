package api.messages;

import com.google.protobuf.Internal;

public enum TextMode implements Internal.EnumLite {
    TEXT_MODE_TEXT(0),
    TEXT_MODE_PASSWORD(1),
    UNRECOGNIZED(-1);

    public final int number;

    TextMode(int number) {
        this.number = number;
    }

    public static TextMode forNumber(int number) {
        switch (number) {
            case 0:
                return TEXT_MODE_TEXT;
            case 1:
                return TEXT_MODE_PASSWORD;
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
