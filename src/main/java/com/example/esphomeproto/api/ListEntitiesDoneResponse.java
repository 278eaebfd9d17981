/*
 * Defines an empty protobuf-lite message that declares no fields, so instances carry no data and
 * are told apart only by their type. A single DEFAULT_INSTANCE, registered with
 * GeneratedMessageLite when the class loads, backs every static factory. newBuilder and each
 * parseFrom or parseDelimitedFrom overload hand that instance to the library, which calls back
 * into dynamicMethod to get the schema info, new instances, builders and the shared parser.
 */
package com.example.esphomeproto.api;

import api.messages.ListEntitiesDoneResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListEntitiesDoneResponse extends GeneratedMessageLite<ListEntitiesDoneResponse, ListEntitiesDoneResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Created lazily and shared by all callers. It is volatile so a thread that sees it non-null
     * also sees a fully built parser.
     */
    private static volatile Parser PARSER;
    private static final ListEntitiesDoneResponse DEFAULT_INSTANCE = new ListEntitiesDoneResponse();

    static {
        // DEFAULT_INSTANCE is assigned before this block runs because static initializers execute
        // in textual order, so registration never receives null.
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesDoneResponse.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, dynamicMethod or the parser.
     */
    private ListEntitiesDoneResponse() {
    }

    public static ListEntitiesDoneResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesDoneResponseBuilder newBuilder() {
        return (ListEntitiesDoneResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * follow one another on the same stream.
     */
    public static ListEntitiesDoneResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesDoneResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                // The message has no required fields, so the initialized flag is fixed at 1.
                return (byte) 1;
            case 1:
                // The flag is constant, so there is nothing to store and the argument is ignored.
                return null;
            case 2:
                // With no fields, there are no field names to pass, hence null for the object
                // array.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new ListEntitiesDoneResponse();
            case 4:
                return new ListEntitiesDoneResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the class lock stops two threads from each building and publishing a
                // parser.
                Parser prevParser = PARSER;
                if (prevParser == null) {
                    synchronized (ListEntitiesDoneResponse.class) {
                        prevParser = PARSER;
                        if (prevParser == null) {
                            prevParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = prevParser;
                        }
                    }
                }
                return prevParser;
            default:
                // Any operation not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The builder is seeded by merging from the prototype; for this fieldless message that adds no
     * data.
     */
    public static ListEntitiesDoneResponseBuilder newBuilder(ListEntitiesDoneResponse prototype) {
        return (ListEntitiesDoneResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListEntitiesDoneResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesDoneResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesDoneResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesDoneResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesDoneResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesDoneResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesDoneResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesDoneResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesDoneResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesDoneResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
