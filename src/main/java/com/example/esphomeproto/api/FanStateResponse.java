package com.example.esphomeproto.api;

import api.messages.FanDirection;
import api.messages.FanSpeed;
import api.messages.FanStateResponseBuilder;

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

public final class FanStateResponse extends GeneratedMessageLite<FanStateResponse, FanStateResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 8;
    public static final int DIRECTION_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int OSCILLATING_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int PRESET_MODE_FIELD_NUMBER = 7;
    public static final int SPEED_FIELD_NUMBER = 4;
    public static final int SPEED_LEVEL_FIELD_NUMBER = 6;
    public static final int STATE_FIELD_NUMBER = 2;
    private static final FanStateResponse DEFAULT_INSTANCE = new FanStateResponse();
    private int deviceId_;
    private int direction_;
    private int key_;
    private boolean oscillating_;
    private int speedLevel_;
    private int speed_;
    private boolean state_;
    private String presetMode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FanStateResponse.class, DEFAULT_INSTANCE);
    }

    private FanStateResponse() {
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearDirection() {
        this.direction_ = 0;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearOscillating() {
        this.oscillating_ = false;
    }

    private void clearPresetMode() {
        this.presetMode_ = getDefaultInstance().getPresetMode();
    }

    private void clearSpeed() {
        this.speed_ = 0;
    }

    private void clearSpeedLevel() {
        this.speedLevel_ = 0;
    }

    private void clearState() {
        this.state_ = false;
    }

    public static FanStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FanStateResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FanStateResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FanStateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    private void setDirection(FanDirection value) {
        this.direction_ = value.getNumber();
    }

    private void setDirectionValue(int value) {
        this.direction_ = value;
    }

    private void setKey(int value) {
        this.key_ = value;
    }

    private void setOscillating(boolean value) {
        this.oscillating_ = value;
    }

    private void setPresetMode(String value) {
        value.getClass();
        this.presetMode_ = value;
    }

    private void setPresetModeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.presetMode_ = value.toStringUtf8();
    }

    private void setSpeed(FanSpeed value) {
        this.speed_ = value.getNumber();
    }

    private void setSpeedLevel(int value) {
        this.speedLevel_ = value;
    }

    private void setSpeedValue(int value) {
        this.speed_ = value;
    }

    private void setState(boolean value) {
        this.state_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"key_", "state_", "oscillating_", "speed_", "direction_", "speedLevel_", "presetMode_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0006\u0002\u0007\u0003\u0007\u0004\f\u0005\f\u0006\u0004\u0007\u0208\b\u000b", objects);
            case 3:
                return new FanStateResponse();
            case 4:
                return new FanStateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FanStateResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public FanDirection getDirection() {
        FanDirection result;
        switch (this.direction_) {
            case 0:
                result = FanDirection.FAN_DIRECTION_FORWARD;
                break;
            case 1:
                result = FanDirection.FAN_DIRECTION_REVERSE;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? FanDirection.UNRECOGNIZED : result;
    }

    public int getDirectionValue() {
        return this.direction_;
    }

    public int getKey() {
        return this.key_;
    }

    public boolean getOscillating() {
        return this.oscillating_;
    }

    public String getPresetMode() {
        return this.presetMode_;
    }

    public ByteString getPresetModeBytes() {
        return ByteString.copyFromUtf8(this.presetMode_);
    }

    @Deprecated
    public FanSpeed getSpeed() {
        FanSpeed result = FanSpeed.forNumber(this.speed_);
        return result == null ? FanSpeed.UNRECOGNIZED : result;
    }

    public int getSpeedLevel() {
        return this.speedLevel_;
    }

    @Deprecated
    public int getSpeedValue() {
        return this.speed_;
    }

    public boolean getState() {
        return this.state_;
    }

    public static FanStateResponseBuilder newBuilder(FanStateResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FanStateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FanStateResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FanStateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FanStateResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FanStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FanStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FanStateResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FanStateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FanStateResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FanStateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
