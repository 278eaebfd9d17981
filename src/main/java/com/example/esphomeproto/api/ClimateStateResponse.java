package com.example.esphomeproto.api;

import api.messages.ClimateAction;
import api.messages.ClimateFanMode;
import api.messages.ClimateMode;
import api.messages.ClimatePreset;
import api.messages.ClimateStateResponseBuilder;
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

public final class ClimateStateResponse extends GeneratedMessageLite<ClimateStateResponse, ClimateStateResponseBuilder>
        implements MessageLiteOrBuilder {
    private ClimateStateResponse() {
        }
        public static final int KEY_FIELD_NUMBER = 1;
        private int key_;
        public int getKey() {
            return key_;
        }
        private void setKey(int value) {
            key_ = value;
        }
        private void clearKey() {
            key_ = 0;
        }

        public static final int MODE_FIELD_NUMBER = 2;
        private int mode_;
        public int getModeValue() {
            return mode_;
        }
        public ClimateMode getMode() {
            ClimateMode result = ClimateMode.forNumber(mode_);
            return result == null ? ClimateMode.UNRECOGNIZED : result;
        }
        private void setModeValue(int value) {
            mode_ = value;
        }
        private void setMode(ClimateMode value) {
            mode_ = value.getNumber();
        }
        private void clearMode() {
            mode_ = 0;
        }

        public static final int CURRENT_TEMPERATURE_FIELD_NUMBER = 3;
        private float currentTemperature_;
        public float getCurrentTemperature() {
            return currentTemperature_;
        }
        private void setCurrentTemperature(float value) {
            currentTemperature_ = value;
        }
        private void clearCurrentTemperature() {
            currentTemperature_ = 0F;
        }

        public static final int TARGET_TEMPERATURE_FIELD_NUMBER = 4;
        private float targetTemperature_;
        public float getTargetTemperature() {
            return targetTemperature_;
        }
        private void setTargetTemperature(float value) {
            targetTemperature_ = value;
        }
        private void clearTargetTemperature() {
            targetTemperature_ = 0F;
        }

        public static final int TARGET_TEMPERATURE_LOW_FIELD_NUMBER = 5;
        private float targetTemperatureLow_;
        public float getTargetTemperatureLow() {
            return targetTemperatureLow_;
        }
        private void setTargetTemperatureLow(float value) {
            targetTemperatureLow_ = value;
        }
        private void clearTargetTemperatureLow() {
            targetTemperatureLow_ = 0F;
        }

        public static final int TARGET_TEMPERATURE_HIGH_FIELD_NUMBER = 6;
        private float targetTemperatureHigh_;
        public float getTargetTemperatureHigh() {
            return targetTemperatureHigh_;
        }
        private void setTargetTemperatureHigh(float value) {
            targetTemperatureHigh_ = value;
        }
        private void clearTargetTemperatureHigh() {
            targetTemperatureHigh_ = 0F;
        }

        public static final int UNUSED_LEGACY_AWAY_FIELD_NUMBER = 7;
        private boolean unusedLegacyAway_;
        @java.lang.Deprecated
        public boolean getUnusedLegacyAway() {
            return unusedLegacyAway_;
        }
        private void setUnusedLegacyAway(boolean value) {
            unusedLegacyAway_ = value;
        }
        private void clearUnusedLegacyAway() {
            unusedLegacyAway_ = false;
        }

        public static final int ACTION_FIELD_NUMBER = 8;
        private int action_;
        public int getActionValue() {
            return action_;
        }
        public ClimateAction getAction() {
            ClimateAction result;
            // Value 1 has no action of its own and reads as UNRECOGNIZED.
            switch (action_) {
                case 0:
                    result = ClimateAction.CLIMATE_ACTION_OFF;
                    break;
                case 2:
                    result = ClimateAction.CLIMATE_ACTION_COOLING;
                    break;
                case 3:
                    result = ClimateAction.CLIMATE_ACTION_HEATING;
                    break;
                case 4:
                    result = ClimateAction.CLIMATE_ACTION_IDLE;
                    break;
                case 5:
                    result = ClimateAction.CLIMATE_ACTION_DRYING;
                    break;
                case 6:
                    result = ClimateAction.CLIMATE_ACTION_FAN;
                    break;
                default:
                    result = null;
                    break;
            }
            return result == null ? ClimateAction.UNRECOGNIZED : result;
        }
        private void setActionValue(int value) {
            action_ = value;
        }
        private void setAction(ClimateAction value) {
            action_ = value.getNumber();
        }
        private void clearAction() {
            action_ = 0;
        }

        public static final int FAN_MODE_FIELD_NUMBER = 9;
        private int fanMode_;
        public int getFanModeValue() {
            return fanMode_;
        }
        public ClimateFanMode getFanMode() {
            ClimateFanMode result = ClimateFanMode.forNumber(fanMode_);
            return result == null ? ClimateFanMode.UNRECOGNIZED : result;
        }
        private void setFanModeValue(int value) {
            fanMode_ = value;
        }
        private void setFanMode(ClimateFanMode value) {
            fanMode_ = value.getNumber();
        }
        private void clearFanMode() {
            fanMode_ = 0;
        }

        public static final int SWING_MODE_FIELD_NUMBER = 10;
        private int swingMode_;
        public int getSwingModeValue() {
            return swingMode_;
        }
        public ClimateSwingMode getSwingMode() {
            ClimateSwingMode result = ClimateSwingMode.forNumber(swingMode_);
            return result == null ? ClimateSwingMode.UNRECOGNIZED : result;
        }
        private void setSwingModeValue(int value) {
            swingMode_ = value;
        }
        private void setSwingMode(ClimateSwingMode value) {
            swingMode_ = value.getNumber();
        }
        private void clearSwingMode() {
            swingMode_ = 0;
        }

        public static final int CUSTOM_FAN_MODE_FIELD_NUMBER = 11;
        private String customFanMode_ = "";
        public String getCustomFanMode() {
            return customFanMode_;
        }
        public ByteString getCustomFanModeBytes() {
            return ByteString.copyFromUtf8(customFanMode_);
        }
        private void setCustomFanMode(
                String value) {
            value.getClass();
            customFanMode_ = value;
        }
        private void clearCustomFanMode() {
            customFanMode_ = getDefaultInstance().getCustomFanMode();
        }
        private void setCustomFanModeBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            customFanMode_ = value.toStringUtf8();
        }

        public static final int PRESET_FIELD_NUMBER = 12;
        private int preset_;
        public int getPresetValue() {
            return preset_;
        }
        public ClimatePreset getPreset() {
            ClimatePreset result = ClimatePreset.forNumber(preset_);
            return result == null ? ClimatePreset.UNRECOGNIZED : result;
        }
        private void setPresetValue(int value) {
            preset_ = value;
        }
        private void setPreset(ClimatePreset value) {
            preset_ = value.getNumber();
        }
        private void clearPreset() {
            preset_ = 0;
        }

        public static final int CUSTOM_PRESET_FIELD_NUMBER = 13;
        private String customPreset_ = "";
        public String getCustomPreset() {
            return customPreset_;
        }
        public ByteString getCustomPresetBytes() {
            return ByteString.copyFromUtf8(customPreset_);
        }
        private void setCustomPreset(
                String value) {
            value.getClass();
            customPreset_ = value;
        }
        private void clearCustomPreset() {
            customPreset_ = getDefaultInstance().getCustomPreset();
        }
        private void setCustomPresetBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            customPreset_ = value.toStringUtf8();
        }

        public static final int CURRENT_HUMIDITY_FIELD_NUMBER = 14;
        private float currentHumidity_;
        public float getCurrentHumidity() {
            return currentHumidity_;
        }
        private void setCurrentHumidity(float value) {
            currentHumidity_ = value;
        }
        private void clearCurrentHumidity() {
            currentHumidity_ = 0F;
        }

        public static final int TARGET_HUMIDITY_FIELD_NUMBER = 15;
        private float targetHumidity_;
        public float getTargetHumidity() {
            return targetHumidity_;
        }
        private void setTargetHumidity(float value) {
            targetHumidity_ = value;
        }
        private void clearTargetHumidity() {
            targetHumidity_ = 0F;
        }

        public static final int DEVICE_ID_FIELD_NUMBER = 16;
        private int deviceId_;
        public int getDeviceId() {
            return deviceId_;
        }
        private void setDeviceId(int value) {
            deviceId_ = value;
        }
        private void clearDeviceId() {
            deviceId_ = 0;
        }

        public static ClimateStateResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ClimateStateResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ClimateStateResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ClimateStateResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClimateStateResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ClimateStateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClimateStateResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ClimateStateResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ClimateStateResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ClimateStateResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ClimateStateResponse parseFrom(ByteString input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ClimateStateResponse parseFrom(
                ByteString input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClimateStateResponseBuilder newBuilder() {
            return (ClimateStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
        }
        public static ClimateStateResponseBuilder newBuilder(ClimateStateResponse prototype) {
            return (ClimateStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClimateStateResponse();
                }
                case NEW_BUILDER: {
                    return new ClimateStateResponseBuilder(DEFAULT_INSTANCE);
                }
                case BUILD_MESSAGE_INFO: {
                    // Field names in field-number order, matched to the encoded field layout.
                    Object[] objects = {"key_", "mode_", "currentTemperature_", "targetTemperature_",
                            "targetTemperatureLow_", "targetTemperatureHigh_", "unusedLegacyAway_", "action_",
                            "fanMode_", "swingMode_", "customFanMode_", "preset_", "customPreset_", "currentHumidity_",
                            "targetHumidity_", "deviceId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0010\0\0\u0001\u0010\u0010\0\0\0\u0001\u0006\u0002\f\u0003\u0001\u0004\u0001\u0005\u0001\u0006\u0001\u0007\u0007\b\f\t\f\n\f\u000b\u0208\f\f\r\u0208\u000e\u0001\u000f\u0001\u0010\u000b",
                            objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ClimateStateResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClimateStateResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ClimateStateResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ClimateStateResponse();
            GeneratedMessageLite.registerDefaultInstance(
                    ClimateStateResponse.class, DEFAULT_INSTANCE);
        }

        public static ClimateStateResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ClimateStateResponse> PARSER;

        public static Parser<ClimateStateResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
