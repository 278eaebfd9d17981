package api.messages;

import com.google.protobuf.Internal;

public enum EntityCategory implements Internal.EnumLite {
    ENTITY_CATEGORY_NONE(0),
    ENTITY_CATEGORY_CONFIG(1),
    ENTITY_CATEGORY_DIAGNOSTIC(2),
    UNRECOGNIZED(-1);

    public final int number;

    EntityCategory(int number) {
        this.number = number;
    }

    public static EntityCategory forNumber(int number) {
        switch (number) {
            case 0:
                return ENTITY_CATEGORY_NONE;
            case 1:
                return ENTITY_CATEGORY_CONFIG;
            case 2:
                return ENTITY_CATEGORY_DIAGNOSTIC;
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
