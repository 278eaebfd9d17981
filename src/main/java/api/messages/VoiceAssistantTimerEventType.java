package api.messages;

import com.google.protobuf.Internal;

public enum VoiceAssistantTimerEventType implements Internal.EnumLite {
    VOICE_ASSISTANT_TIMER_STARTED(0),
    VOICE_ASSISTANT_TIMER_UPDATED(1),
    VOICE_ASSISTANT_TIMER_CANCELLED(2),
    VOICE_ASSISTANT_TIMER_FINISHED(3),
    UNRECOGNIZED(-1);

    public final int number;

    VoiceAssistantTimerEventType(int number) {
        this.number = number;
    }

    public static VoiceAssistantTimerEventType forNumber(int number) {
        switch (number) {
            case 0:
                return VOICE_ASSISTANT_TIMER_STARTED;
            case 1:
                return VOICE_ASSISTANT_TIMER_UPDATED;
            case 2:
                return VOICE_ASSISTANT_TIMER_CANCELLED;
            case 3:
                return VOICE_ASSISTANT_TIMER_FINISHED;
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
