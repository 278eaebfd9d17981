package com.example.esphomeproto.api;

import api.messages.HomeassistantActionResponseBuilder;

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

public final class HomeassistantActionResponse extends GeneratedMessageLite<HomeassistantActionResponse, HomeassistantActionResponseBuilder> implements MessageLiteOrBuilder {
    public static final int CALL_ID_FIELD_NUMBER = 1;
    private static final HomeassistantActionResponse DEFAULT_INSTANCE;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 3;
    private static volatile Parser<HomeassistantActionResponse> PARSER = null;
    public static final int RESPONSE_DATA_FIELD_NUMBER = 4;
    public static final int SUCCESS_FIELD_NUMBER = 2;
    private int callId_;
    private String errorMessage_ = "";
    private ByteString responseData_ = ByteString.EMPTY;
    private boolean success_;

    private HomeassistantActionResponse() {
    }

    private void clearCallId() {
        this.callId_ = 0;
    }

    private void clearErrorMessage() {
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void clearResponseData() {
        this.responseData_ = getDefaultInstance().getResponseData();
    }

    private void clearSuccess() {
        this.success_ = false;
    }

    public static HomeassistantActionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HomeassistantActionResponseBuilder newBuilder() {
        return (HomeassistantActionResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HomeassistantActionResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HomeassistantActionResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HomeassistantActionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCallId(int value) {
        this.callId_ = value;
    }

    private void setErrorMessage(String value) {
        value.getClass();
        this.errorMessage_ = value;
    }

    private void setErrorMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.errorMessage_ = value.toStringUtf8();
    }

    private void setResponseData(ByteString value) {
        value.getClass();
        this.responseData_ = value;
    }

    private void setSuccess(boolean value) {
        this.success_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<HomeassistantActionResponse> defaultInstanceBasedParser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0007\u0003\u0208\u0004\n", new Object[]{"callId_", "success_", "errorMessage_", "responseData_"});
            case 3:
                return new HomeassistantActionResponse();
            case 4:
                return new HomeassistantActionResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HomeassistantActionResponse> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (HomeassistantActionResponse.class) {
                    defaultInstanceBasedParser = PARSER;
                    if (defaultInstanceBasedParser == null) {
                        defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceBasedParser;
                    }
                }
                return defaultInstanceBasedParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getCallId() {
        return this.callId_;
    }

    public String getErrorMessage() {
        return this.errorMessage_;
    }

    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    public ByteString getResponseData() {
        return this.responseData_;
    }

    public boolean getSuccess() {
        return this.success_;
    }

    public static HomeassistantActionResponseBuilder newBuilder(HomeassistantActionResponse prototype) {
        return (HomeassistantActionResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HomeassistantActionResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HomeassistantActionResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HomeassistantActionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HomeassistantActionResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HomeassistantActionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HomeassistantActionResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HomeassistantActionResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HomeassistantActionResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HomeassistantActionResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HomeassistantActionResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        HomeassistantActionResponse defaultInstance = new HomeassistantActionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HomeassistantActionResponse.class, defaultInstance);
    }
}
