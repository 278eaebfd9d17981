package com.example.esphomeproto.api;

import api.messages.VoiceAssistantEventDataBuilder;
import api.messages.VoiceAssistantEventDataOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VoiceAssistantEventData extends GeneratedMessageLite<VoiceAssistantEventData, VoiceAssistantEventDataBuilder> implements VoiceAssistantEventDataOrBuilder {
    private static final VoiceAssistantEventData DEFAULT_INSTANCE = new VoiceAssistantEventData();
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<VoiceAssistantEventData> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 2;
    private String name_ = "";
    private String value_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(VoiceAssistantEventData.class, DEFAULT_INSTANCE);
    }

    private VoiceAssistantEventData() {
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    public static VoiceAssistantEventData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VoiceAssistantEventDataBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VoiceAssistantEventDataBuilder newBuilder(VoiceAssistantEventData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VoiceAssistantEventData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (VoiceAssistantEventData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantEventData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceAssistantEventData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceAssistantEventData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (VoiceAssistantEventData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantEventData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceAssistantEventData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantEventData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VoiceAssistantEventData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantEventData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceAssistantEventData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantEventData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VoiceAssistantEventData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceAssistantEventData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceAssistantEventData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceAssistantEventData parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (VoiceAssistantEventData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantEventData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceAssistantEventData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceAssistantEventData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (VoiceAssistantEventData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceAssistantEventData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceAssistantEventData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<VoiceAssistantEventData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setValue(String value) {
        value.getClass();
        this.value_ = value;
    }

    private void setValueBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.value_ = value.toStringUtf8();
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getValue() {
        return this.value_;
    }

    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<VoiceAssistantEventData> tmp;
        switch (method.ordinal()) {
            case 3:
                return new VoiceAssistantEventData();
            case 4:
                return new VoiceAssistantEventDataBuilder(DEFAULT_INSTANCE);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"name_", "value_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<VoiceAssistantEventData> tmp2 = PARSER;
                if (tmp2 != null) {
                    return tmp2;
                }
                synchronized (VoiceAssistantEventData.class) {
                    tmp = PARSER;
                    if (tmp == null) {
                        tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = tmp;
                    }
                }
                return tmp;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
