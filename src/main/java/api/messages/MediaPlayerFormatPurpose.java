package api.messages;

import com.google.protobuf.Internal;

public enum MediaPlayerFormatPurpose implements Internal.EnumLite {
    MEDIA_PLAYER_FORMAT_PURPOSE_DEFAULT(0),
    MEDIA_PLAYER_FORMAT_PURPOSE_ANNOUNCEMENT(1),
    UNRECOGNIZED(-1);

    public final int number;

    MediaPlayerFormatPurpose(int number) {
        this.number = number;
    }

    public static MediaPlayerFormatPurpose forNumber(int number) {
        switch (number) {
            case 0:
                return MEDIA_PLAYER_FORMAT_PURPOSE_DEFAULT;
            case 1:
                return MEDIA_PLAYER_FORMAT_PURPOSE_ANNOUNCEMENT;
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
