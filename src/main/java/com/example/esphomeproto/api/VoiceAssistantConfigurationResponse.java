package com.example.esphomeproto.api;

import com.google.protobuf.Internal;

import api.messages.VoiceAssistantConfigurationResponseBuilder;
import api.messages.VoiceAssistantWakeWordOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class VoiceAssistantConfigurationResponse extends GeneratedMessageLite<VoiceAssistantConfigurationResponse, VoiceAssistantConfigurationResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ACTIVE_WAKE_WORDS_FIELD_NUMBER = 2;
    public static final int AVAILABLE_WAKE_WORDS_FIELD_NUMBER = 1;
    public static final int MAX_ACTIVE_WAKE_WORDS_FIELD_NUMBER = 3;
    private static final VoiceAssistantConfigurationResponse DEFAULT_INSTANCE = new VoiceAssistantConfigurationResponse();
    private static volatile Parser<VoiceAssistantConfigurationResponse> PARSER;
    private Internal.ProtobufList<String> activeWakeWords_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<VoiceAssistantWakeWord> availableWakeWords_ = GeneratedMessageLite.emptyProtobufList();
    private int maxActiveWakeWords_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VoiceAssistantConfigurationResponse.class, DEFAULT_INSTANCE);
    }

    private VoiceAssistantConfigurationResponse() {
    }

    public static void appendActiveWakeWords(VoiceAssistantConfigurationResponse instance, List values) {
        instance.addAllActiveWakeWords(values);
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

    private void addAllAvailableWakeWords(Iterable<? extends VoiceAssistantWakeWord> values) {
        ensureAvailableWakeWordsIsMutable();
        AbstractMessageLite.addAll(values, this.availableWakeWords_);
    }

    private void addAvailableWakeWords(VoiceAssistantWakeWord value) {
        value.getClass();
        ensureAvailableWakeWordsIsMutable();
        this.availableWakeWords_.add(value);
    }

    private void addAvailableWakeWords(int index, VoiceAssistantWakeWord value) {
        value.getClass();
        ensureAvailableWakeWordsIsMutable();
        this.availableWakeWords_.add(index, value);
    }

    public static void appendAvailableWakeWords(VoiceAssistantConfigurationResponse instance, ArrayList values) {
        instance.addAllAvailableWakeWords(values);
    }

    private void clearActiveWakeWords() {
        this.activeWakeWords_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearAvailableWakeWords() {
        this.availableWakeWords_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMaxActiveWakeWords() {
        this.maxActiveWakeWords_ = 0;
    }

    private void ensureActiveWakeWordsIsMutable() {
        Internal.ProtobufList<String> tmp = this.activeWakeWords_;
        if (!tmp.isModifiable()) {
            this.activeWakeWords_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureAvailableWakeWordsIsMutable() {
        Internal.ProtobufList<VoiceAssistantWakeWord> tmp = this.availableWakeWords_;
        if (!tmp.isModifiable()) {
            this.availableWakeWords_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static VoiceAssistantConfigurationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VoiceAssistantConfigurationResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VoiceAssistantConfigurationResponseBuilder newBuilder(VoiceAssistantConfigurationResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VoiceAssistantConfigurationResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (VoiceAssistantConfigurationResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantConfigurationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceAssistantConfigurationResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceAssistantConfigurationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (VoiceAssistantConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantConfigurationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceAssistantConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantConfigurationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VoiceAssistantConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantConfigurationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceAssistantConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantConfigurationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VoiceAssistantConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantConfigurationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceAssistantConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantConfigurationResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (VoiceAssistantConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantConfigurationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceAssistantConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceAssistantConfigurationResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (VoiceAssistantConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantConfigurationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceAssistantConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<VoiceAssistantConfigurationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAvailableWakeWords(int index) {
        ensureAvailableWakeWordsIsMutable();
        this.availableWakeWords_.remove(index);
    }

    public static void setDefaultMaxActiveWakeWords(VoiceAssistantConfigurationResponse instance) {
        instance.setMaxActiveWakeWords(2);
    }

    private void setActiveWakeWords(int index, String value) {
        value.getClass();
        ensureActiveWakeWordsIsMutable();
        this.activeWakeWords_.set(index, value);
    }

    private void setAvailableWakeWords(int index, VoiceAssistantWakeWord value) {
        value.getClass();
        ensureAvailableWakeWordsIsMutable();
        this.availableWakeWords_.set(index, value);
    }

    private void setMaxActiveWakeWords(int value) {
        this.maxActiveWakeWords_ = value;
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

    public VoiceAssistantWakeWord getAvailableWakeWords(int index) {
        return this.availableWakeWords_.get(index);
    }

    public int getAvailableWakeWordsCount() {
        return this.availableWakeWords_.size();
    }

    public List<VoiceAssistantWakeWord> getAvailableWakeWordsList() {
        return this.availableWakeWords_;
    }

    public VoiceAssistantWakeWordOrBuilder getAvailableWakeWordsOrBuilder(int index) {
        return this.availableWakeWords_.get(index);
    }

    public List<? extends VoiceAssistantWakeWordOrBuilder> getAvailableWakeWordsOrBuilderList() {
        return this.availableWakeWords_;
    }

    public int getMaxActiveWakeWords() {
        return this.maxActiveWakeWords_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] namedArray = new Object[]{"availableWakeWords_", VoiceAssistantWakeWord.class, "activeWakeWords_", "maxActiveWakeWords_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0002\0\u0001\u001b\u0002\u021a\u0003\u000b", namedArray);
            case 3:
                return new VoiceAssistantConfigurationResponse();
            case 4:
                return new VoiceAssistantConfigurationResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<VoiceAssistantConfigurationResponse> tmp = PARSER;
                if (tmp == null) {
                    synchronized (VoiceAssistantConfigurationResponse.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
