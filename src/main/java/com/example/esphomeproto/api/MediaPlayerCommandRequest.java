package com.example.esphomeproto.api;

import api.messages.MediaPlayerCommand;
import api.messages.MediaPlayerCommandRequestBuilder;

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

public final class MediaPlayerCommandRequest extends GeneratedMessageLite<MediaPlayerCommandRequest, MediaPlayerCommandRequestBuilder> implements MessageLiteOrBuilder {
    private static final MediaPlayerCommandRequest DEFAULT_INSTANCE;
    private static volatile Parser<MediaPlayerCommandRequest> PARSER;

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

    public static final int HAS_COMMAND_FIELD_NUMBER = 2;
    private boolean hasCommand_ = false;

    public boolean getHasCommand() {
        return hasCommand_;
    }

    private void setHasCommand(boolean value) {
        hasCommand_ = value;
    }

    private void clearHasCommand() {
        hasCommand_ = false;
    }

    public static final int COMMAND_FIELD_NUMBER = 3;
    private int command_ = 0;

    public int getCommandValue() {
        return command_;
    }

    public MediaPlayerCommand getCommand() {
        MediaPlayerCommand result = MediaPlayerCommand.forNumber(command_);
        return result == null ? MediaPlayerCommand.UNRECOGNIZED : result;
    }

    private void setCommand(MediaPlayerCommand value) {
        command_ = value.getNumber();
    }

    private void clearCommand() {
        command_ = 0;
    }

    public static final int HAS_VOLUME_FIELD_NUMBER = 4;
    private boolean hasVolume_ = false;

    public boolean getHasVolume() {
        return hasVolume_;
    }

    private void setHasVolume(boolean value) {
        hasVolume_ = value;
    }

    private void clearHasVolume() {
        hasVolume_ = false;
    }

    public static final int VOLUME_FIELD_NUMBER = 5;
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

    public static final int HAS_MEDIA_URL_FIELD_NUMBER = 6;
    private boolean hasMediaUrl_ = false;

    public boolean getHasMediaUrl() {
        return hasMediaUrl_;
    }

    private void setHasMediaUrl(boolean value) {
        hasMediaUrl_ = value;
    }

    private void clearHasMediaUrl() {
        hasMediaUrl_ = false;
    }

    public static final int MEDIA_URL_FIELD_NUMBER = 7;
    private String mediaUrl_ = "";

    public String getMediaUrl() {
        return mediaUrl_;
    }

    private void setMediaUrl(String value) {
        value.getClass();
        mediaUrl_ = value;
    }

    private void clearMediaUrl() {
        mediaUrl_ = "";
    }

    public static final int HAS_ANNOUNCEMENT_FIELD_NUMBER = 8;
    private boolean hasAnnouncement_ = false;

    public boolean getHasAnnouncement() {
        return hasAnnouncement_;
    }

    private void setHasAnnouncement(boolean value) {
        hasAnnouncement_ = value;
    }

    private void clearHasAnnouncement() {
        hasAnnouncement_ = false;
    }

    public static final int ANNOUNCEMENT_FIELD_NUMBER = 9;
    private boolean announcement_ = false;

    public boolean getAnnouncement() {
        return announcement_;
    }

    private void setAnnouncement(boolean value) {
        announcement_ = value;
    }

    private void clearAnnouncement() {
        announcement_ = false;
    }

    public static final int DEVICE_ID_FIELD_NUMBER = 10;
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
        MediaPlayerCommandRequest defaultInstance = new MediaPlayerCommandRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaPlayerCommandRequest.class, defaultInstance);
    }

    private MediaPlayerCommandRequest() {
    }

    public static MediaPlayerCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MediaPlayerCommandRequestBuilder newBuilder() {
        return (MediaPlayerCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MediaPlayerCommandRequestBuilder newBuilder(MediaPlayerCommandRequest prototype) {
        return (MediaPlayerCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MediaPlayerCommandRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MediaPlayerCommandRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MediaPlayerCommandRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MediaPlayerCommandRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MediaPlayerCommandRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MediaPlayerCommandRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MediaPlayerCommandRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MediaPlayerCommandRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0006\u0002\u0007\u0003\f\u0004\u0007\u0005\u0001\u0006\u0007\u0007\u0208\u0008\u0007\u0009\u0007\n\u000b", new Object[]{"key_", "hasCommand_", "command_", "hasVolume_", "volume_", "hasMediaUrl_", "mediaUrl_", "hasAnnouncement_", "announcement_", "deviceId_"});
            case 3:
                return new MediaPlayerCommandRequest();
            case 4:
                return new MediaPlayerCommandRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MediaPlayerCommandRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MediaPlayerCommandRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MediaPlayerCommandRequest>(DEFAULT_INSTANCE);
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
