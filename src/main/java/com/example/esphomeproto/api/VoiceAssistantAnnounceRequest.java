package com.example.esphomeproto.api;

import api.messages.VoiceAssistantAnnounceRequestBuilder;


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

public final class VoiceAssistantAnnounceRequest
extends GeneratedMessageLite<VoiceAssistantAnnounceRequest, VoiceAssistantAnnounceRequestBuilder>
implements MessageLiteOrBuilder {
    public static final int MEDIA_ID_FIELD_NUMBER = 1;
    private static final VoiceAssistantAnnounceRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int PREANNOUNCE_MEDIA_ID_FIELD_NUMBER = 3;
    public static final int START_CONVERSATION_FIELD_NUMBER = 4;
    public static final int TEXT_FIELD_NUMBER = 2;
    private String mediaId_;
    private String preannounceMediaId_;
    private boolean startConversation_;
    private String text_;

    static {
        VoiceAssistantAnnounceRequest voiceAssistantAnnounceRequest;
        DEFAULT_INSTANCE = voiceAssistantAnnounceRequest = new VoiceAssistantAnnounceRequest();
        GeneratedMessageLite.registerDefaultInstance(VoiceAssistantAnnounceRequest.class, voiceAssistantAnnounceRequest);
    }

    private VoiceAssistantAnnounceRequest() {
        this.mediaId_ = "";
        this.text_ = "";
        this.preannounceMediaId_ = "";
    }

    private void clearMediaId() {
        this.mediaId_ = VoiceAssistantAnnounceRequest.getDefaultInstance().getMediaId();
    }

    private void clearPreannounceMediaId() {
        this.preannounceMediaId_ = VoiceAssistantAnnounceRequest.getDefaultInstance().getPreannounceMediaId();
    }

    private void clearStartConversation() {
        this.startConversation_ = false;
    }

    private void clearText() {
        this.text_ = VoiceAssistantAnnounceRequest.getDefaultInstance().getText();
    }

    public static VoiceAssistantAnnounceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VoiceAssistantAnnounceRequestBuilder newBuilder() {
        return (VoiceAssistantAnnounceRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static VoiceAssistantAnnounceRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VoiceAssistantAnnounceRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMediaId(String mediaId) {
        mediaId.getClass();
        this.mediaId_ = mediaId;
    }

    private void setMediaIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.mediaId_ = byteString.toStringUtf8();
    }

    private void setPreannounceMediaId(String preannounceMediaId) {
        preannounceMediaId.getClass();
        this.preannounceMediaId_ = preannounceMediaId;
    }

    private void setPreannounceMediaIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.preannounceMediaId_ = byteString.toStringUtf8();
    }

    private void setStartConversation(boolean startConversation) {
        this.startConversation_ = startConversation;
    }

    private void setText(String text) {
        text.getClass();
        this.text_ = text;
    }

    private void setTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.text_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                Parser parser = PARSER;
                if (parser != null) return parser;
                synchronized (VoiceAssistantAnnounceRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new VoiceAssistantAnnounceRequestBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new VoiceAssistantAnnounceRequest();
            }
            case 2: {
                // Field names in the order the encoded schema below refers to them
                Object[] objects = new Object[]{"mediaId_", "text_", "preannounceMediaId_", "startConversation_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007", objects);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public String getMediaId() {
        return this.mediaId_;
    }

    public ByteString getMediaIdBytes() {
        return ByteString.copyFromUtf8(this.mediaId_);
    }

    public String getPreannounceMediaId() {
        return this.preannounceMediaId_;
    }

    public ByteString getPreannounceMediaIdBytes() {
        return ByteString.copyFromUtf8(this.preannounceMediaId_);
    }

    public boolean getStartConversation() {
        return this.startConversation_;
    }

    public String getText() {
        return this.text_;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public static VoiceAssistantAnnounceRequestBuilder newBuilder(VoiceAssistantAnnounceRequest voiceAssistantAnnounceRequest) {
        return (VoiceAssistantAnnounceRequestBuilder)DEFAULT_INSTANCE.createBuilder(voiceAssistantAnnounceRequest);
    }

    public static VoiceAssistantAnnounceRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VoiceAssistantAnnounceRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VoiceAssistantAnnounceRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VoiceAssistantAnnounceRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VoiceAssistantAnnounceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantAnnounceRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantAnnounceRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VoiceAssistantAnnounceRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VoiceAssistantAnnounceRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VoiceAssistantAnnounceRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
