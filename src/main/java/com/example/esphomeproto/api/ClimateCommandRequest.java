package com.example.esphomeproto.api;

import api.messages.ClimateCommandRequestBuilder;
import api.messages.ClimateFanMode;
import api.messages.ClimateMode;
import api.messages.ClimatePreset;
import api.messages.ClimateSwingMode;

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

public final class ClimateCommandRequest extends GeneratedMessageLite<ClimateCommandRequest, ClimateCommandRequestBuilder> implements MessageLiteOrBuilder {
    public static final int CUSTOM_FAN_MODE_FIELD_NUMBER = 17;
    public static final int CUSTOM_PRESET_FIELD_NUMBER = 21;
    public static final int DEVICE_ID_FIELD_NUMBER = 24;
    public static final int FAN_MODE_FIELD_NUMBER = 13;
    public static final int HAS_CUSTOM_FAN_MODE_FIELD_NUMBER = 16;
    public static final int HAS_CUSTOM_PRESET_FIELD_NUMBER = 20;
    public static final int HAS_FAN_MODE_FIELD_NUMBER = 12;
    public static final int HAS_MODE_FIELD_NUMBER = 2;
    public static final int HAS_PRESET_FIELD_NUMBER = 18;
    public static final int HAS_SWING_MODE_FIELD_NUMBER = 14;
    public static final int HAS_TARGET_HUMIDITY_FIELD_NUMBER = 22;
    public static final int HAS_TARGET_TEMPERATURE_FIELD_NUMBER = 4;
    public static final int HAS_TARGET_TEMPERATURE_HIGH_FIELD_NUMBER = 8;
    public static final int HAS_TARGET_TEMPERATURE_LOW_FIELD_NUMBER = 6;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int MODE_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int PRESET_FIELD_NUMBER = 19;
    public static final int SWING_MODE_FIELD_NUMBER = 15;
    public static final int TARGET_HUMIDITY_FIELD_NUMBER = 23;
    public static final int TARGET_TEMPERATURE_FIELD_NUMBER = 5;
    public static final int TARGET_TEMPERATURE_HIGH_FIELD_NUMBER = 9;
    public static final int TARGET_TEMPERATURE_LOW_FIELD_NUMBER = 7;
    public static final int UNUSED_HAS_LEGACY_AWAY_FIELD_NUMBER = 10;
    public static final int UNUSED_LEGACY_AWAY_FIELD_NUMBER = 11;
    private static final ClimateCommandRequest DEFAULT_INSTANCE = new ClimateCommandRequest();
    private int deviceId_;
    private int fanMode_;
    private boolean hasCustomFanMode_;
    private boolean hasCustomPreset_;
    private boolean hasFanMode_;
    private boolean hasMode_;
    private boolean hasPreset_;
    private boolean hasSwingMode_;
    private boolean hasTargetHumidity_;
    private boolean hasTargetTemperatureHigh_;
    private boolean hasTargetTemperatureLow_;
    private boolean hasTargetTemperature_;
    private int key_;
    private int mode_;
    private int preset_;
    private int swingMode_;
    private float targetHumidity_;
    private float targetTemperatureHigh_;
    private float targetTemperatureLow_;
    private float targetTemperature_;
    private boolean unusedHasLegacyAway_;
    private boolean unusedLegacyAway_;
    private String customFanMode_ = "";
    private String customPreset_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ClimateCommandRequest.class, DEFAULT_INSTANCE);
    }

    private ClimateCommandRequest() {
    }

    private void clearCustomFanMode() {
        this.customFanMode_ = getDefaultInstance().getCustomFanMode();
    }

    private void clearCustomPreset() {
        this.customPreset_ = getDefaultInstance().getCustomPreset();
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearFanMode() {
        this.fanMode_ = 0;
    }

    private void clearHasCustomFanMode() {
        this.hasCustomFanMode_ = false;
    }

    private void clearHasCustomPreset() {
        this.hasCustomPreset_ = false;
    }

    private void clearHasFanMode() {
        this.hasFanMode_ = false;
    }

    private void clearHasMode() {
        this.hasMode_ = false;
    }

    private void clearHasPreset() {
        this.hasPreset_ = false;
    }

    private void clearHasSwingMode() {
        this.hasSwingMode_ = false;
    }

    private void clearHasTargetHumidity() {
        this.hasTargetHumidity_ = false;
    }

    private void clearHasTargetTemperature() {
        this.hasTargetTemperature_ = false;
    }

    private void clearHasTargetTemperatureHigh() {
        this.hasTargetTemperatureHigh_ = false;
    }

    private void clearHasTargetTemperatureLow() {
        this.hasTargetTemperatureLow_ = false;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearMode() {
        this.mode_ = 0;
    }

    private void clearPreset() {
        this.preset_ = 0;
    }

    private void clearSwingMode() {
        this.swingMode_ = 0;
    }

    private void clearTargetHumidity() {
        this.targetHumidity_ = 0.0f;
    }

    private void clearTargetTemperature() {
        this.targetTemperature_ = 0.0f;
    }

    private void clearTargetTemperatureHigh() {
        this.targetTemperatureHigh_ = 0.0f;
    }

    private void clearTargetTemperatureLow() {
        this.targetTemperatureLow_ = 0.0f;
    }

    private void clearUnusedHasLegacyAway() {
        this.unusedHasLegacyAway_ = false;
    }

    private void clearUnusedLegacyAway() {
        this.unusedLegacyAway_ = false;
    }

    public static ClimateCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClimateCommandRequestBuilder newBuilder() {
        return (ClimateCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClimateCommandRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ClimateCommandRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCustomFanMode(String value) {
        value.getClass();
        this.customFanMode_ = value;
    }

    private void setCustomFanModeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.customFanMode_ = value.toStringUtf8();
    }

    private void setCustomPreset(String value) {
        value.getClass();
        this.customPreset_ = value;
    }

    private void setCustomPresetBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.customPreset_ = value.toStringUtf8();
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    private void setFanMode(ClimateFanMode value) {
        this.fanMode_ = value.getNumber();
    }

    private void setFanModeValue(int value) {
        this.fanMode_ = value;
    }

    private void setHasCustomFanMode(boolean value) {
        this.hasCustomFanMode_ = value;
    }

    private void setHasCustomPreset(boolean value) {
        this.hasCustomPreset_ = value;
    }

    private void setHasFanMode(boolean value) {
        this.hasFanMode_ = value;
    }

    private void setHasMode(boolean value) {
        this.hasMode_ = value;
    }

    private void setHasPreset(boolean value) {
        this.hasPreset_ = value;
    }

    private void setHasSwingMode(boolean value) {
        this.hasSwingMode_ = value;
    }

    private void setHasTargetHumidity(boolean value) {
        this.hasTargetHumidity_ = value;
    }

    private void setHasTargetTemperature(boolean value) {
        this.hasTargetTemperature_ = value;
    }

    private void setHasTargetTemperatureHigh(boolean value) {
        this.hasTargetTemperatureHigh_ = value;
    }

    private void setHasTargetTemperatureLow(boolean value) {
        this.hasTargetTemperatureLow_ = value;
    }

    private void setKey(int value) {
        this.key_ = value;
    }

    private void setMode(ClimateMode value) {
        this.mode_ = value.getNumber();
    }

    private void setModeValue(int value) {
        this.mode_ = value;
    }

    private void setPreset(ClimatePreset value) {
        this.preset_ = value.getNumber();
    }

    private void setPresetValue(int value) {
        this.preset_ = value;
    }

    private void setSwingMode(ClimateSwingMode value) {
        this.swingMode_ = value.getNumber();
    }

    private void setSwingModeValue(int value) {
        this.swingMode_ = value;
    }

    private void setTargetHumidity(float value) {
        this.targetHumidity_ = value;
    }

    private void setTargetTemperature(float value) {
        this.targetTemperature_ = value;
    }

    private void setTargetTemperatureHigh(float value) {
        this.targetTemperatureHigh_ = value;
    }

    private void setTargetTemperatureLow(float value) {
        this.targetTemperatureLow_ = value;
    }

    private void setUnusedHasLegacyAway(boolean value) {
        this.unusedHasLegacyAway_ = value;
    }

    private void setUnusedLegacyAway(boolean value) {
        this.unusedLegacyAway_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"key_", "hasMode_", "mode_", "hasTargetTemperature_", "targetTemperature_",
                        "hasTargetTemperatureLow_", "targetTemperatureLow_", "hasTargetTemperatureHigh_",
                        "targetTemperatureHigh_", "unusedHasLegacyAway_", "unusedLegacyAway_", "hasFanMode_",
                        "fanMode_", "hasSwingMode_", "swingMode_", "hasCustomFanMode_", "customFanMode_",
                        "hasPreset_", "preset_", "hasCustomPreset_", "customPreset_", "hasTargetHumidity_",
                        "targetHumidity_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0018\0\0\u0001\u0018\u0018\0\0\0\u0001\u0006\u0002\u0007\u0003\f\u0004\u0007\u0005\u0001\u0006\u0007\u0007\u0001\b\u0007\t\u0001\n\u0007\u000b\u0007\f\u0007\r\f\u000e\u0007\u000f\f\u0010\u0007\u0011\u0208\u0012\u0007\u0013\f\u0014\u0007\u0015\u0208\u0016\u0007\u0017\u0001\u0018\u000b",
                        objects);
            }
            case 3:
                return new ClimateCommandRequest();
            case 4:
                return new ClimateCommandRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily create the shared parser with double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    Parser lockedParser;
                    synchronized (ClimateCommandRequest.class) {
                        lockedParser = PARSER;
                        if (lockedParser == null) {
                            lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = lockedParser;
                        }
                    }
                    return lockedParser;
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getCustomFanMode() {
        return this.customFanMode_;
    }

    public ByteString getCustomFanModeBytes() {
        return ByteString.copyFromUtf8(this.customFanMode_);
    }

    public String getCustomPreset() {
        return this.customPreset_;
    }

    public ByteString getCustomPresetBytes() {
        return ByteString.copyFromUtf8(this.customPreset_);
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public ClimateFanMode getFanMode() {
        ClimateFanMode result = ClimateFanMode.forNumber(this.fanMode_);
        return result == null ? ClimateFanMode.UNRECOGNIZED : result;
    }

    public int getFanModeValue() {
        return this.fanMode_;
    }

    public boolean getHasCustomFanMode() {
        return this.hasCustomFanMode_;
    }

    public boolean getHasCustomPreset() {
        return this.hasCustomPreset_;
    }

    public boolean getHasFanMode() {
        return this.hasFanMode_;
    }

    public boolean getHasMode() {
        return this.hasMode_;
    }

    public boolean getHasPreset() {
        return this.hasPreset_;
    }

    public boolean getHasSwingMode() {
        return this.hasSwingMode_;
    }

    public boolean getHasTargetHumidity() {
        return this.hasTargetHumidity_;
    }

    public boolean getHasTargetTemperature() {
        return this.hasTargetTemperature_;
    }

    public boolean getHasTargetTemperatureHigh() {
        return this.hasTargetTemperatureHigh_;
    }

    public boolean getHasTargetTemperatureLow() {
        return this.hasTargetTemperatureLow_;
    }

    public int getKey() {
        return this.key_;
    }

    public ClimateMode getMode() {
        ClimateMode result = ClimateMode.forNumber(this.mode_);
        return result == null ? ClimateMode.UNRECOGNIZED : result;
    }

    public int getModeValue() {
        return this.mode_;
    }

    public ClimatePreset getPreset() {
        ClimatePreset result = ClimatePreset.forNumber(this.preset_);
        return result == null ? ClimatePreset.UNRECOGNIZED : result;
    }

    public int getPresetValue() {
        return this.preset_;
    }

    public ClimateSwingMode getSwingMode() {
        ClimateSwingMode result = ClimateSwingMode.forNumber(this.swingMode_);
        return result == null ? ClimateSwingMode.UNRECOGNIZED : result;
    }

    public int getSwingModeValue() {
        return this.swingMode_;
    }

    public float getTargetHumidity() {
        return this.targetHumidity_;
    }

    public float getTargetTemperature() {
        return this.targetTemperature_;
    }

    public float getTargetTemperatureHigh() {
        return this.targetTemperatureHigh_;
    }

    public float getTargetTemperatureLow() {
        return this.targetTemperatureLow_;
    }

    @Deprecated
    public boolean getUnusedHasLegacyAway() {
        return this.unusedHasLegacyAway_;
    }

    @Deprecated
    public boolean getUnusedLegacyAway() {
        return this.unusedLegacyAway_;
    }

    public static ClimateCommandRequestBuilder newBuilder(ClimateCommandRequest prototype) {
        return (ClimateCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ClimateCommandRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClimateCommandRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static ClimateCommandRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClimateCommandRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClimateCommandRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClimateCommandRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClimateCommandRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClimateCommandRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClimateCommandRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClimateCommandRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
