/*
 * Builds an empty EnumSet or EnumMap for a parameterized type when construct is called. The kind
 * field picks the collection: 0 gives an EnumSet and any other value an EnumMap. Both branches
 * take the first type argument as the enum class. A type that is not parameterized, or whose first
 * argument is not a plain Class, ends in a p_2 exception carrying the type's text.
 */
package app.json.internal;

import com.google.gson.p_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements InstanceConstructor {
    public final int kind;
    public final Type type;

    public EnumCollectionConstructor(Type type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 0:
                Type type = this.type;
                if (type instanceof ParameterizedType) {
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        return EnumSet.noneOf((Class) type2);
                    }
                    throw new p_2("Invalid EnumSet type: " + type.toString());
                }
                throw new p_2("Invalid EnumSet type: " + type.toString());
            default:
                Type type3 = this.type;
                if (type3 instanceof ParameterizedType) {
                    // For an EnumMap<K, V> only the key type K is read, so the value type never
                    // affects construction.
                    Type type4 = ((ParameterizedType) type3).getActualTypeArguments()[0];
                    if (type4 instanceof Class) {
                        return new EnumMap((Class) type4);
                    }
                    throw new p_2("Invalid EnumMap type: " + type3.toString());
                }
                throw new p_2("Invalid EnumMap type: " + type3.toString());
        }
    }
}
