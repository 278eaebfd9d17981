package com.example.esphomeproto.api;

import api.messages.HomeAssistantStateResponseBuilder;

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

public final class HomeAssistantStateResponse extends GeneratedMessageLite<HomeAssistantStateResponse, HomeAssistantStateResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ATTRIBUTE_FIELD_NUMBER = 3;
    public static final int ENTITY_ID_FIELD_NUMBER = 1;
    private static final HomeAssistantStateResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int STATE_FIELD_NUMBER = 2;
    private String entityId_ = "";
    private String state_ = "";
    private String attribute_ = "";

    static {
        HomeAssistantStateResponse homeAssistantStateResponse = new HomeAssistantStateResponse();
        DEFAULT_INSTANCE = homeAssistantStateResponse;
        GeneratedMessageLite.registerDefaultInstance(HomeAssistantStateResponse.class, homeAssistantStateResponse);
    }

    private HomeAssistantStateResponse() {
    }

    private void clearAttribute() {
        this.attribute_ = getDefaultInstance().getAttribute();
    }

    private void clearEntityId() {
        this.entityId_ = getDefaultInstance().getEntityId();
    }

    private void clearState() {
        this.state_ = getDefaultInstance().getState();
    }

    public static HomeAssistantStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HomeAssistantStateResponseBuilder newBuilder() {
        return (HomeAssistantStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HomeAssistantStateResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HomeAssistantStateResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAttribute(String value) {
        value.getClass();
        this.attribute_ = value;
    }

    private void setAttributeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.attribute_ = bytes.toStringUtf8();
    }

    private void setEntityId(String value) {
        value.getClass();
        this.entityId_ = value;
    }

    private void setEntityIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.entityId_ = bytes.toStringUtf8();
    }

    private void setState(String value) {
        value.getClass();
        this.state_ = value;
    }

    private void setStateBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.state_ = bytes.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"entityId_", "state_", "attribute_"});
            case 3:
                return new HomeAssistantStateResponse();
            case 4:
                return new HomeAssistantStateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser current = PARSER;
                Parser result = current;
                if (current == null) {
                    synchronized (HomeAssistantStateResponse.class) {
                        Parser existing = PARSER;
                        parser = existing;
                        if (existing == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                    result = parser;
                }
                return result;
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

    public String getState() {
        return this.state_;
    }

    public ByteString getStateBytes() {
        return ByteString.copyFromUtf8(this.state_);
    }

    public static HomeAssistantStateResponseBuilder newBuilder(HomeAssistantStateResponse homeAssistantStateResponse) {
        return (HomeAssistantStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(homeAssistantStateResponse);
    }

    public static HomeAssistantStateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HomeAssistantStateResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static HomeAssistantStateResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HomeAssistantStateResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static HomeAssistantStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HomeAssistantStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HomeAssistantStateResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HomeAssistantStateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HomeAssistantStateResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HomeAssistantStateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
