package com.example.esphomeproto.api;

import api.messages.SubscribeHomeassistantServicesRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscribeHomeassistantServicesRequest extends GeneratedMessageLite<SubscribeHomeassistantServicesRequest, SubscribeHomeassistantServicesRequestBuilder> implements MessageLiteOrBuilder {
    private static final SubscribeHomeassistantServicesRequest DEFAULT_INSTANCE;
    private static volatile Parser<SubscribeHomeassistantServicesRequest> PARSER;

    private SubscribeHomeassistantServicesRequest() {
    }

    public static SubscribeHomeassistantServicesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscribeHomeassistantServicesRequestBuilder newBuilder() {
        return (SubscribeHomeassistantServicesRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SubscribeHomeassistantServicesRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeHomeassistantServicesRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SubscribeHomeassistantServicesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 3:
                return new SubscribeHomeassistantServicesRequest();
            case 4:
                return new SubscribeHomeassistantServicesRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SubscribeHomeassistantServicesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SubscribeHomeassistantServicesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SubscribeHomeassistantServicesRequestBuilder newBuilder(SubscribeHomeassistantServicesRequest prototype) {
        return (SubscribeHomeassistantServicesRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubscribeHomeassistantServicesRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscribeHomeassistantServicesRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeHomeassistantServicesRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeHomeassistantServicesRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeHomeassistantServicesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeHomeassistantServicesRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeHomeassistantServicesRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeHomeassistantServicesRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscribeHomeassistantServicesRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeHomeassistantServicesRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        SubscribeHomeassistantServicesRequest subscribeHomeassistantServicesRequest = new SubscribeHomeassistantServicesRequest();
        DEFAULT_INSTANCE = subscribeHomeassistantServicesRequest;
        GeneratedMessageLite.registerDefaultInstance(SubscribeHomeassistantServicesRequest.class, subscribeHomeassistantServicesRequest);
    }
}
