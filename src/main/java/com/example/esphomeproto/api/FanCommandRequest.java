package com.example.esphomeproto.api;

import api.messages.FanCommandRequestBuilder;
import api.messages.FanDirection;
import api.messages.FanSpeed;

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

public final class FanCommandRequest extends GeneratedMessageLite<FanCommandRequest, FanCommandRequestBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 14;
    public static final int DIRECTION_FIELD_NUMBER = 9;
    private static final FanCommandRequest DEFAULT_INSTANCE;
    public static final int HAS_DIRECTION_FIELD_NUMBER = 8;
    public static final int HAS_OSCILLATING_FIELD_NUMBER = 6;
    public static final int HAS_PRESET_MODE_FIELD_NUMBER = 12;
    public static final int HAS_SPEED_FIELD_NUMBER = 4;
    public static final int HAS_SPEED_LEVEL_FIELD_NUMBER = 10;
    public static final int HAS_STATE_FIELD_NUMBER = 2;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int OSCILLATING_FIELD_NUMBER = 7;
    private static volatile Parser<FanCommandRequest> PARSER = null;
    public static final int PRESET_MODE_FIELD_NUMBER = 13;
    public static final int SPEED_FIELD_NUMBER = 5;
    public static final int SPEED_LEVEL_FIELD_NUMBER = 11;
    public static final int STATE_FIELD_NUMBER = 3;
    private int deviceId_;
    private int direction_;
    private boolean hasDirection_;
    private boolean hasOscillating_;
    private boolean hasPresetMode_;
    private boolean hasSpeedLevel_;
    private boolean hasSpeed_;
    private boolean hasState_;
    private int key_;
    private boolean oscillating_;
    private int speedLevel_;
    private int speed_;
    private boolean state_;
    private String presetMode_ = "";

    static {
        FanCommandRequest defaultInstance = new FanCommandRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FanCommandRequest.class, defaultInstance);
    }

    private FanCommandRequest() {
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearDirection() {
        this.direction_ = 0;
    }

    private void clearHasDirection() {
        this.hasDirection_ = false;
    }

    private void clearHasOscillating() {
        this.hasOscillating_ = false;
    }

    private void clearHasPresetMode() {
        this.hasPresetMode_ = false;
    }

    private void clearHasSpeed() {
        this.hasSpeed_ = false;
    }

    private void clearHasSpeedLevel() {
        this.hasSpeedLevel_ = false;
    }

    private void clearHasState() {
        this.hasState_ = false;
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

    public static FanCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FanCommandRequestBuilder newBuilder() {
        return (FanCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FanCommandRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FanCommandRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<FanCommandRequest> parser() {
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

    private void setHasDirection(boolean value) {
        this.hasDirection_ = value;
    }

    private void setHasOscillating(boolean value) {
        this.hasOscillating_ = value;
    }

    private void setHasPresetMode(boolean value) {
        this.hasPresetMode_ = value;
    }

    private void setHasSpeed(boolean value) {
        this.hasSpeed_ = value;
    }

    private void setHasSpeedLevel(boolean value) {
        this.hasSpeedLevel_ = value;
    }

    private void setHasState(boolean value) {
        this.hasState_ = value;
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
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object other) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"key_", "hasState_", "state_", "hasSpeed_", "speed_", "hasOscillating_", "oscillating_", "hasDirection_", "direction_", "hasSpeedLevel_", "speedLevel_", "hasPresetMode_", "presetMode_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0006\u0002\u0007\u0003\u0007\u0004\u0007\u0005\f\u0006\u0007\u0007\u0007\b\u0007\t\f\n\u0007\u000b\u0004\f\u0007\r\u0208\u000e\u000b", objArr);
            case 3:
                return new FanCommandRequest();
            case 4:
                return new FanCommandRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FanCommandRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FanCommandRequest.class) {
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

    public int getDeviceId() {
        return this.deviceId_;
    }

    public FanDirection getDirection() {
        int number = this.direction_;
        FanDirection result = null;
        if (number != 0) {
            if (number == 1) {
                result = FanDirection.FAN_DIRECTION_REVERSE;
            }
        } else {
            result = FanDirection.FAN_DIRECTION_FORWARD;
        }
        return result == null ? FanDirection.UNRECOGNIZED : result;
    }

    public int getDirectionValue() {
        return this.direction_;
    }

    public boolean getHasDirection() {
        return this.hasDirection_;
    }

    public boolean getHasOscillating() {
        return this.hasOscillating_;
    }

    public boolean getHasPresetMode() {
        return this.hasPresetMode_;
    }

    @Deprecated
    public boolean getHasSpeed() {
        return this.hasSpeed_;
    }

    public boolean getHasSpeedLevel() {
        return this.hasSpeedLevel_;
    }

    public boolean getHasState() {
        return this.hasState_;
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

    public static FanCommandRequestBuilder newBuilder(FanCommandRequest prototype) {
        return (FanCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FanCommandRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite eCRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, eCRegistry);
    }

    public static FanCommandRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite eCRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, eCRegistry);
    }

    public static FanCommandRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FanCommandRequest parseFrom(ByteString byteString, ExtensionRegistryLite eCRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, eCRegistry);
    }

    public static FanCommandRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FanCommandRequest parseFrom(byte[] bytes, ExtensionRegistryLite eCRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, eCRegistry);
    }

    public static FanCommandRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FanCommandRequest parseFrom(InputStream inputStream, ExtensionRegistryLite eCRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, eCRegistry);
    }

    public static FanCommandRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FanCommandRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite eCRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, eCRegistry);
    }
}
