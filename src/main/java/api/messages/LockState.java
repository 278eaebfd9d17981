package api.messages;

import com.google.protobuf.Internal;

public enum LockState implements Internal.EnumLite {
    LOCK_STATE_NONE(0),
    LOCK_STATE_LOCKED(1),
    LOCK_STATE_UNLOCKED(2),
    LOCK_STATE_JAMMED(3),
    LOCK_STATE_LOCKING(4),
    LOCK_STATE_UNLOCKING(5),
    UNRECOGNIZED(-1);

    public final int number;

    LockState(int number) {
        this.number = number;
    }

    public static LockState forNumber(int number) {
        switch (number) {
            case 0:
                return LOCK_STATE_NONE;
            case 1:
                return LOCK_STATE_LOCKED;
            case 2:
                return LOCK_STATE_UNLOCKED;
            case 3:
                return LOCK_STATE_JAMMED;
            case 4:
                return LOCK_STATE_LOCKING;
            case 5:
                return LOCK_STATE_UNLOCKING;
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
