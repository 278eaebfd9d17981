/*
 * LinkedHashMap capped at 256 entries: removeEldestEntry drops the head of iteration order once an
 * insert pushes the size past the cap. The accessOrder flag given to the constructor decides
 * whether that head is the least recently accessed entry or the first inserted. get, getOrDefault,
 * containsKey, containsValue and both remove overloads require Long arguments and answer not-found
 * for anything else without consulting the map. The other overrides only delegate.
 */
package app.bluetooth;

import java.util.Map;

import java.util.LinkedHashMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class LruLongMap extends LinkedHashMap implements Map {
    @Override // java.util.Map
    public final Object compute(Object obj, BiFunction biFunction) {
        // LinkedHashMap's compute, merge, putIfAbsent and replace evict like put, so their inserts
        // also count toward the cap.
        return super.compute(obj, biFunction);
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object obj, Function function) {
        return super.computeIfAbsent(obj, function);
    }

    @Override // java.util.Map
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        return super.computeIfPresent(obj, biFunction);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // Example: containsKey(5) boxes to Integer and returns false even when key 5L is present.
        if (!(obj instanceof Long)) {
            return false;
        }
        return super.containsKey((Long) obj);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof Long)) {
            return false;
        }
        return super.containsValue((Long) obj);
    }

    @Override // java.util.Map
    public final void forEach(BiConsumer biConsumer) {
        super.forEach(biConsumer);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        if (!(obj instanceof Long)) {
            return null;
        }
        // Values added through put or compute are not type-checked, so a non-Long value here
        // throws ClassCastException on this cast.
        return (Long) super.get((Long) obj);
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof Long)) {
            return obj2;
        }
        // With a Long key, a non-Long default throws ClassCastException on its cast; with a
        // non-Long key the default comes back untouched.
        return (Long) super.getOrDefault((Long) obj, (Long) obj2);
    }

    @Override // java.util.Map
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        return super.merge(obj, obj2, biFunction);
    }

    @Override // java.util.Map
    public final Object putIfAbsent(Object obj, Object obj2) {
        return super.putIfAbsent(obj, obj2);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        if (!(obj instanceof Long)) {
            return null;
        }
        return (Long) super.remove((Long) obj);
    }

    // Keeps at most 256 entries, dropping the eldest.
    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(java.util.Map.Entry entry) {
        // Example: at 256 entries a new put makes size 257, this returns true, the eldest goes,
        // and size is 256 again.
        return super.size() > 256;
    }

    @Override // java.util.Map
    public final Object replace(Object obj, Object obj2) {
        return super.replace(obj, obj2);
    }

    @Override // java.util.Map
    public final void replaceAll(BiFunction biFunction) {
        super.replaceAll(biFunction);
    }

    public LruLongMap(int i, float f, boolean z) {
        // i is the initial capacity, f the load factor and z the accessOrder flag; true moves an
        // entry to the tail on each get, making eviction least-recently-used.
        super(i, f, z);
    }

    @Override // java.util.Map
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        return super.replace(obj, obj2, obj3);
    }

    @Override // java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof Long)) {
            return false;
        }
        if (!(obj2 instanceof Long)) {
            return false;
        }
        return super.remove((Long) obj, (Long) obj2);
    }
}
