package com.example.esphomeproto.api;

import api.messages.ListEntitiesServicesResponseBuilder;
import api.messages.ServicesArgumentOrBuilder;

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
import java.util.ArrayList;
import java.util.List;

public final class ListEntitiesServicesResponse extends GeneratedMessageLite<ListEntitiesServicesResponse, ListEntitiesServicesResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ARGS_FIELD_NUMBER = 3;
    private Internal.ProtobufList args_ = GeneratedMessageLite.emptyProtobufList();
    private static final ListEntitiesServicesResponse DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    private String description_ = "";
    public static final int KEY_FIELD_NUMBER = 2;
    private int key_;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";
    private static volatile Parser PARSER;

    private ListEntitiesServicesResponse() {
    }

    // Static entry points through which the builder reaches the private mutators.
    public static void accessAddAllArgs(ListEntitiesServicesResponse response, Iterable<? extends ListEntitiesServicesArgument> list) {
        response.addAllArgs(list);
    }

    public static void accessSetDescription(ListEntitiesServicesResponse response, String description) {
        response.setDescription(description);
    }

    public static void accessSetKey(ListEntitiesServicesResponse response, int key) {
        response.setKey(key);
    }

    public static void accessSetName(ListEntitiesServicesResponse response, String name) {
        response.setName(name);
    }

    private void addAllArgs(Iterable<? extends ListEntitiesServicesArgument> iterable) {
        ensureArgsIsMutable();
        AbstractMessageLite.addAll(iterable, args_);
    }

    private void addArgs(ListEntitiesServicesArgument listEntitiesServicesArgument) {
        listEntitiesServicesArgument.getClass();
        ensureArgsIsMutable();
        args_.add(listEntitiesServicesArgument);
    }

    private void addArgs(int n, ListEntitiesServicesArgument listEntitiesServicesArgument) {
        listEntitiesServicesArgument.getClass();
        ensureArgsIsMutable();
        args_.add(n, listEntitiesServicesArgument);
    }

    private void clearArgs() {
        args_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDescription() {
        description_ = ListEntitiesServicesResponse.getDefaultInstance().getDescription();
    }

    private void clearKey() {
        key_ = 0;
    }

    private void clearName() {
        name_ = ListEntitiesServicesResponse.getDefaultInstance().getName();
    }

    private void ensureArgsIsMutable() {
        Internal.ProtobufList protobufList;
        Internal.ProtobufList protobufList2 = protobufList = this.args_;
        if (!protobufList2.isModifiable()) {
            this.args_ = GeneratedMessageLite.mutableCopy(protobufList2);
        }
    }

    public static ListEntitiesServicesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesServicesResponseBuilder newBuilder() {
        return (ListEntitiesServicesResponseBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesServicesResponseBuilder newBuilder(ListEntitiesServicesResponse listEntitiesServicesResponse) {
        return (ListEntitiesServicesResponseBuilder)DEFAULT_INSTANCE.createBuilder(listEntitiesServicesResponse);
    }

    public static ListEntitiesServicesResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesServicesResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesServicesResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListEntitiesServicesResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListEntitiesServicesResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ListEntitiesServicesResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ListEntitiesServicesResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesServicesResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesServicesResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesServicesResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesServicesResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ListEntitiesServicesResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeArgs(int n) {
        this.ensureArgsIsMutable();
        this.args_.remove(n);
    }

    private void setArgs(int n, ListEntitiesServicesArgument listEntitiesServicesArgument) {
        listEntitiesServicesArgument.getClass();
        this.ensureArgsIsMutable();
        this.args_.set(n, listEntitiesServicesArgument);
    }

    private void setDescription(String description) {
        description.getClass();
        this.description_ = description;
    }

    private void setDescriptionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.description_ = byteString.toStringUtf8();
    }

    private void setKey(int n) {
        this.key_ = n;
    }

    private void setName(String name) {
        name.getClass();
        this.name_ = name;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"name_", "key_", "args_", ListEntitiesServicesArgument.class, "description_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0208\u0002\u0006\u0003\u001b\u0004\u0208", objects);
            }
            case 3: {
                return new ListEntitiesServicesResponse();
            }
            case 4: {
                return new ListEntitiesServicesResponseBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesServicesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public ListEntitiesServicesArgument getArgs(int n) {
        return (ListEntitiesServicesArgument)this.args_.get(n);
    }

    public int getArgsCount() {
        return this.args_.size();
    }

    public List<ListEntitiesServicesArgument> getArgsList() {
        return this.args_;
    }

    public ServicesArgumentOrBuilder getArgsOrBuilder(int n) {
        return (ServicesArgumentOrBuilder)this.args_.get(n);
    }

    public List<? extends ServicesArgumentOrBuilder> getArgsOrBuilderList() {
        return this.args_;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public int getKey() {
        return this.key_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    static {
        ListEntitiesServicesResponse listEntitiesServicesResponse;
        DEFAULT_INSTANCE = listEntitiesServicesResponse = new ListEntitiesServicesResponse();
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesServicesResponse.class, listEntitiesServicesResponse);
    }

    public static void applyDescription(ListEntitiesServicesResponse m, String v0) {
        m.setDescription(v0);
    }

    public static void setKey(ListEntitiesServicesResponse m, int v0) {
        m.setKey(v0);
    }

    public static void setName(ListEntitiesServicesResponse m, String v0) {
        m.setName(v0);
    }
}
