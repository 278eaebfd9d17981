package com.example.esphomeproto.api;

import api.messages.HelloResponseBuilder;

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

public final class HelloResponse extends GeneratedMessageLite<HelloResponse, HelloResponseBuilder>
        implements MessageLiteOrBuilder {
    public static final int API_VERSION_MAJOR_FIELD_NUMBER = 1;
    public static final int API_VERSION_MINOR_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 4;
    private static volatile Parser PARSER = null;
    public static final int SERVER_INFO_FIELD_NUMBER = 3;
    private static final HelloResponse DEFAULT_INSTANCE = new HelloResponse();
    private int apiVersionMajor_;
    private int apiVersionMinor_;
    private String serverInfo_ = "";
    private String name_ = "";

    private HelloResponse() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloResponse.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003Ȉ\u0004Ȉ",
                        new Object[]{"apiVersionMajor_", "apiVersionMinor_", "serverInfo_", "name_"});
            case 3:
                return new HelloResponse();
            case 4:
                return new HelloResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser;
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (HelloResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getApiVersionMajor() {
        return this.apiVersionMajor_;
    }

    private void clearApiVersionMajor() {
        this.apiVersionMajor_ = 0;
    }

    private void setApiVersionMajor(int n) {
        this.apiVersionMajor_ = n;
    }

    public static void setApiVersionMajorOne(HelloResponse helloResponse) {
        helloResponse.setApiVersionMajor(1);
    }

    public int getApiVersionMinor() {
        return this.apiVersionMinor_;
    }

    private void clearApiVersionMinor() {
        this.apiVersionMinor_ = 0;
    }

    private void setApiVersionMinor(int n) {
        this.apiVersionMinor_ = n;
    }

    public static void setApiVersionMinorTwelve(HelloResponse helloResponse) {
        helloResponse.setApiVersionMinor(12);
    }

    public String getServerInfo() {
        return this.serverInfo_;
    }

    public ByteString getServerInfoBytes() {
        return ByteString.copyFromUtf8(this.serverInfo_);
    }

    private void clearServerInfo() {
        this.serverInfo_ = HelloResponse.getDefaultInstance().getServerInfo();
    }

    private void setServerInfo(String objectUsed) {
        objectUsed.getClass();
        this.serverInfo_ = objectUsed;
    }

    private void setServerInfoBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.serverInfo_ = bytes.toStringUtf8();
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void clearName() {
        this.name_ = HelloResponse.getDefaultInstance().getName();
    }

    private void setName(String objectUsed) {
        objectUsed.getClass();
        this.name_ = objectUsed;
    }

    public static void setNameOf(HelloResponse helloResponse, String string) {
        helloResponse.setName(string);
    }

    private void setNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
    }

    public static HelloResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static HelloResponseBuilder newBuilder() {
        return (HelloResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloResponseBuilder newBuilder(
            HelloResponse helloResponse) {
        return (HelloResponseBuilder) DEFAULT_INSTANCE.createBuilder(helloResponse);
    }

    public static HelloResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HelloResponse parseFrom(
            ByteString bytes,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static HelloResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloResponse parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HelloResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloResponse parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HelloResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloResponse parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
}
