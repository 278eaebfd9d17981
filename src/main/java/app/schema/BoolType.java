/*
 * Stateless Bool parameter type with one shared instance. Equality is by class and the hash is
 * fixed, so any two BoolType objects compare and hash alike.
 */
package app.schema;

public final class BoolType extends ParamType {
    public static final BoolType INSTANCE;

    static {
        BoolType boolType = new BoolType();
        INSTANCE = boolType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoolType)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The constant hash matches equals, which treats every BoolType as equal.
        return 1863055554;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Bool";
    }
}
