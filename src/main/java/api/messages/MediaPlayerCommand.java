package api.messages;

import com.google.protobuf.Internal;

public enum MediaPlayerCommand implements Internal.EnumLite {
    MEDIA_PLAYER_COMMAND_PLAY(0),
    MEDIA_PLAYER_COMMAND_PAUSE(1),
    MEDIA_PLAYER_COMMAND_STOP(2),
    MEDIA_PLAYER_COMMAND_MUTE(3),
    MEDIA_PLAYER_COMMAND_UNMUTE(4),
    UNRECOGNIZED(-1);

    public final int number;

    MediaPlayerCommand(int number) {
        this.number = number;
    }

    public static MediaPlayerCommand forNumber(int number) {
        switch (number) {
            case 0:
                return MEDIA_PLAYER_COMMAND_PLAY;
            case 1:
                return MEDIA_PLAYER_COMMAND_PAUSE;
            case 2:
                return MEDIA_PLAYER_COMMAND_STOP;
            case 3:
                return MEDIA_PLAYER_COMMAND_MUTE;
            case 4:
                return MEDIA_PLAYER_COMMAND_UNMUTE;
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
