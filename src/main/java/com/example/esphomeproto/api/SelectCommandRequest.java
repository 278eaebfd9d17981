package com.example.esphomeproto.api;

import api.messages.SelectCommandRequestBuilder;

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

public final class SelectCommandRequest extends GeneratedMessageLite<SelectCommandRequest, SelectCommandRequestBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    private static final SelectCommandRequest DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<SelectCommandRequest> PARSER = null;
    public static final int STATE_FIELD_NUMBER = 2;
    private int deviceId_;
    private int key_;
    private String state_ = "";

    private SelectCommandRequest() {
    }

    private void setKey(int key) {
        this.key_ = key;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void setState(String state) {
        state.getClass();
        this.state_ = state;
    }

    private void clearState() {
        this.state_ = getDefaultInstance().getState();
    }

    private void setStateBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.state_ = value.toStringUtf8();
    }

    private void setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0006\u0002\u0208\u0003\u000b", new Object[]{"key_", "state_", "deviceId_"});
            case NEW_MUTABLE_INSTANCE:
                return new SelectCommandRequest();
            case NEW_BUILDER:
                return new SelectCommandRequestBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SelectCommandRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SelectCommandRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SelectCommandRequest defaultInstance = new SelectCommandRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SelectCommandRequest.class, defaultInstance);
    }

    public int getKey() {
        return this.key_;
    }

    public String getState() {
        return this.state_;
    }

    public ByteString getStateBytes() {
        return ByteString.copyFromUtf8(this.state_);
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public static SelectCommandRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SelectCommandRequestBuilder newBuilder(SelectCommandRequest request) {
        return DEFAULT_INSTANCE.createBuilder(request);
    }

    public static SelectCommandRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SelectCommandRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SelectCommandRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SelectCommandRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SelectCommandRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SelectCommandRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SelectCommandRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SelectCommandRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SelectCommandRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SelectCommandRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SelectCommandRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SelectCommandRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SelectCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SelectCommandRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setKeyOf(SelectCommandRequest m, int value) {
        m.setKey(value);
    }

    public static void setStateOf(SelectCommandRequest m, String value) {
        m.setState(value);
    }
}
