package com.example.esphomeproto.api;

import api.messages.SubscribeHomeAssistantStateResponseBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscribeHomeAssistantStateResponse extends GeneratedMessageLite<SubscribeHomeAssistantStateResponse, SubscribeHomeAssistantStateResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ATTRIBUTE_FIELD_NUMBER = 2;
    public static final int ENTITY_ID_FIELD_NUMBER = 1;
    public static final int ONCE_FIELD_NUMBER = 3;
    private static final SubscribeHomeAssistantStateResponse DEFAULT_INSTANCE;
    private static volatile Parser<SubscribeHomeAssistantStateResponse> PARSER;
    private String attribute_ = "";
    private String entityId_ = "";
    private boolean once_;

    private SubscribeHomeAssistantStateResponse() {
    }

    public static void withAttribute(SubscribeHomeAssistantStateResponse response, String attribute) {
        response.setAttribute(attribute);
    }

    public static void withEntityId(SubscribeHomeAssistantStateResponse response, String entityId) {
        response.setEntityId(entityId);
    }

    public static void withOnce(SubscribeHomeAssistantStateResponse response) {
        response.setOnce(true);
    }

    private void clearAttribute() {
        this.attribute_ = getDefaultInstance().getAttribute();
    }

    private void clearEntityId() {
        this.entityId_ = getDefaultInstance().getEntityId();
    }

    private void clearOnce() {
        this.once_ = false;
    }

    public static SubscribeHomeAssistantStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscribeHomeAssistantStateResponseBuilder newBuilder() {
        return (SubscribeHomeAssistantStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SubscribeHomeAssistantStateResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeHomeAssistantStateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SubscribeHomeAssistantStateResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAttribute(String value) {
        value.getClass();
        this.attribute_ = value;
    }

    private void setAttributeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.attribute_ = value.toStringUtf8();
    }

    private void setEntityId(String value) {
        value.getClass();
        this.entityId_ = value;
    }

    private void setEntityIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.entityId_ = value.toStringUtf8();
    }

    private void setOnce(boolean value) {
        this.once_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007", new Object[]{"entityId_", "attribute_", "once_"});
            case 3:
                return new SubscribeHomeAssistantStateResponse();
            case 4:
                return new SubscribeHomeAssistantStateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SubscribeHomeAssistantStateResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SubscribeHomeAssistantStateResponse.class) {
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

    public String getAttribute() {
        return this.attribute_;
    }

    public ByteString getAttributeBytes() {
        return ByteString.copyFromUtf8(this.attribute_);
    }

    public String getEntityId() {
        return this.entityId_;
    }

    public ByteString getEntityIdBytes() {
        return ByteString.copyFromUtf8(this.entityId_);
    }

    public boolean getOnce() {
        return this.once_;
    }

    public static SubscribeHomeAssistantStateResponseBuilder newBuilder(SubscribeHomeAssistantStateResponse prototype) {
        return (SubscribeHomeAssistantStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubscribeHomeAssistantStateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscribeHomeAssistantStateResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeHomeAssistantStateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeHomeAssistantStateResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeHomeAssistantStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeHomeAssistantStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeHomeAssistantStateResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeHomeAssistantStateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscribeHomeAssistantStateResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeHomeAssistantStateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        SubscribeHomeAssistantStateResponse subscribeHomeAssistantStateResponse = new SubscribeHomeAssistantStateResponse();
        DEFAULT_INSTANCE = subscribeHomeAssistantStateResponse;
        GeneratedMessageLite.registerDefaultInstance(SubscribeHomeAssistantStateResponse.class, subscribeHomeAssistantStateResponse);
    }
}
