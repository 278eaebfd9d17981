package api.messages;

import com.google.protobuf.Internal;

public enum VoiceAssistantEventType implements Internal.EnumLite {
    VOICE_ASSISTANT_ERROR(0),
    VOICE_ASSISTANT_RUN_START(1),
    VOICE_ASSISTANT_RUN_END(2),
    VOICE_ASSISTANT_STT_START(3),
    VOICE_ASSISTANT_STT_END(4),
    VOICE_ASSISTANT_INTENT_START(5),
    VOICE_ASSISTANT_INTENT_END(6),
    VOICE_ASSISTANT_TTS_START(7),
    VOICE_ASSISTANT_TTS_END(8),
    VOICE_ASSISTANT_WAKE_WORD_START(9),
    VOICE_ASSISTANT_WAKE_WORD_END(10),
    VOICE_ASSISTANT_STT_VAD_START(11),
    VOICE_ASSISTANT_STT_VAD_END(12),
    VOICE_ASSISTANT_TTS_STREAM_START(98),
    VOICE_ASSISTANT_TTS_STREAM_END(99),
    VOICE_ASSISTANT_INTENT_PROGRESS(100),
    UNRECOGNIZED(-1);

    public final int number;

    VoiceAssistantEventType(int number) {
        this.number = number;
    }

    public static VoiceAssistantEventType forNumber(int number) {
        switch (number) {
            case 0:
                return VOICE_ASSISTANT_ERROR;
            case 1:
                return VOICE_ASSISTANT_RUN_START;
            case 2:
                return VOICE_ASSISTANT_RUN_END;
            case 3:
                return VOICE_ASSISTANT_STT_START;
            case 4:
                return VOICE_ASSISTANT_STT_END;
            case 5:
                return VOICE_ASSISTANT_INTENT_START;
            case 6:
                return VOICE_ASSISTANT_INTENT_END;
            case 7:
                return VOICE_ASSISTANT_TTS_START;
            case 8:
                return VOICE_ASSISTANT_TTS_END;
            case 9:
                return VOICE_ASSISTANT_WAKE_WORD_START;
            case 10:
                return VOICE_ASSISTANT_WAKE_WORD_END;
            case 11:
                return VOICE_ASSISTANT_STT_VAD_START;
            case 12:
                return VOICE_ASSISTANT_STT_VAD_END;
            case 98:
                return VOICE_ASSISTANT_TTS_STREAM_START;
            case 99:
                return VOICE_ASSISTANT_TTS_STREAM_END;
            case 100:
                return VOICE_ASSISTANT_INTENT_PROGRESS;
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
