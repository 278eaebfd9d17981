package api.messages;

import com.google.protobuf.Internal;

public enum AlarmControlPanelCommand implements Internal.EnumLite {
    ALARM_CONTROL_PANEL_DISARM(0),
    ALARM_CONTROL_PANEL_ARM_AWAY(1),
    ALARM_CONTROL_PANEL_ARM_HOME(2),
    ALARM_CONTROL_PANEL_ARM_NIGHT(3),
    ALARM_CONTROL_PANEL_ARM_VACATION(4),
    ALARM_CONTROL_PANEL_ARM_CUSTOM_BYPASS(5),
    ALARM_CONTROL_PANEL_TRIGGER(6),
    UNRECOGNIZED(-1);

    public final int number;

    AlarmControlPanelCommand(int number) {
        this.number = number;
    }

    public static AlarmControlPanelCommand forNumber(int number) {
        switch (number) {
            case 0:
                return ALARM_CONTROL_PANEL_DISARM;
            case 1:
                return ALARM_CONTROL_PANEL_ARM_AWAY;
            case 2:
                return ALARM_CONTROL_PANEL_ARM_HOME;
            case 3:
                return ALARM_CONTROL_PANEL_ARM_NIGHT;
            case 4:
                return ALARM_CONTROL_PANEL_ARM_VACATION;
            case 5:
                return ALARM_CONTROL_PANEL_ARM_CUSTOM_BYPASS;
            case 6:
                return ALARM_CONTROL_PANEL_TRIGGER;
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
