/*
 * Lists alarm states as a protobuf lite enum whose constants carry wire numbers in value, from 0
 * for disarmed to 9 for triggered; UNRECOGNIZED carries -1.
 */
package api.messages;

import com.google.protobuf.Internal;

public enum AlarmState implements Internal.EnumLite {
    ALARM_STATE_DISARMED(0),
    ALARM_STATE_ARMED_HOME(1),
    ALARM_STATE_ARMED_AWAY(2),
    ALARM_STATE_ARMED_NIGHT(3),
    ALARM_STATE_ARMED_VACATION(4),
    ALARM_STATE_ARMED_CUSTOM_BYPASS(5),
    ALARM_STATE_PENDING(6),
    ALARM_STATE_ARMING(7),
    ALARM_STATE_DISARMING(8),
    ALARM_STATE_TRIGGERED(9),
    UNRECOGNIZED(-1);

    public final int value;

    AlarmState(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        // -1 is not a real wire number, so getNumber throws for it, though the public value field
        // still exposes -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
