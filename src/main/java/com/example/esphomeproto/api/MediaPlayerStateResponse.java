package com.example.esphomeproto.api;

import api.messages.MediaPlayerState;
import api.messages.MediaPlayerStateResponseBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class MediaPlayerStateResponse extends GeneratedMessageLite<MediaPlayerStateResponse, MediaPlayerStateResponseBuilder> implements MessageLiteOrBuilder {
    private static final MediaPlayerStateResponse DEFAULT_INSTANCE;
    private static volatile Parser<MediaPlayerStateResponse> PARSER;

    public static final int KEY_FIELD_NUMBER = 1;
    private int key_ = 0;

    public int getKey() {
        return key_;
    }

    private void setKey(int value) {
        key_ = value;
    }

    private void clearKey() {
        key_ = 0;
    }

    public static final int STATE_FIELD_NUMBER = 2;
    private int state_ = 0;

    public int getStateValue() {
        return state_;
    }

    public MediaPlayerState getState() {
        MediaPlayerState result = MediaPlayerState.forNumber(state_);
        return result == null ? MediaPlayerState.UNRECOGNIZED : result;
    }

    private void setState(MediaPlayerState value) {
        state_ = value.getNumber();
    }

    private void clearState() {
        state_ = 0;
    }

    public static final int VOLUME_FIELD_NUMBER = 3;
    private float volume_ = 0.0f;

    public float getVolume() {
        return volume_;
    }

    private void setVolume(float value) {
        volume_ = value;
    }

    private void clearVolume() {
        volume_ = 0.0f;
    }

    public static final int MUTED_FIELD_NUMBER = 4;
    private boolean muted_ = false;

    public boolean getMuted() {
        return muted_;
    }

    private void setMuted(boolean value) {
        muted_ = value;
    }

    private void clearMuted() {
        muted_ = false;
    }

    public static final int DEVICE_ID_FIELD_NUMBER = 5;
    private int deviceId_ = 0;

    public int getDeviceId() {
        return deviceId_;
    }

    private void setDeviceId(int value) {
        deviceId_ = value;
    }

    private void clearDeviceId() {
        deviceId_ = 0;
    }

    static {
        MediaPlayerStateResponse defaultInstance = new MediaPlayerStateResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaPlayerStateResponse.class, defaultInstance);
    }

    private MediaPlayerStateResponse() {
    }

    public static void setKeyOf(MediaPlayerStateResponse message, int key) {
        message.setKey(key);
    }

    public static void clearStateOf(MediaPlayerStateResponse message) {
        message.clearState();
    }

    public static void setMutedOf(MediaPlayerStateResponse message, boolean muted) {
        message.setMuted(muted);
    }

    public static void setStateOf(MediaPlayerStateResponse message, MediaPlayerState state) {
        message.setState(state);
    }

    public static void setVolumeOf(MediaPlayerStateResponse message, float volume) {
        message.setVolume(volume);
    }

    public static MediaPlayerStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MediaPlayerStateResponseBuilder newBuilder() {
        return (MediaPlayerStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MediaPlayerStateResponseBuilder newBuilder(MediaPlayerStateResponse prototype) {
        return (MediaPlayerStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MediaPlayerStateResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MediaPlayerStateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MediaPlayerStateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MediaPlayerStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MediaPlayerStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MediaPlayerStateResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MediaPlayerStateResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MediaPlayerStateResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0006\u0002\f\u0003\u0001\u0004\u0007\u0005\u000b", new Object[]{"key_", "state_", "volume_", "muted_", "deviceId_"});
            case 3:
                return new MediaPlayerStateResponse();
            case 4:
                return new MediaPlayerStateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MediaPlayerStateResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MediaPlayerStateResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MediaPlayerStateResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
