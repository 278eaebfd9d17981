package api.messages;

import com.google.protobuf.Internal;

public enum LockCommand implements Internal.EnumLite {
    LOCK_UNLOCK(0),
    LOCK_LOCK(1),
    LOCK_OPEN(2),
    UNRECOGNIZED(-1);

    public final int number;

    LockCommand(int number) {
        this.number = number;
    }

    public static LockCommand forNumber(int number) {
        switch (number) {
            case 0:
                return LOCK_UNLOCK;
            case 1:
                return LOCK_LOCK;
            case 2:
                return LOCK_OPEN;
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
