package com.example.esphomeproto.api;

import api.messages.ExecuteServiceResponseBuilder;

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

public final class ExecuteServiceResponse extends GeneratedMessageLite<ExecuteServiceResponse, ExecuteServiceResponseBuilder> implements MessageLiteOrBuilder {
    public static final int CALL_ID_FIELD_NUMBER = 1;
    private static final ExecuteServiceResponse DEFAULT_INSTANCE;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 3;
    private static volatile Parser<ExecuteServiceResponse> PARSER = null;
    public static final int RESPONSE_DATA_FIELD_NUMBER = 4;
    public static final int SUCCESS_FIELD_NUMBER = 2;
    private int callId_;
    private boolean success_;
    private String errorMessage_ = "";
    private ByteString responseData_ = ByteString.EMPTY;

    static {
        ExecuteServiceResponse defaultInstance = new ExecuteServiceResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExecuteServiceResponse.class, defaultInstance);
    }

    private ExecuteServiceResponse() {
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

    public static ExecuteServiceResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExecuteServiceResponseBuilder newBuilder() {
        return (ExecuteServiceResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExecuteServiceResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExecuteServiceResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ExecuteServiceResponse> parser() {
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

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object other) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"callId_", "success_", "errorMessage_", "responseData_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0007\u0003\u0208\u0004\n", objArr);
            case 3:
                return new ExecuteServiceResponse();
            case 4:
                return new ExecuteServiceResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ExecuteServiceResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ExecuteServiceResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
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

    public static ExecuteServiceResponseBuilder newBuilder(ExecuteServiceResponse prototype) {
        return (ExecuteServiceResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ExecuteServiceResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite eCRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, eCRegistry);
    }

    public static ExecuteServiceResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite eCRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, eCRegistry);
    }

    public static ExecuteServiceResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ExecuteServiceResponse parseFrom(ByteString byteString, ExtensionRegistryLite eCRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, eCRegistry);
    }

    public static ExecuteServiceResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ExecuteServiceResponse parseFrom(byte[] bytes, ExtensionRegistryLite eCRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, eCRegistry);
    }

    public static ExecuteServiceResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExecuteServiceResponse parseFrom(InputStream inputStream, ExtensionRegistryLite eCRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, eCRegistry);
    }

    public static ExecuteServiceResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ExecuteServiceResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite eCRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, eCRegistry);
    }
}
