/*
 * Stateless Obj parameter type with a single shared instance. Equality is by class, with a fixed
 * hash to match.
 */
package app.schema;

public final class ObjType extends ParamType {
    public static final ObjType INSTANCE;

    static {
        ObjType objType = new ObjType();
        INSTANCE = objType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjType)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which holds for every ObjType.
        return -771173345;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Obj";
    }
}
