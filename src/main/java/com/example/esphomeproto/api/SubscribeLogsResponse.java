package com.example.esphomeproto.api;

import api.messages.SubscribeLogsResponseBuilder;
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

public final class SubscribeLogsResponse extends GeneratedMessageLite<SubscribeLogsResponse, SubscribeLogsResponseBuilder> implements MessageLiteOrBuilder {
    private static final SubscribeLogsResponse DEFAULT_INSTANCE;
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private int level_;
    private ByteString message_;

    private SubscribeLogsResponse() {
        ByteString byteString = ByteString.EMPTY;
        this.message_ = byteString;
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    public static SubscribeLogsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscribeLogsResponseBuilder newBuilder() {
        return (SubscribeLogsResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SubscribeLogsResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeLogsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLevel(LogLevel value) {
        this.level_ = value.getNumber();
    }

    private void setLevelValue(int value) {
        this.level_ = value;
    }

    private void setMessage(ByteString value) {
        value.getClass();
        this.message_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"level_", "message_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\f\u0003\n", objects);
            case 3:
                return new SubscribeLogsResponse();
            case 4:
                return new SubscribeLogsResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser info = PARSER;
                if (info == null) {
                    synchronized (SubscribeLogsResponse.class) {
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

    public LogLevel getLevel() {
        LogLevel result = LogLevel.forNumber(this.level_);
        return result == null ? LogLevel.UNRECOGNIZED : result;
    }

    public int getLevelValue() {
        return this.level_;
    }

    public ByteString getMessage() {
        return this.message_;
    }

    public static SubscribeLogsResponseBuilder newBuilder(SubscribeLogsResponse prototype) {
        return (SubscribeLogsResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubscribeLogsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SubscribeLogsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubscribeLogsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeLogsResponse parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubscribeLogsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeLogsResponse parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubscribeLogsResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeLogsResponse parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SubscribeLogsResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeLogsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    static {
        SubscribeLogsResponse defaultInstance = new SubscribeLogsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SubscribeLogsResponse.class, defaultInstance);
    }
}
