package com.example.esphomeproto.api;

import api.messages.ListEntitiesServicesArgumentBuilder;
import api.messages.ServiceArgType;
import api.messages.ServicesArgumentOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListEntitiesServicesArgument extends GeneratedMessageLite<ListEntitiesServicesArgument, ListEntitiesServicesArgumentBuilder> implements ServicesArgumentOrBuilder {
    private static final ListEntitiesServicesArgument DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    private String name_ = "";
    private int type_;

    static {
        ListEntitiesServicesArgument listEntitiesServicesArgument = new ListEntitiesServicesArgument();
        DEFAULT_INSTANCE = listEntitiesServicesArgument;
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesServicesArgument.class, listEntitiesServicesArgument);
    }

    private ListEntitiesServicesArgument() {
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static ListEntitiesServicesArgument getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setType(ServiceArgType empty) {
        this.type_ = empty.getNumber();
    }

    private void setTypeValue(int empty) {
        this.type_ = empty;
    }

    public static ListEntitiesServicesArgumentBuilder newBuilder() {
        return (ListEntitiesServicesArgumentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesServicesArgumentBuilder newBuilder(ListEntitiesServicesArgument empty) {
        return (ListEntitiesServicesArgumentBuilder) DEFAULT_INSTANCE.createBuilder(empty);
    }

    public static ListEntitiesServicesArgument parseDelimitedFrom(InputStream empty) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, empty);
    }

    public static ListEntitiesServicesArgument parseDelimitedFrom(InputStream empty, ExtensionRegistryLite reason) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, empty, reason);
    }

    public static ListEntitiesServicesArgument parseFrom(ByteBuffer message) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, message);
    }

    public static ListEntitiesServicesArgument parseFrom(ByteBuffer message, ExtensionRegistryLite config) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, message, config);
    }

    public static ListEntitiesServicesArgument parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesServicesArgument parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesServicesArgument parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesServicesArgument parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesServicesArgument parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesServicesArgument parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesServicesArgument parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesServicesArgument parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\f", new Object[]{"name_", "type_"});
            case 3:
                return new ListEntitiesServicesArgument();
            case 4:
                return new ListEntitiesServicesArgumentBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesServicesArgument.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public ServiceArgType getType() {
        ServiceArgType serviceArgType;
        switch (this.type_) {
            case 0:
                serviceArgType = ServiceArgType.SERVICE_ARG_TYPE_BOOL;
                break;
            case 1:
                serviceArgType = ServiceArgType.SERVICE_ARG_TYPE_INT;
                break;
            case 2:
                serviceArgType = ServiceArgType.SERVICE_ARG_TYPE_FLOAT;
                break;
            case 3:
                serviceArgType = ServiceArgType.SERVICE_ARG_TYPE_STRING;
                break;
            case 4:
                serviceArgType = ServiceArgType.SERVICE_ARG_TYPE_BOOL_ARRAY;
                break;
            case 5:
                serviceArgType = ServiceArgType.SERVICE_ARG_TYPE_INT_ARRAY;
                break;
            case 6:
                serviceArgType = ServiceArgType.SERVICE_ARG_TYPE_FLOAT_ARRAY;
                break;
            case 7:
                serviceArgType = ServiceArgType.SERVICE_ARG_TYPE_STRING_ARRAY;
                break;
            default:
                serviceArgType = null;
                break;
        }
        return serviceArgType == null ? ServiceArgType.UNRECOGNIZED : serviceArgType;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public static void applyName(ListEntitiesServicesArgument argument, String value) {
        argument.setName(value);
    }

    public static void applyType(ListEntitiesServicesArgument argument, ServiceArgType value) {
        argument.setType(value);
    }


}
