package com.example.esphomeproto.api;

import api.messages.ColorMode;
import api.messages.LightStateResponseBuilder;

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

public final class LightStateResponse extends GeneratedMessageLite<LightStateResponse, LightStateResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BLUE_FIELD_NUMBER = 6;
    public static final int BRIGHTNESS_FIELD_NUMBER = 3;
    public static final int COLD_WHITE_FIELD_NUMBER = 12;
    public static final int COLOR_BRIGHTNESS_FIELD_NUMBER = 10;
    public static final int COLOR_MODE_FIELD_NUMBER = 11;
    public static final int COLOR_TEMPERATURE_FIELD_NUMBER = 8;
    public static final int DEVICE_ID_FIELD_NUMBER = 14;
    public static final int EFFECT_FIELD_NUMBER = 9;
    public static final int GREEN_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int RED_FIELD_NUMBER = 4;
    public static final int STATE_FIELD_NUMBER = 2;
    public static final int WARM_WHITE_FIELD_NUMBER = 13;
    public static final int WHITE_FIELD_NUMBER = 7;
    private float blue_;
    private float brightness_;
    private float coldWhite_;
    private float colorBrightness_;
    private int colorMode_;
    private float colorTemperature_;
    private int deviceId_;
    private float green_;
    private int key_;
    private float red_;
    private boolean state_;
    private float warmWhite_;
    private float white_;
    private String effect_ = "";
    private static final LightStateResponse DEFAULT_INSTANCE = new LightStateResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(LightStateResponse.class, DEFAULT_INSTANCE);
    }

    private LightStateResponse() {
    }

    private void clearBlue() {
        this.blue_ = 0.0f;
    }

    private void clearBrightness() {
        this.brightness_ = 0.0f;
    }

    private void clearColdWhite() {
        this.coldWhite_ = 0.0f;
    }

    private void clearColorBrightness() {
        this.colorBrightness_ = 0.0f;
    }

    private void clearColorMode() {
        this.colorMode_ = 0;
    }

    private void clearColorTemperature() {
        this.colorTemperature_ = 0.0f;
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearEffect() {
        this.effect_ = getDefaultInstance().getEffect();
    }

    private void clearGreen() {
        this.green_ = 0.0f;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearRed() {
        this.red_ = 0.0f;
    }

    private void clearState() {
        this.state_ = false;
    }

    private void clearWarmWhite() {
        this.warmWhite_ = 0.0f;
    }

    private void clearWhite() {
        this.white_ = 0.0f;
    }

    public static LightStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LightStateResponseBuilder newBuilder() {
        return (LightStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LightStateResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LightStateResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBlue(float blue) {
        this.blue_ = blue;
    }

    private void setBrightness(float brightness) {
        this.brightness_ = brightness;
    }

    private void setColdWhite(float coldWhite) {
        this.coldWhite_ = coldWhite;
    }

    private void setColorBrightness(float colorBrightness) {
        this.colorBrightness_ = colorBrightness;
    }

    private void setColorMode(ColorMode colorMode) {
        this.colorMode_ = colorMode.getNumber();
    }

    private void setColorModeValue(int colorMode) {
        this.colorMode_ = colorMode;
    }

    private void setColorTemperature(float colorTemperature) {
        this.colorTemperature_ = colorTemperature;
    }

    private void setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
    }

    private void setEffect(String effect) {
        effect.getClass();
        this.effect_ = effect;
    }

    private void setEffectBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.effect_ = byteString.toStringUtf8();
    }

    private void setGreen(float green) {
        this.green_ = green;
    }

    private void setKey(int key) {
        this.key_ = key;
    }

    private void setRed(float red) {
        this.red_ = red;
    }

    private void setState(boolean state) {
        this.state_ = state;
    }

    private void setWarmWhite(float warmWhite) {
        this.warmWhite_ = warmWhite;
    }

    private void setWhite(float white) {
        this.white_ = white;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0006\u0002\u0007\u0003\u0001\u0004\u0001\u0005\u0001\u0006\u0001\u0007\u0001\b\u0001\t\u0208\n\u0001\u000b\f\f\u0001\r\u0001\u000e\u000b", new Object[]{"key_", "state_", "brightness_", "red_", "green_", "blue_", "white_", "colorTemperature_", "effect_", "colorBrightness_", "colorMode_", "coldWhite_", "warmWhite_", "deviceId_"});
            case 3:
                return new LightStateResponse();
            case 4:
                return new LightStateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LightStateResponse.class) {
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

    public float getBlue() {
        return this.blue_;
    }

    public float getBrightness() {
        return this.brightness_;
    }

    public float getColdWhite() {
        return this.coldWhite_;
    }

    public float getColorBrightness() {
        return this.colorBrightness_;
    }

    public ColorMode getColorMode() {
        ColorMode colorMode = ColorMode.forNumber(this.colorMode_);
        return colorMode == null ? ColorMode.UNRECOGNIZED : colorMode;
    }

    public int getColorModeValue() {
        return this.colorMode_;
    }

    public float getColorTemperature() {
        return this.colorTemperature_;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public String getEffect() {
        return this.effect_;
    }

    public ByteString getEffectBytes() {
        return ByteString.copyFromUtf8(this.effect_);
    }

    public float getGreen() {
        return this.green_;
    }

    public int getKey() {
        return this.key_;
    }

    public float getRed() {
        return this.red_;
    }

    public boolean getState() {
        return this.state_;
    }

    public float getWarmWhite() {
        return this.warmWhite_;
    }

    public float getWhite() {
        return this.white_;
    }

    public static LightStateResponseBuilder newBuilder(LightStateResponse lightStateResponse) {
        return (LightStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(lightStateResponse);
    }

    public static LightStateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LightStateResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LightStateResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LightStateResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LightStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LightStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LightStateResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LightStateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LightStateResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LightStateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
