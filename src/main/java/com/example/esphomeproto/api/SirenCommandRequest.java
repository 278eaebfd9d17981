package com.example.esphomeproto.api;

import api.messages.SirenCommandRequestBuilder;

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

public final class SirenCommandRequest extends GeneratedMessageLite<SirenCommandRequest, SirenCommandRequestBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 10;
    public static final int DURATION_FIELD_NUMBER = 7;
    public static final int HAS_DURATION_FIELD_NUMBER = 6;
    public static final int HAS_STATE_FIELD_NUMBER = 2;
    public static final int HAS_TONE_FIELD_NUMBER = 4;
    public static final int HAS_VOLUME_FIELD_NUMBER = 8;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int STATE_FIELD_NUMBER = 3;
    public static final int TONE_FIELD_NUMBER = 5;
    public static final int VOLUME_FIELD_NUMBER = 9;
    private static final SirenCommandRequest DEFAULT_INSTANCE = new SirenCommandRequest();
    private int deviceId_;
    private int duration_;
    private boolean hasDuration_;
    private boolean hasState_;
    private boolean hasTone_;
    private boolean hasVolume_;
    private int key_;
    private boolean state_;
    private float volume_;
    private String tone_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SirenCommandRequest.class, DEFAULT_INSTANCE);
    }

    private SirenCommandRequest() {
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearDuration() {
        this.duration_ = 0;
    }

    private void clearHasDuration() {
        this.hasDuration_ = false;
    }

    private void clearHasState() {
        this.hasState_ = false;
    }

    private void clearHasTone() {
        this.hasTone_ = false;
    }

    private void clearHasVolume() {
        this.hasVolume_ = false;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearState() {
        this.state_ = false;
    }

    private void clearTone() {
        this.tone_ = getDefaultInstance().getTone();
    }

    private void clearVolume() {
        this.volume_ = 0.0f;
    }

    public static SirenCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SirenCommandRequestBuilder newBuilder() {
        return (SirenCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SirenCommandRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SirenCommandRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    private void setDuration(int value) {
        this.duration_ = value;
    }

    private void setHasDuration(boolean value) {
        this.hasDuration_ = value;
    }

    private void setHasState(boolean value) {
        this.hasState_ = value;
    }

    private void setHasTone(boolean value) {
        this.hasTone_ = value;
    }

    private void setHasVolume(boolean value) {
        this.hasVolume_ = value;
    }

    private void setKey(int value) {
        this.key_ = value;
    }

    private void setState(boolean value) {
        this.state_ = value;
    }

    private void setTone(String value) {
        value.getClass();
        this.tone_ = value;
    }

    private void setToneBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.tone_ = value.toStringUtf8();
    }

    private void setVolume(float value) {
        this.volume_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"key_", "hasState_", "state_", "hasTone_", "tone_", "hasDuration_", "duration_", "hasVolume_", "volume_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0006\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0208\u0006\u0007\u0007\u000b\b\u0007\t\u0001\n\u000b", objects);
            case 3:
                return new SirenCommandRequest();
            case 4:
                return new SirenCommandRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SirenCommandRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public int getDuration() {
        return this.duration_;
    }

    public boolean getHasDuration() {
        return this.hasDuration_;
    }

    public boolean getHasState() {
        return this.hasState_;
    }

    public boolean getHasTone() {
        return this.hasTone_;
    }

    public boolean getHasVolume() {
        return this.hasVolume_;
    }

    public int getKey() {
        return this.key_;
    }

    public boolean getState() {
        return this.state_;
    }

    public String getTone() {
        return this.tone_;
    }

    public ByteString getToneBytes() {
        return ByteString.copyFromUtf8(this.tone_);
    }

    public float getVolume() {
        return this.volume_;
    }

    public static SirenCommandRequestBuilder newBuilder(SirenCommandRequest prototype) {
        return (SirenCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SirenCommandRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SirenCommandRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SirenCommandRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SirenCommandRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SirenCommandRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SirenCommandRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SirenCommandRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SirenCommandRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SirenCommandRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SirenCommandRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
