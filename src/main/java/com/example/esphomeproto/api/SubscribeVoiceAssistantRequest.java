package com.example.esphomeproto.api;

import api.messages.SubscribeVoiceAssistantRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscribeVoiceAssistantRequest extends GeneratedMessageLite<SubscribeVoiceAssistantRequest, SubscribeVoiceAssistantRequestBuilder> implements MessageLiteOrBuilder {
    private static final SubscribeVoiceAssistantRequest DEFAULT_INSTANCE;
    public static final int FLAGS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int SUBSCRIBE_FIELD_NUMBER = 1;
    private int flags_;
    private boolean subscribe_;

    private SubscribeVoiceAssistantRequest() {
    }

    private void clearFlags() {
        this.flags_ = 0;
    }

    private void clearSubscribe() {
        this.subscribe_ = false;
    }

    public static SubscribeVoiceAssistantRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscribeVoiceAssistantRequestBuilder newBuilder() {
        return (SubscribeVoiceAssistantRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SubscribeVoiceAssistantRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeVoiceAssistantRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFlags(int value) {
        this.flags_ = value;
    }

    private void setSubscribe(boolean value) {
        this.subscribe_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"subscribe_", "flags_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u000b", objects);
            case 3:
                return new SubscribeVoiceAssistantRequest();
            case 4:
                return new SubscribeVoiceAssistantRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser info = PARSER;
                if (info == null) {
                    synchronized (SubscribeVoiceAssistantRequest.class) {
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

    public int getFlags() {
        return this.flags_;
    }

    public boolean getSubscribe() {
        return this.subscribe_;
    }

    public static SubscribeVoiceAssistantRequestBuilder newBuilder(SubscribeVoiceAssistantRequest prototype) {
        return (SubscribeVoiceAssistantRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubscribeVoiceAssistantRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SubscribeVoiceAssistantRequest parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubscribeVoiceAssistantRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeVoiceAssistantRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubscribeVoiceAssistantRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeVoiceAssistantRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubscribeVoiceAssistantRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeVoiceAssistantRequest parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SubscribeVoiceAssistantRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeVoiceAssistantRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    static {
        SubscribeVoiceAssistantRequest defaultInstance = new SubscribeVoiceAssistantRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SubscribeVoiceAssistantRequest.class, defaultInstance);
    }
}
