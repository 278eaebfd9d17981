/*
 * Carries out the excluder's decision for one type. A read either skips the JSON value and returns
 * null or hands off to a delegate, and a write either emits JSON null or hands off. The delegate
 * is found lazily on first use and cached, so concurrent callers may each resolve it, but every
 * caller gets a finished adapter. Resolution walks gson.factories to find the excluder, or the
 * annotation factory that replaces it, and takes the first later factory that yields an adapter.
 */
package app.json.internal;

import adapters.AnnotatedAdapterFactory;

import annotations.JsonAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;

import reflect.TypeToken;

import stream.JsonReader;
import stream.JsonWriter;
import stream.MalformedJsonException;

public final class JsonAdapterAwareAdapter extends TypeAdapter {
    /**
     * True when the type is excluded on deserialization; read then consumes and discards the
     * value.
     */
    public final boolean readNull;
    public final Excluder factory;
    /**
     * Null until delegate() first resolves it; volatile so an adapter stored by one thread is seen
     * by the others.
     */
    public volatile TypeAdapter delegate;
    public final Gson gson;
    public final TypeToken typeToken;
    /**
     * True when the type is excluded on serialization; write then emits a JSON null instead of the
     * value.
     */
    public final boolean writeNull;

    public JsonAdapterAwareAdapter(Excluder excluder, boolean readNull, boolean writeNull, Gson gson, TypeToken<?> typeToken) {
        this.factory = excluder;
        this.readNull = readNull;
        this.writeNull = writeNull;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    // Resolves and caches the adapter that comes after the excluder in the factory chain
    private TypeAdapter delegate() {
        TypeAdapter next = this.delegate;
        if (next != null) {
            return next;
        }
        Gson gson = this.gson;
        Object obj = this.factory;
        TypeToken<?> typeToken = this.typeToken;
        AnnotatedAdapterFactory adapterFactory = gson.jsonAdapterFactory;
        adapterFactory.getClass();
        ConcurrentHashMap concurrentHashMap = adapterFactory.classFactories;
        // When the excluder equals the placeholder, or equals the annotation-driven factory cached
        // for this raw class, the walk below skips past the annotation factory's position instead.
        if (obj != AnnotatedAdapterFactory.PLACEHOLDER) {
            Class<?> rawType = typeToken.getRawType();
            TypeAdapterFactory cached = (TypeAdapterFactory) concurrentHashMap.get(rawType);
            if (cached != null) {
                if (cached == obj) {
                    obj = adapterFactory;
                }
            } else {
                // No factory is cached yet. A @JsonAdapter annotation naming a TypeAdapterFactory
                // class is instantiated and registered with putIfAbsent, so if another thread
                // stored one first, that instance is the one compared.
                JsonAdapter annotation = rawType.getAnnotation(JsonAdapter.class);
                if (annotation != null) {
                    Class value = annotation.value();
                    if (TypeAdapterFactory.class.isAssignableFrom(value)) {
                        TypeAdapterFactory created = (TypeAdapterFactory) adapterFactory.constructorFactory.get(TypeToken.get(value), true).construct();
                        TypeAdapterFactory existing = (TypeAdapterFactory) concurrentHashMap.putIfAbsent(rawType, created);
                        if ((existing != null ? existing : created) == obj) {
                            obj = adapterFactory;
                        }
                    }
                }
            }
        } else {
            obj = adapterFactory;
        }
        // Once the skip target is seen, the first later factory that returns non-null becomes the
        // delegate; the target itself and every factory before it are never asked.
        boolean skipPastFound = false;
        Iterator it = gson.factories.iterator();
        while (true) {
            if (it.hasNext()) {
                TypeAdapterFactory candidate = (TypeAdapterFactory) it.next();
                if (skipPastFound) {
                    TypeAdapter adapter = candidate.create(gson, typeToken);
                    if (adapter != null) {
                        next = adapter;
                        break;
                    }
                } else {
                    if (candidate == obj) {
                        skipPastFound = true;
                    }
                }
            } else if (!skipPastFound) {
                // The skip target was not in the list at all, so Gson's normal lookup for the type
                // is used.
                next = gson.getAdapter(typeToken);
                break;
            } else {
                // The skip target was found, but no factory after it handles the type.
                throw new IllegalArgumentException("GSON cannot serialize or deserialize " + typeToken);
            }
        }
        this.delegate = next;
        return next;
    }

    @Override
    public Object read(JsonReader reader) throws MalformedURLException, UnknownHostException, MalformedJsonException {
        if (this.readNull) {
            // skipValue consumes the whole value, nested objects or arrays included, so the reader
            // stays aligned on the next token.
            reader.skipValue();
            return null;
        }
        return delegate().read(reader);
    }

    @Override
    public void write(JsonWriter writer, Object obj) throws IOException {
        if (this.writeNull) {
            writer.nullValue();
        } else {
            delegate().write(writer, obj);
        }
    }
}
