package com.example.esphomeproto.api;

import api.messages.TextSensorStateResponseBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class TextSensorStateResponse extends GeneratedMessageLite<
    TextSensorStateResponse, TextSensorStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final TextSensorStateResponse DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    private int deviceId_;
    public static final int KEY_FIELD_NUMBER = 1;
    private int key_;
    public static final int MISSING_STATE_FIELD_NUMBER = 3;
    private boolean missingState_;
    private static volatile Parser<TextSensorStateResponse> PARSER;
    public static final int STATE_FIELD_NUMBER = 2;
    private String state_;

    static {
        TextSensorStateResponse response = new TextSensorStateResponse();
        DEFAULT_INSTANCE = response;
        GeneratedMessageLite.registerDefaultInstance(TextSensorStateResponse.class, response);
    }

    private TextSensorStateResponse() {
        this.state_ = "";
    }

    public static void accessSetKey(TextSensorStateResponse response, int key) {
        response.setKey(key);
    }

    public static void accessSetMissingState(TextSensorStateResponse response, boolean missingState) {
        response.setMissingState(missingState);
    }

    public static void accessSetState(TextSensorStateResponse response, String state) {
        response.setState(state);
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearMissingState() {
        this.missingState_ = false;
    }

    private void clearState() {
        this.state_ = getDefaultInstance().getState();
    }

    public static TextSensorStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextSensorStateResponseBuilder newBuilder() {
        return (TextSensorStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TextSensorStateResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TextSensorStateResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<TextSensorStateResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(int i) {
        this.deviceId_ = i;
    }

    private void setKey(int i) {
        this.key_ = i;
    }

    private void setMissingState(boolean z) {
        this.missingState_ = z;
    }

    private void setState(String str) {
        Objects.requireNonNull(str);
        this.state_ = str;
    }

    private void setStateBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.state_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0006\u0002\u0208\u0003\u0007\u0004\u000b",
                    new Object[]{"key_", "state_", "missingState_", "deviceId_"}
                );
            case 3:
                return new TextSensorStateResponse();
            case 4:
                return new TextSensorStateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser next = PARSER;
                if (next == null) {
                    synchronized (TextSensorStateResponse.class) {
                        next = PARSER;
                        if (next == null) {
                            next = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = next;
                        }
                    }
                }
                return next;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public int getKey() {
        return this.key_;
    }

    public boolean getMissingState() {
        return this.missingState_;
    }

    public String getState() {
        return this.state_;
    }

    public ByteString getStateBytes() {
        return ByteString.copyFromUtf8(this.state_);
    }

    public static TextSensorStateResponseBuilder newBuilder(TextSensorStateResponse textSensorStateResponse) {
        return (TextSensorStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(textSensorStateResponse);
    }

    public static TextSensorStateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TextSensorStateResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TextSensorStateResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TextSensorStateResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static TextSensorStateResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static TextSensorStateResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static TextSensorStateResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TextSensorStateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TextSensorStateResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TextSensorStateResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static void setKey(TextSensorStateResponse m, int v0) {
        m.setKey(v0);
    }

    public static void setMissingState(TextSensorStateResponse m, boolean v0) {
        m.setMissingState(v0);
    }

    public static void setState(TextSensorStateResponse m, String v0) {
        m.setState(v0);
    }
}
