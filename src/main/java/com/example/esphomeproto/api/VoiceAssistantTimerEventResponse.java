package com.example.esphomeproto.api;

import api.messages.VoiceAssistantTimerEventType;
import api.messages.VoiceAssistantTimerEventResponseBuilder;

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

public final class VoiceAssistantTimerEventResponse extends GeneratedMessageLite<VoiceAssistantTimerEventResponse, VoiceAssistantTimerEventResponseBuilder> implements MessageLiteOrBuilder {
    private static final VoiceAssistantTimerEventResponse DEFAULT_INSTANCE;
    public static final int EVENT_TYPE_FIELD_NUMBER = 1;
    public static final int IS_ACTIVE_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser<VoiceAssistantTimerEventResponse> PARSER = null;
    public static final int SECONDS_LEFT_FIELD_NUMBER = 5;
    public static final int TIMER_ID_FIELD_NUMBER = 2;
    public static final int TOTAL_SECONDS_FIELD_NUMBER = 4;
    private int eventType_;
    private boolean isActive_;
    private String name_ = "";
    private int secondsLeft_;
    private String timerId_ = "";
    private int totalSeconds_;

    private VoiceAssistantTimerEventResponse() {
    }

    private void clearEventType() {
        this.eventType_ = 0;
    }

    private void clearIsActive() {
        this.isActive_ = false;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearSecondsLeft() {
        this.secondsLeft_ = 0;
    }

    private void clearTimerId() {
        this.timerId_ = getDefaultInstance().getTimerId();
    }

    private void clearTotalSeconds() {
        this.totalSeconds_ = 0;
    }

    public static VoiceAssistantTimerEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VoiceAssistantTimerEventResponseBuilder newBuilder() {
        return (VoiceAssistantTimerEventResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VoiceAssistantTimerEventResponseBuilder newBuilder(VoiceAssistantTimerEventResponse prototype) {
        return (VoiceAssistantTimerEventResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VoiceAssistantTimerEventResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantTimerEventResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceAssistantTimerEventResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantTimerEventResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantTimerEventResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantTimerEventResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantTimerEventResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantTimerEventResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantTimerEventResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantTimerEventResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceAssistantTimerEventResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantTimerEventResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<VoiceAssistantTimerEventResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEventType(VoiceAssistantTimerEventType value) {
        this.eventType_ = value.getNumber();
    }

    private void setEventTypeValue(int value) {
        this.eventType_ = value;
    }

    private void setIsActive(boolean value) {
        this.isActive_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setSecondsLeft(int value) {
        this.secondsLeft_ = value;
    }

    private void setTimerId(String value) {
        value.getClass();
        this.timerId_ = value;
    }

    private void setTimerIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.timerId_ = value.toStringUtf8();
    }

    private void setTotalSeconds(int value) {
        this.totalSeconds_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u0007", new Object[]{"eventType_", "timerId_", "name_", "totalSeconds_", "secondsLeft_", "isActive_"});
            case 3:
                return new VoiceAssistantTimerEventResponse();
            case 4:
                return new VoiceAssistantTimerEventResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<VoiceAssistantTimerEventResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceAssistantTimerEventResponse.class) {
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

    public VoiceAssistantTimerEventType getEventType() {
        VoiceAssistantTimerEventType result = null;
        switch (this.eventType_) {
            case 0:
                result = VoiceAssistantTimerEventType.VOICE_ASSISTANT_TIMER_STARTED;
                break;
            case 1:
                result = VoiceAssistantTimerEventType.VOICE_ASSISTANT_TIMER_UPDATED;
                break;
            case 2:
                result = VoiceAssistantTimerEventType.VOICE_ASSISTANT_TIMER_CANCELLED;
                break;
            case 3:
                result = VoiceAssistantTimerEventType.VOICE_ASSISTANT_TIMER_FINISHED;
                break;
        }
        return result == null ? VoiceAssistantTimerEventType.UNRECOGNIZED : result;
    }

    public int getEventTypeValue() {
        return this.eventType_;
    }

    public boolean getIsActive() {
        return this.isActive_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public int getSecondsLeft() {
        return this.secondsLeft_;
    }

    public String getTimerId() {
        return this.timerId_;
    }

    public ByteString getTimerIdBytes() {
        return ByteString.copyFromUtf8(this.timerId_);
    }

    public int getTotalSeconds() {
        return this.totalSeconds_;
    }

    static {
        VoiceAssistantTimerEventResponse defaultInstance = new VoiceAssistantTimerEventResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VoiceAssistantTimerEventResponse.class, defaultInstance);
    }
}
