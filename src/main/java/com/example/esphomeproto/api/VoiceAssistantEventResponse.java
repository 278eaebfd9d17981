package com.example.esphomeproto.api;

import com.google.protobuf.Internal;

import api.messages.VoiceAssistantEventDataOrBuilder;
import api.messages.VoiceAssistantEventResponseBuilder;
import api.messages.VoiceAssistantEventType;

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
import java.util.List;

public final class VoiceAssistantEventResponse extends GeneratedMessageLite<VoiceAssistantEventResponse, VoiceAssistantEventResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    private static final VoiceAssistantEventResponse DEFAULT_INSTANCE;
    public static final int EVENT_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int eventType_;
    private Internal.ProtobufList data_ = GeneratedMessageLite.emptyProtobufList();

    private VoiceAssistantEventResponse() {
    }

    private void addAllData(Iterable<? extends VoiceAssistantEventData> iterable) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(iterable, this.data_);
    }

    private void addData(VoiceAssistantEventData voiceAssistantEventData) {
        voiceAssistantEventData.getClass();
        ensureDataIsMutable();
        this.data_.add(voiceAssistantEventData);
    }

    private void clearData() {
        this.data_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearEventType() {
        this.eventType_ = 0;
    }

    private void ensureDataIsMutable() {
        Internal.ProtobufList currentData = this.data_;
        if (currentData.isModifiable()) {
            return;
        }
        this.data_ = GeneratedMessageLite.mutableCopy(currentData);
    }

    public static VoiceAssistantEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VoiceAssistantEventResponseBuilder newBuilder() {
        return (VoiceAssistantEventResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VoiceAssistantEventResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VoiceAssistantEventResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeData(int i) {
        ensureDataIsMutable();
        this.data_.remove(i);
    }

    private void setData(int i, VoiceAssistantEventData voiceAssistantEventData) {
        voiceAssistantEventData.getClass();
        ensureDataIsMutable();
        this.data_.set(i, voiceAssistantEventData);
    }

    private void setEventType(VoiceAssistantEventType voiceAssistantEventType) {
        this.eventType_ = voiceAssistantEventType.getNumber();
    }

    private void setEventTypeValue(int i) {
        this.eventType_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"eventType_", "data_", VoiceAssistantEventData.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\f\u0002\u001b", objArr);
            case 3:
                return new VoiceAssistantEventResponse();
            case 4:
                return new VoiceAssistantEventResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceAssistantEventResponse.class) {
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

    public VoiceAssistantEventData getData(int i) {
        return (VoiceAssistantEventData) this.data_.get(i);
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public List<VoiceAssistantEventData> getDataList() {
        return this.data_;
    }

    public VoiceAssistantEventDataOrBuilder getDataOrBuilder(int i) {
        return (VoiceAssistantEventDataOrBuilder) this.data_.get(i);
    }

    public List<? extends VoiceAssistantEventDataOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    public VoiceAssistantEventType getEventType() {
        VoiceAssistantEventType voiceAssistantEventType;
        int i = this.eventType_;
        switch (i) {
            case 0:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_ERROR;
                break;
            case 1:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_RUN_START;
                break;
            case 2:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_RUN_END;
                break;
            case 3:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_STT_START;
                break;
            case 4:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_STT_END;
                break;
            case 5:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_INTENT_START;
                break;
            case 6:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_INTENT_END;
                break;
            case 7:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_TTS_START;
                break;
            case 8:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_TTS_END;
                break;
            case 9:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_WAKE_WORD_START;
                break;
            case 10:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_WAKE_WORD_END;
                break;
            case 11:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_STT_VAD_START;
                break;
            case 12:
                voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_STT_VAD_END;
                break;
            default:
                switch (i) {
                    case 98:
                        voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_TTS_STREAM_START;
                        break;
                    case 99:
                        voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_TTS_STREAM_END;
                        break;
                    case 100:
                        voiceAssistantEventType = VoiceAssistantEventType.VOICE_ASSISTANT_INTENT_PROGRESS;
                        break;
                    default:
                        voiceAssistantEventType = null;
                        break;
                }
        }
        return voiceAssistantEventType == null ? VoiceAssistantEventType.UNRECOGNIZED : voiceAssistantEventType;
    }

    public int getEventTypeValue() {
        return this.eventType_;
    }

    public static VoiceAssistantEventResponseBuilder newBuilder(VoiceAssistantEventResponse voiceAssistantEventResponse) {
        return (VoiceAssistantEventResponseBuilder) DEFAULT_INSTANCE.createBuilder(voiceAssistantEventResponse);
    }

    public static VoiceAssistantEventResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VoiceAssistantEventResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VoiceAssistantEventResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addData(int i, VoiceAssistantEventData voiceAssistantEventData) {
        voiceAssistantEventData.getClass();
        ensureDataIsMutable();
        this.data_.add(i, voiceAssistantEventData);
    }

    public static VoiceAssistantEventResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VoiceAssistantEventResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static VoiceAssistantEventResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static VoiceAssistantEventResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VoiceAssistantEventResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VoiceAssistantEventResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantEventResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        VoiceAssistantEventResponse voiceAssistantEventResponse = new VoiceAssistantEventResponse();
        DEFAULT_INSTANCE = voiceAssistantEventResponse;
        GeneratedMessageLite.registerDefaultInstance(VoiceAssistantEventResponse.class, voiceAssistantEventResponse);
    }
}
