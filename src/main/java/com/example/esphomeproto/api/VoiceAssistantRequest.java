package com.example.esphomeproto.api;

import api.messages.VoiceAssistantAudioSettingsBuilder;
import api.messages.VoiceAssistantRequestBuilder;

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

public final class VoiceAssistantRequest extends GeneratedMessageLite<VoiceAssistantRequest, VoiceAssistantRequestBuilder> implements MessageLiteOrBuilder {
    public static final int AUDIO_SETTINGS_FIELD_NUMBER = 4;
    public static final int CONVERSATION_ID_FIELD_NUMBER = 2;
    public static final int FLAGS_FIELD_NUMBER = 3;
    private static final VoiceAssistantRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int START_FIELD_NUMBER = 1;
    public static final int WAKE_WORD_PHRASE_FIELD_NUMBER = 5;
    private VoiceAssistantAudioSettings audioSettings_;
    private int bitField0_;
    private int flags_;
    private boolean start_;
    private String conversationId_ = "";
    private String wakeWordPhrase_ = "";

    private VoiceAssistantRequest() {
    }

    public static void assignConversationId(VoiceAssistantRequest voiceAssistantRequest, String str) {
        voiceAssistantRequest.setConversationId(str);
    }

    public static void assignStart(VoiceAssistantRequest voiceAssistantRequest, boolean start) {
        voiceAssistantRequest.setStart(start);
    }

    public static void assignWakeWordPhrase(VoiceAssistantRequest voiceAssistantRequest, String str) {
        voiceAssistantRequest.setWakeWordPhrase(str);
    }

    private void clearAudioSettings() {
        this.audioSettings_ = null;
        this.bitField0_ &= -2;
    }

    private void clearConversationId() {
        this.conversationId_ = getDefaultInstance().getConversationId();
    }

    private void clearFlags() {
        this.flags_ = 0;
    }

    private void clearStart() {
        this.start_ = false;
    }

    private void clearWakeWordPhrase() {
        this.wakeWordPhrase_ = getDefaultInstance().getWakeWordPhrase();
    }

    public static VoiceAssistantRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAudioSettings(VoiceAssistantAudioSettings voiceAssistantAudioSettings) {
        voiceAssistantAudioSettings.getClass();
        VoiceAssistantAudioSettings currentAudioSettings = this.audioSettings_;
        if (currentAudioSettings == null || currentAudioSettings == VoiceAssistantAudioSettings.getDefaultInstance()) {
            this.audioSettings_ = voiceAssistantAudioSettings;
        } else {
            this.audioSettings_ = (VoiceAssistantAudioSettings) (Object) ((VoiceAssistantAudioSettingsBuilder) VoiceAssistantAudioSettings.newBuilder(this.audioSettings_).mergeFrom((GeneratedMessageLite) voiceAssistantAudioSettings)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static VoiceAssistantRequestBuilder newBuilder() {
        return (VoiceAssistantRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VoiceAssistantRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VoiceAssistantRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAudioSettings(VoiceAssistantAudioSettings voiceAssistantAudioSettings) {
        voiceAssistantAudioSettings.getClass();
        this.audioSettings_ = voiceAssistantAudioSettings;
        this.bitField0_ |= 1;
    }

    private void setConversationId(String str) {
        str.getClass();
        this.conversationId_ = str;
    }

    private void setConversationIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.conversationId_ = byteString.toStringUtf8();
    }

    private void setFlags(int i) {
        this.flags_ = i;
    }

    private void setStart(boolean start) {
        this.start_ = start;
    }

    private void setWakeWordPhrase(String str) {
        str.getClass();
        this.wakeWordPhrase_ = str;
    }

    private void setWakeWordPhraseBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.wakeWordPhrase_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "start_", "conversationId_", "flags_", "audioSettings_", "wakeWordPhrase_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0007\u0002\u0208\u0003\u000b\u0004\u1009\0\u0005\u0208", objArr);
            case 3:
                return new VoiceAssistantRequest();
            case 4:
                return new VoiceAssistantRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceAssistantRequest.class) {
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

    public VoiceAssistantAudioSettings getAudioSettings() {
        VoiceAssistantAudioSettings voiceAssistantAudioSettings = this.audioSettings_;
        return voiceAssistantAudioSettings == null ? VoiceAssistantAudioSettings.getDefaultInstance() : voiceAssistantAudioSettings;
    }

    public String getConversationId() {
        return this.conversationId_;
    }

    public ByteString getConversationIdBytes() {
        return ByteString.copyFromUtf8(this.conversationId_);
    }

    public int getFlags() {
        return this.flags_;
    }

    public boolean getStart() {
        return this.start_;
    }

    public String getWakeWordPhrase() {
        return this.wakeWordPhrase_;
    }

    public ByteString getWakeWordPhraseBytes() {
        return ByteString.copyFromUtf8(this.wakeWordPhrase_);
    }

    public boolean hasAudioSettings() {
        return (this.bitField0_ & 1) != 0;
    }

    public static VoiceAssistantRequestBuilder newBuilder(VoiceAssistantRequest voiceAssistantRequest) {
        return (VoiceAssistantRequestBuilder) DEFAULT_INSTANCE.createBuilder(voiceAssistantRequest);
    }

    public static VoiceAssistantRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VoiceAssistantRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VoiceAssistantRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VoiceAssistantRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VoiceAssistantRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static VoiceAssistantRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static VoiceAssistantRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VoiceAssistantRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VoiceAssistantRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        VoiceAssistantRequest voiceAssistantRequest = new VoiceAssistantRequest();
        DEFAULT_INSTANCE = voiceAssistantRequest;
        GeneratedMessageLite.registerDefaultInstance(VoiceAssistantRequest.class, voiceAssistantRequest);
    }
}
