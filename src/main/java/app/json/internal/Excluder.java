/*
 * Acts as a Gson type adapter factory that decides, for each raw class, whether values are skipped
 * on write or on read. create asks excludeClass once for serialization and once for
 * deserialization. If neither excludes the class it returns null, so Gson moves on to later
 * factories; otherwise it wraps both answers in a JsonAdapterAwareAdapter. Both strategy fields
 * hold the same empty list, so the only rule that can exclude a class is the anonymous-or-local
 * check on deserialization.
 */
package app.json.internal;

import access.AccessHelper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import app.dispatch.ListHash;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import reflect.TypeToken;

import reflection.ReflectionHelper;

public final class Excluder implements TypeAdapterFactory, Cloneable {
    public static final Excluder INSTANCE = new Excluder();
    public final List serializationStrategies = Collections.EMPTY_LIST;
    public final List deserializationStrategies = serializationStrategies;

    @Override
    public TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        boolean excludeClass = excludeClass(rawType, true);
        boolean excludeClass2 = excludeClass(rawType, false);
        if (!excludeClass && !excludeClass2) {
            return null;
        }
        // The deserialization answer becomes readNull and the serialization answer becomes
        // writeNull; swapping these two booleans would skip values in the wrong direction.
        return new JsonAdapterAwareAdapter(this, excludeClass2, excludeClass, gson, typeToken);
    }

    public boolean excludeClass(Class cls, boolean serialize) {
        if (!serialize && !Enum.class.isAssignableFrom(cls)) {
            AccessHelper accessHelper = ReflectionHelper.ACCESS_HELPER;
            // Anonymous and non-static local classes are excluded
            if (!Modifier.isStatic(cls.getModifiers()) && (cls.isAnonymousClass() || cls.isLocalClass())) {
                return true;
            }
        }
        Iterator it = (serialize ? this.serializationStrategies : this.deserializationStrategies).iterator();
        if (it.hasNext()) {
            throw ListHash.unexpectedElement(it);
        }
        return false;
    }

    public Object clone() {
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
