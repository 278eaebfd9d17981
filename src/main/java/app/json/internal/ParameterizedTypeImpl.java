/*
 * Represents a generic type such as Map<String, Integer>, with an optional owner type for nested
 * classes. The constructor validates and canonicalizes every part once, so equality, hashing and
 * printing later work on canonical forms. Equality defers to TypeUtils.typeEquals against any
 * ParameterizedType.
 */
package app.json.internal;

import j$.util.Objects;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    private static final long serialVersionUID = 0;
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Class cls, Type... typeArr) {
        Objects.requireNonNull(cls);
        // A non-static nested class needs its enclosing type as owner; a top-level class or a
        // static nested class may have a null owner.
        if (type == null && !Modifier.isStatic(cls.getModifiers()) && cls.getDeclaringClass() != null) {
            throw new IllegalArgumentException("Must specify owner type for " + cls);
        }
        this.ownerType = type == null ? null : TypeUtils.canonicalize(type);
        this.rawType = TypeUtils.canonicalize(cls);
        // Cloning the varargs array means later writes by the caller to their own array cannot
        // change this type's arguments.
        Type[] typeArr2 = (Type[]) typeArr.clone();
        this.typeArguments = typeArr2;
        int length = typeArr2.length;
        for (int i = 0; i < length; i++) {
            // Each argument must be non-null and must pass TypeUtils.checkNotPrimitive before it
            // is replaced in place by its canonical form.
            Objects.requireNonNull(this.typeArguments[i]);
            TypeUtils.checkNotPrimitive(this.typeArguments[i]);
            Type[] typeArr3 = this.typeArguments;
            typeArr3[i] = TypeUtils.canonicalize(typeArr3[i]);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && TypeUtils.typeEquals(this, (ParameterizedType) obj);
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy, so callers cannot alter the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public int hashCode() {
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        // A null owner contributes 0. A top-level List<String> therefore hashes as Arrays.hashCode
        // of its one argument XOR the raw class's hash.
        return hashCode ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        int length = this.typeArguments.length;
        if (length == 0) {
            return TypeUtils.typeToString(this.rawType);
        }
        // Presizes the builder at 30 characters per part, so two arguments give a capacity of 90.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(TypeUtils.typeToString(this.rawType));
        sb.append("<");
        sb.append(TypeUtils.typeToString(this.typeArguments[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(TypeUtils.typeToString(this.typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
