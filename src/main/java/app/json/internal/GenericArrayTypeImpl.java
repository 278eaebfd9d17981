/*
 * Represents an array type whose component may itself be generic, such as List<String>[]. The
 * component is null-checked and canonicalized at construction. Equality defers to
 * TypeUtils.typeEquals against any GenericArrayType, the hash is the component's hash, and
 * toString appends [] to the component's text.
 */
package app.json.internal;

import j$.util.Objects;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    private static final long serialVersionUID = 0;
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        Objects.requireNonNull(type);
        this.componentType = TypeUtils.canonicalize(type);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && TypeUtils.typeEquals(this, (GenericArrayType) obj);
    }

    @Override
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public String toString() {
        return TypeUtils.typeToString(this.componentType) + "[]";
    }
}
