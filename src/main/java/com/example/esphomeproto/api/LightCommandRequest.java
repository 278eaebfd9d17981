package com.example.esphomeproto.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LightCommandRequest extends GeneratedMessageLite<LightCommandRequest, api.messages.LightCommandRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int BLUE_FIELD_NUMBER = 9;
    public static final int BRIGHTNESS_FIELD_NUMBER = 5;
    public static final int COLD_WHITE_FIELD_NUMBER = 25;
    public static final int COLOR_BRIGHTNESS_FIELD_NUMBER = 21;
    public static final int COLOR_MODE_FIELD_NUMBER = 23;
    public static final int COLOR_TEMPERATURE_FIELD_NUMBER = 13;
    public static final int DEVICE_ID_FIELD_NUMBER = 28;
    public static final int EFFECT_FIELD_NUMBER = 19;
    public static final int FLASH_LENGTH_FIELD_NUMBER = 17;
    public static final int GREEN_FIELD_NUMBER = 8;
    public static final int HAS_BRIGHTNESS_FIELD_NUMBER = 4;
    public static final int HAS_COLD_WHITE_FIELD_NUMBER = 24;
    public static final int HAS_COLOR_BRIGHTNESS_FIELD_NUMBER = 20;
    public static final int HAS_COLOR_MODE_FIELD_NUMBER = 22;
    public static final int HAS_COLOR_TEMPERATURE_FIELD_NUMBER = 12;
    public static final int HAS_EFFECT_FIELD_NUMBER = 18;
    public static final int HAS_FLASH_LENGTH_FIELD_NUMBER = 16;
    public static final int HAS_RGB_FIELD_NUMBER = 6;
    public static final int HAS_STATE_FIELD_NUMBER = 2;
    public static final int HAS_TRANSITION_LENGTH_FIELD_NUMBER = 14;
    public static final int HAS_WARM_WHITE_FIELD_NUMBER = 26;
    public static final int HAS_WHITE_FIELD_NUMBER = 10;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int RED_FIELD_NUMBER = 7;
    public static final int STATE_FIELD_NUMBER = 3;
    public static final int TRANSITION_LENGTH_FIELD_NUMBER = 15;
    public static final int WARM_WHITE_FIELD_NUMBER = 27;
    public static final int WHITE_FIELD_NUMBER = 11;
    private float blue_;
    private float brightness_;
    private float coldWhite_;
    private float colorBrightness_;
    private float colorTemperature_;
    private int deviceId_;
    private int flashLength_;
    private float green_;
    private boolean hasBrightness_;
    private boolean hasColdWhite_;
    private boolean hasColorBrightness_;
    private boolean hasColorMode_;
    private boolean hasColorTemperature_;
    private boolean hasEffect_;
    private boolean hasFlashLength_;
    private boolean hasRgb_;
    private boolean hasState_;
    private boolean hasTransitionLength_;
    private boolean hasWarmWhite_;
    private boolean hasWhite_;
    private int key_;
    private float red_;
    private boolean state_;
    private int transitionLength_;
    private float warmWhite_;
    private float white_;
    private static final LightCommandRequest DEFAULT_INSTANCE = new LightCommandRequest();
    private String effect_ = "";
    private int colorMode_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(LightCommandRequest.class, DEFAULT_INSTANCE);
    }

    private LightCommandRequest() {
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

    private void clearFlashLength() {
        this.flashLength_ = 0;
    }

    private void clearGreen() {
        this.green_ = 0.0f;
    }

    private void clearHasBrightness() {
        this.hasBrightness_ = false;
    }

    private void clearHasColdWhite() {
        this.hasColdWhite_ = false;
    }

    private void clearHasColorBrightness() {
        this.hasColorBrightness_ = false;
    }

    private void clearHasColorMode() {
        this.hasColorMode_ = false;
    }

    private void clearHasColorTemperature() {
        this.hasColorTemperature_ = false;
    }

    private void clearHasEffect() {
        this.hasEffect_ = false;
    }

    private void clearHasFlashLength() {
        this.hasFlashLength_ = false;
    }

    private void clearHasRgb() {
        this.hasRgb_ = false;
    }

    private void clearHasState() {
        this.hasState_ = false;
    }

    private void clearHasTransitionLength() {
        this.hasTransitionLength_ = false;
    }

    private void clearHasWarmWhite() {
        this.hasWarmWhite_ = false;
    }

    private void clearHasWhite() {
        this.hasWhite_ = false;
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

    private void clearTransitionLength() {
        this.transitionLength_ = 0;
    }

    private void clearWarmWhite() {
        this.warmWhite_ = 0.0f;
    }

    private void clearWhite() {
        this.white_ = 0.0f;
    }

    public static LightCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static api.messages.LightCommandRequestBuilder newBuilder() {
        return (api.messages.LightCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LightCommandRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LightCommandRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBlue(float value) {
        this.blue_ = value;
    }

    private void setBrightness(float value) {
        this.brightness_ = value;
    }

    private void setColdWhite(float value) {
        this.coldWhite_ = value;
    }

    private void setColorBrightness(float value) {
        this.colorBrightness_ = value;
    }

    private void setColorMode(api.messages.ColorMode value) {
        this.colorMode_ = value.getNumber();
    }

    private void setColorModeValue(int value) {
        this.colorMode_ = value;
    }

    private void setColorTemperature(float value) {
        this.colorTemperature_ = value;
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    private void setEffect(String value) {
        value.getClass();
        this.effect_ = value;
    }

    private void setEffectBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.effect_ = value.toStringUtf8();
    }

    private void setFlashLength(int value) {
        this.flashLength_ = value;
    }

    private void setGreen(float value) {
        this.green_ = value;
    }

    private void setHasBrightness(boolean value) {
        this.hasBrightness_ = value;
    }

    private void setHasColdWhite(boolean value) {
        this.hasColdWhite_ = value;
    }

    private void setHasColorBrightness(boolean value) {
        this.hasColorBrightness_ = value;
    }

    private void setHasColorMode(boolean value) {
        this.hasColorMode_ = value;
    }

    private void setHasColorTemperature(boolean value) {
        this.hasColorTemperature_ = value;
    }

    private void setHasEffect(boolean value) {
        this.hasEffect_ = value;
    }

    private void setHasFlashLength(boolean value) {
        this.hasFlashLength_ = value;
    }

    private void setHasRgb(boolean value) {
        this.hasRgb_ = value;
    }

    private void setHasState(boolean value) {
        this.hasState_ = value;
    }

    private void setHasTransitionLength(boolean value) {
        this.hasTransitionLength_ = value;
    }

    private void setHasWarmWhite(boolean value) {
        this.hasWarmWhite_ = value;
    }

    private void setHasWhite(boolean value) {
        this.hasWhite_ = value;
    }

    private void setKey(int value) {
        this.key_ = value;
    }

    private void setRed(float value) {
        this.red_ = value;
    }

    private void setState(boolean value) {
        this.state_ = value;
    }

    private void setTransitionLength(int value) {
        this.transitionLength_ = value;
    }

    private void setWarmWhite(float value) {
        this.warmWhite_ = value;
    }

    private void setWhite(float value) {
        this.white_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // field names in the order the encoded message info refers to them
                Object[] fields = {"key_", "hasState_", "state_", "hasBrightness_", "brightness_", "hasRgb_", "red_",
                        "green_", "blue_", "hasWhite_", "white_", "hasColorTemperature_", "colorTemperature_",
                        "hasTransitionLength_", "transitionLength_", "hasFlashLength_", "flashLength_",
                        "hasEffect_", "effect_", "hasColorBrightness_", "colorBrightness_", "hasColorMode_",
                        "colorMode_", "hasColdWhite_", "coldWhite_", "hasWarmWhite_", "warmWhite_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u001c\0\0\u0001\u001c\u001c\0\0\0\u0001\u0006\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0001\u0006\u0007\u0007\u0001\b\u0001\t\u0001\n\u0007\u000b\u0001\f\u0007\r\u0001\u000e\u0007\u000f\u000b\u0010\u0007\u0011\u000b\u0012\u0007\u0013\u0208\u0014\u0007\u0015\u0001\u0016\u0007\u0017\f\u0018\u0007\u0019\u0001\u001a\u0007\u001b\u0001\u001c\u000b",
                        fields);
            }
            case 3:
                return new LightCommandRequest();
            case 4:
                return new api.messages.LightCommandRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    Parser lockedParser;
                    synchronized (LightCommandRequest.class) {
                        lockedParser = PARSER;
                        if (lockedParser == null) {
                            lockedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public api.messages.ColorMode getColorMode() {
        api.messages.ColorMode result = api.messages.ColorMode.forNumber(this.colorMode_);
        return result == null ? api.messages.ColorMode.UNRECOGNIZED : result;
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

    public int getFlashLength() {
        return this.flashLength_;
    }

    public float getGreen() {
        return this.green_;
    }

    public boolean getHasBrightness() {
        return this.hasBrightness_;
    }

    public boolean getHasColdWhite() {
        return this.hasColdWhite_;
    }

    public boolean getHasColorBrightness() {
        return this.hasColorBrightness_;
    }

    public boolean getHasColorMode() {
        return this.hasColorMode_;
    }

    public boolean getHasColorTemperature() {
        return this.hasColorTemperature_;
    }

    public boolean getHasEffect() {
        return this.hasEffect_;
    }

    public boolean getHasFlashLength() {
        return this.hasFlashLength_;
    }

    public boolean getHasRgb() {
        return this.hasRgb_;
    }

    public boolean getHasState() {
        return this.hasState_;
    }

    public boolean getHasTransitionLength() {
        return this.hasTransitionLength_;
    }

    public boolean getHasWarmWhite() {
        return this.hasWarmWhite_;
    }

    public boolean getHasWhite() {
        return this.hasWhite_;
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

    public int getTransitionLength() {
        return this.transitionLength_;
    }

    public float getWarmWhite() {
        return this.warmWhite_;
    }

    public float getWhite() {
        return this.white_;
    }

    public static api.messages.LightCommandRequestBuilder newBuilder(LightCommandRequest prototype) {
        return (api.messages.LightCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LightCommandRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LightCommandRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LightCommandRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LightCommandRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LightCommandRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LightCommandRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LightCommandRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LightCommandRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LightCommandRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LightCommandRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
