/*
 * Stateless Str parameter type exposed as one shared instance. It is equal to any StrType and has
 * a fixed hash.
 */
package app.schema;

public final class StrType extends ParamType {
    public static final StrType INSTANCE;

    static {
        StrType strType = new StrType();
        INSTANCE = strType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StrType)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Constant so that every StrType, all equal by class, hashes alike.
        return -771168935;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Str";
    }
}
