/*
 * Defines an empty protobuf-lite message that carries no fields, so its serialized form has no
 * field data and any parse yields a message equal to the default instance apart from unknown
 * fields the library may keep. A single default instance, built and registered in the static
 * block, serves as the prototype for builders, parsers and every parse method. The library calls
 * dynamicMethod for reflective needs such as building a new instance, a builder, message info or
 * the shared parser.
 */
package com.example.esphomeproto.api;

import api.messages.ListEntitiesRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListEntitiesRequest extends GeneratedMessageLite<ListEntitiesRequest, ListEntitiesRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Created lazily in dynamicMethod; volatile so a parser published by one thread is seen fully
     * built by others under double-checked locking.
     */
    private static volatile Parser PARSER = null;

    /**
     * Set once in the static block before any static method can run, so the parse and builder
     * methods never see it null.
     */
    private static final ListEntitiesRequest DEFAULT_INSTANCE;

    /**
     * Private so instances come only from the static block, dynamicMethod or the library's
     * parsing.
     */
    private ListEntitiesRequest() {
    }

    public static ListEntitiesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesRequestBuilder newBuilder() {
        return (ListEntitiesRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder starts from the given message's contents, merged onto a fresh copy of the
     * default instance.
     */
    public static ListEntitiesRequestBuilder newBuilder(ListEntitiesRequest listEntitiesRequest) {
        return (ListEntitiesRequestBuilder) DEFAULT_INSTANCE.createBuilder(listEntitiesRequest);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static ListEntitiesRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ListEntitiesRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ListEntitiesRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ListEntitiesRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ListEntitiesRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListEntitiesRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListEntitiesRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ListEntitiesRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    /**
     * Returns the same object that dynamicMethod hands out for the parser request, after it is
     * first created there.
     */
    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the enum's position, so the case numbers depend on the declaration order
        // of the library's MethodToInvoke constants.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // With no required fields the message is always initialized, so the memoized check
                // reports 1 and the setter case below stores nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array is null because there are no fields to bind to member names.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new ListEntitiesRequest();
            case 4:
                return new ListEntitiesRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListEntitiesRequest> parser = PARSER;
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                if (parser == null) {
                    synchronized (ListEntitiesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any request the switch does not know is refused instead of silently returning
                // null.
                throw new UnsupportedOperationException();
        }
    }

    static {
        ListEntitiesRequest listEntitiesRequest = new ListEntitiesRequest();
        DEFAULT_INSTANCE = listEntitiesRequest;
        // Registration lets the library find the default instance by class, which it needs before
        // parsing or building this type.
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesRequest.class, listEntitiesRequest);
    }

}
