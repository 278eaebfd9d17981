/*
 * Defines a protobuf-lite request message that carries no fields. Every static factory and parse
 * method hands the work to GeneratedMessageLite, passing the shared DEFAULT_INSTANCE as the
 * template. The library then calls back into dynamicMethod to get new instances, builders, the
 * message schema and a parser. That parser is built once, on first request, and cached in PARSER.
 */
package com.example.esphomeproto.api;

import api.messages.GetTimeRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetTimeRequest extends GeneratedMessageLite<GetTimeRequest, GetTimeRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Stays null until dynamicMethod first handles case 6. It is volatile so that a thread reading
     * it outside the lock sees a fully built parser.
     */
    private static volatile Parser PARSER;
    /**
     * Declared before the static block, so it already holds an object when registration runs.
     */
    private static final GetTimeRequest DEFAULT_INSTANCE = new GetTimeRequest();

    static {
        // Registers the default instance against the class, so the library can look it up by type.
        GeneratedMessageLite.registerDefaultInstance(GetTimeRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new objects come only from dynamicMethod case 3, from builders or from parsing.
     */
    private GetTimeRequest() {
    }

    public static GetTimeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetTimeRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a length prefix first, then parses exactly that many bytes. This lets several messages
     * share one stream.
     */
    public static GetTimeRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTimeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation. Any ordinal without a case throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array is null because this message has no field names to bind.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new GetTimeRequest();
            case 4:
                return new GetTimeRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The first unsynchronized read skips the lock once a
                // parser exists. The second read inside the lock ensures that when two threads
                // race, only one DefaultInstanceBasedParser is created and stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GetTimeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The builder starts from a copy of the prototype's contents rather than from the empty
     * default.
     */
    public static GetTimeRequestBuilder newBuilder(GetTimeRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Same as the single-argument form, but passes the extension registry through to the parser.
     */
    public static GetTimeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTimeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTimeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTimeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTimeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTimeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTimeRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTimeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from an already positioned CodedInputStream, for callers that decode several values
     * from one stream.
     */
    public static GetTimeRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTimeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
