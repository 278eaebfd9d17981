package com.example.esphomeproto.api;

import api.messages.SubscribeLogsRequestBuilder;
import api.messages.LogLevel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscribeLogsRequest extends GeneratedMessageLite<SubscribeLogsRequest, SubscribeLogsRequestBuilder> implements MessageLiteOrBuilder {
    public static final int DUMP_CONFIG_FIELD_NUMBER = 2;
    private static final SubscribeLogsRequest DEFAULT_INSTANCE;
    public static final int LEVEL_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private boolean dumpConfig_;
    private int level_;

    private SubscribeLogsRequest() {
    }

    private void clearDumpConfig() {
        this.dumpConfig_ = false;
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    public static SubscribeLogsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscribeLogsRequestBuilder newBuilder() {
        return (SubscribeLogsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SubscribeLogsRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeLogsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDumpConfig(boolean value) {
        this.dumpConfig_ = value;
    }

    private void setLevel(LogLevel value) {
        this.level_ = value.getNumber();
    }

    private void setLevelValue(int value) {
        this.level_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"level_", "dumpConfig_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0007", objects);
            case 3:
                return new SubscribeLogsRequest();
            case 4:
                return new SubscribeLogsRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser info = PARSER;
                if (info == null) {
                    synchronized (SubscribeLogsRequest.class) {
                        Parser info2 = PARSER;
                        info = info2;
                        if (info2 == null) {
                            DefaultInstanceBasedParser defaultInstanceParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            info = defaultInstanceParser;
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return info;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getDumpConfig() {
        return this.dumpConfig_;
    }

    public LogLevel getLevel() {
        LogLevel result = LogLevel.forNumber(this.level_);
        return result == null ? LogLevel.UNRECOGNIZED : result;
    }

    public int getLevelValue() {
        return this.level_;
    }

    public static SubscribeLogsRequestBuilder newBuilder(SubscribeLogsRequest prototype) {
        return (SubscribeLogsRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubscribeLogsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SubscribeLogsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubscribeLogsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeLogsRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubscribeLogsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeLogsRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubscribeLogsRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeLogsRequest parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SubscribeLogsRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeLogsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    static {
        SubscribeLogsRequest defaultInstance = new SubscribeLogsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SubscribeLogsRequest.class, defaultInstance);
    }
}
