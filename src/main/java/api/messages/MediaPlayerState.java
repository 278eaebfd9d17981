package api.messages;

import com.google.protobuf.Internal;

public enum MediaPlayerState implements Internal.EnumLite {
    MEDIA_PLAYER_STATE_NONE(0),
    MEDIA_PLAYER_STATE_IDLE(1),
    MEDIA_PLAYER_STATE_PLAYING(2),
    MEDIA_PLAYER_STATE_PAUSED(3),
    UNRECOGNIZED(-1);

    public final int number;

    MediaPlayerState(int number) {
        this.number = number;
    }

    public static MediaPlayerState forNumber(int number) {
        switch (number) {
            case 0:
                return MEDIA_PLAYER_STATE_NONE;
            case 1:
                return MEDIA_PLAYER_STATE_IDLE;
            case 2:
                return MEDIA_PLAYER_STATE_PLAYING;
            case 3:
                return MEDIA_PLAYER_STATE_PAUSED;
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
