package com.example.esphomeproto.api;

import api.messages.VoiceAssistantSetConfigurationBuilder;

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

public final class VoiceAssistantSetConfiguration extends GeneratedMessageLite<VoiceAssistantSetConfiguration, VoiceAssistantSetConfigurationBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVE_WAKE_WORDS_FIELD_NUMBER = 1;
    private static final VoiceAssistantSetConfiguration DEFAULT_INSTANCE;
    private static volatile Parser<VoiceAssistantSetConfiguration> PARSER = null;
    private Internal.ProtobufList<String> activeWakeWords_ = emptyProtobufList();

    private VoiceAssistantSetConfiguration() {
    }

    private void addActiveWakeWords(String value) {
        value.getClass();
        ensureActiveWakeWordsIsMutable();
        this.activeWakeWords_.add(value);
    }

    private void addActiveWakeWordsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureActiveWakeWordsIsMutable();
        this.activeWakeWords_.add(value.toStringUtf8());
    }

    private void addAllActiveWakeWords(Iterable<String> values) {
        ensureActiveWakeWordsIsMutable();
        AbstractMessageLite.addAll(values, this.activeWakeWords_);
    }

    private void clearActiveWakeWords() {
        this.activeWakeWords_ = emptyProtobufList();
    }

    private void ensureActiveWakeWordsIsMutable() {
        Internal.ProtobufList<String> tmp = this.activeWakeWords_;
        if (!tmp.isModifiable()) {
            this.activeWakeWords_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static VoiceAssistantSetConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VoiceAssistantSetConfigurationBuilder newBuilder() {
        return (VoiceAssistantSetConfigurationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VoiceAssistantSetConfigurationBuilder newBuilder(VoiceAssistantSetConfiguration prototype) {
        return (VoiceAssistantSetConfigurationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VoiceAssistantSetConfiguration parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantSetConfiguration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceAssistantSetConfiguration parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantSetConfiguration parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantSetConfiguration parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantSetConfiguration parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantSetConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantSetConfiguration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantSetConfiguration parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantSetConfiguration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceAssistantSetConfiguration parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantSetConfiguration parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<VoiceAssistantSetConfiguration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActiveWakeWords(int index, String value) {
        value.getClass();
        ensureActiveWakeWordsIsMutable();
        this.activeWakeWords_.set(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"activeWakeWords_"});
            case 3:
                return new VoiceAssistantSetConfiguration();
            case 4:
                return new VoiceAssistantSetConfigurationBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<VoiceAssistantSetConfiguration> parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceAssistantSetConfiguration.class) {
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

    public String getActiveWakeWords(int index) {
        return this.activeWakeWords_.get(index);
    }

    public ByteString getActiveWakeWordsBytes(int index) {
        return ByteString.copyFromUtf8(this.activeWakeWords_.get(index));
    }

    public int getActiveWakeWordsCount() {
        return this.activeWakeWords_.size();
    }

    public List<String> getActiveWakeWordsList() {
        return this.activeWakeWords_;
    }

    static {
        VoiceAssistantSetConfiguration defaultInstance = new VoiceAssistantSetConfiguration();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VoiceAssistantSetConfiguration.class, defaultInstance);
    }
}
