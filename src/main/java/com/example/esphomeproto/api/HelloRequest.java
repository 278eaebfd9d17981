package com.example.esphomeproto.api;

import api.messages.HelloRequestBuilder;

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

public final class HelloRequest extends GeneratedMessageLite<HelloRequest, HelloRequestBuilder> implements MessageLiteOrBuilder {
    public static final int API_VERSION_MAJOR_FIELD_NUMBER = 2;
    public static final int API_VERSION_MINOR_FIELD_NUMBER = 3;
    public static final int CLIENT_INFO_FIELD_NUMBER = 1;
    private static final HelloRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int apiVersionMajor_;
    private int apiVersionMinor_;
    private String clientInfo_ = "";

    static {
        HelloRequest helloRequest = new HelloRequest();
        DEFAULT_INSTANCE = helloRequest;
        GeneratedMessageLite.registerDefaultInstance(HelloRequest.class, helloRequest);
    }

    private HelloRequest() {
    }

    private void clearApiVersionMajor() {
        this.apiVersionMajor_ = 0;
    }

    private void clearApiVersionMinor() {
        this.apiVersionMinor_ = 0;
    }

    private void clearClientInfo() {
        this.clientInfo_ = getDefaultInstance().getClientInfo();
    }

    public static HelloRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HelloRequestBuilder newBuilder() {
        return (HelloRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setApiVersionMajor(int value) {
        this.apiVersionMajor_ = value;
    }

    private void setApiVersionMinor(int value) {
        this.apiVersionMinor_ = value;
    }

    private void setClientInfo(String value) {
        value.getClass();
        this.clientInfo_ = value;
    }

    private void setClientInfoBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.clientInfo_ = bytes.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003\u000b", new Object[]{"clientInfo_", "apiVersionMajor_", "apiVersionMinor_"});
            case 3:
                return new HelloRequest();
            case 4:
                return new HelloRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser current = PARSER;
                Parser result = current;
                if (current == null) {
                    synchronized (HelloRequest.class) {
                        Parser existing = PARSER;
                        parser = existing;
                        if (existing == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                    result = parser;
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getApiVersionMajor() {
        return this.apiVersionMajor_;
    }

    public int getApiVersionMinor() {
        return this.apiVersionMinor_;
    }

    public String getClientInfo() {
        return this.clientInfo_;
    }

    public ByteString getClientInfoBytes() {
        return ByteString.copyFromUtf8(this.clientInfo_);
    }

    public static HelloRequestBuilder newBuilder(HelloRequest helloRequest) {
        return (HelloRequestBuilder) DEFAULT_INSTANCE.createBuilder(helloRequest);
    }

    public static HelloRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HelloRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static HelloRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HelloRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static HelloRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HelloRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setClientInfoOf(HelloRequest m, String value) {
        m.setClientInfo(value);
    }

    public static void setApiVersionMajorOf(HelloRequest m, int value) {
        m.setApiVersionMajor(value);
    }

    public static void setApiVersionMinorOf(HelloRequest m, int value) {
        m.setApiVersionMinor(value);
    }
}
