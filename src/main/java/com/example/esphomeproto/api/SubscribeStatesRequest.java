package com.example.esphomeproto.api;

import api.messages.SubscribeStatesRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscribeStatesRequest extends GeneratedMessageLite<SubscribeStatesRequest, SubscribeStatesRequestBuilder> implements MessageLiteOrBuilder {
    private static final SubscribeStatesRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private SubscribeStatesRequest() {
    }

    public static SubscribeStatesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscribeStatesRequestBuilder newBuilder() {
        return (SubscribeStatesRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SubscribeStatesRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeStatesRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new SubscribeStatesRequest();
            case 4:
                return new SubscribeStatesRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser info = PARSER;
                if (info == null) {
                    synchronized (SubscribeStatesRequest.class) {
                        Parser info2 = PARSER;
                        info = info2;
                        if (info2 == null) {
                            DefaultInstanceBasedParser defaultInstanceParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            info = defaultInstanceParser;
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return info;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SubscribeStatesRequestBuilder newBuilder(SubscribeStatesRequest prototype) {
        return (SubscribeStatesRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubscribeStatesRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SubscribeStatesRequest parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubscribeStatesRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeStatesRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubscribeStatesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeStatesRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubscribeStatesRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeStatesRequest parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SubscribeStatesRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeStatesRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    static {
        SubscribeStatesRequest defaultInstance = new SubscribeStatesRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SubscribeStatesRequest.class, defaultInstance);
    }
}
