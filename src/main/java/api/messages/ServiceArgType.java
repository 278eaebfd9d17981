/*
 * Lists service argument types as a protobuf lite enum. Scalar types sit at 0 to 3 and their array
 * forms at 4 to 7, with UNRECOGNIZED at -1.
 */
package api.messages;

import com.google.protobuf.Internal;

public enum ServiceArgType implements Internal.EnumLite {
    SERVICE_ARG_TYPE_BOOL(0),
    SERVICE_ARG_TYPE_INT(1),
    SERVICE_ARG_TYPE_FLOAT(2),
    SERVICE_ARG_TYPE_STRING(3),
    SERVICE_ARG_TYPE_BOOL_ARRAY(4),
    SERVICE_ARG_TYPE_INT_ARRAY(5),
    SERVICE_ARG_TYPE_FLOAT_ARRAY(6),
    SERVICE_ARG_TYPE_STRING_ARRAY(7),
    UNRECOGNIZED(-1);

    public final int value;

    ServiceArgType(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        // Throws because -1 is not a real type number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
