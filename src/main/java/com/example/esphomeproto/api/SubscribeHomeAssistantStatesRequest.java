package com.example.esphomeproto.api;

import api.messages.SubscribeHomeAssistantStatesRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscribeHomeAssistantStatesRequest extends GeneratedMessageLite<SubscribeHomeAssistantStatesRequest, SubscribeHomeAssistantStatesRequestBuilder> implements MessageLiteOrBuilder {
    private static final SubscribeHomeAssistantStatesRequest DEFAULT_INSTANCE;
    private static volatile Parser<SubscribeHomeAssistantStatesRequest> PARSER;

    private SubscribeHomeAssistantStatesRequest() {
    }

    public static SubscribeHomeAssistantStatesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscribeHomeAssistantStatesRequestBuilder newBuilder() {
        return (SubscribeHomeAssistantStatesRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SubscribeHomeAssistantStatesRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeHomeAssistantStatesRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SubscribeHomeAssistantStatesRequest> parser() {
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
                return new SubscribeHomeAssistantStatesRequest();
            case 4:
                return new SubscribeHomeAssistantStatesRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SubscribeHomeAssistantStatesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SubscribeHomeAssistantStatesRequest.class) {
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

    public static SubscribeHomeAssistantStatesRequestBuilder newBuilder(SubscribeHomeAssistantStatesRequest prototype) {
        return (SubscribeHomeAssistantStatesRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubscribeHomeAssistantStatesRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscribeHomeAssistantStatesRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeHomeAssistantStatesRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeHomeAssistantStatesRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeHomeAssistantStatesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeHomeAssistantStatesRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeHomeAssistantStatesRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeHomeAssistantStatesRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscribeHomeAssistantStatesRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeHomeAssistantStatesRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        SubscribeHomeAssistantStatesRequest subscribeHomeAssistantStatesRequest = new SubscribeHomeAssistantStatesRequest();
        DEFAULT_INSTANCE = subscribeHomeAssistantStatesRequest;
        GeneratedMessageLite.registerDefaultInstance(SubscribeHomeAssistantStatesRequest.class, subscribeHomeAssistantStatesRequest);
    }
}
