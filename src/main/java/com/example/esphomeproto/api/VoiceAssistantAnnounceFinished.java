package com.example.esphomeproto.api;

import api.messages.VoiceAssistantAnnounceFinishedBuilder;


import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VoiceAssistantAnnounceFinished
extends GeneratedMessageLite<VoiceAssistantAnnounceFinished, VoiceAssistantAnnounceFinishedBuilder>
implements MessageLiteOrBuilder {
    private static final VoiceAssistantAnnounceFinished DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean success_;

    static {
        VoiceAssistantAnnounceFinished voiceAssistantAnnounceFinished;
        DEFAULT_INSTANCE = voiceAssistantAnnounceFinished = new VoiceAssistantAnnounceFinished();
        GeneratedMessageLite.registerDefaultInstance(VoiceAssistantAnnounceFinished.class, voiceAssistantAnnounceFinished);
    }

    private VoiceAssistantAnnounceFinished() {
    }

    private void clearSuccess() {
        this.success_ = false;
    }

    public static VoiceAssistantAnnounceFinished getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VoiceAssistantAnnounceFinishedBuilder newBuilder() {
        return (VoiceAssistantAnnounceFinishedBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static VoiceAssistantAnnounceFinished parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VoiceAssistantAnnounceFinished parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSuccess(boolean success) {
        this.success_ = success;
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
                synchronized (VoiceAssistantAnnounceFinished.class) {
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
                return new VoiceAssistantAnnounceFinishedBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new VoiceAssistantAnnounceFinished();
            }
            case 2: {
                // Field names in the order the encoded schema below refers to them
                Object[] objects = new Object[]{"success_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public boolean getSuccess() {
        return this.success_;
    }

    public static VoiceAssistantAnnounceFinishedBuilder newBuilder(VoiceAssistantAnnounceFinished voiceAssistantAnnounceFinished) {
        return (VoiceAssistantAnnounceFinishedBuilder)DEFAULT_INSTANCE.createBuilder(voiceAssistantAnnounceFinished);
    }

    public static VoiceAssistantAnnounceFinished parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VoiceAssistantAnnounceFinished parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VoiceAssistantAnnounceFinished parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VoiceAssistantAnnounceFinished parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VoiceAssistantAnnounceFinished parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantAnnounceFinished parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantAnnounceFinished parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VoiceAssistantAnnounceFinished parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VoiceAssistantAnnounceFinished parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VoiceAssistantAnnounceFinished parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
