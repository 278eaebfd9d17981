package com.example.esphomeproto.api;

import api.messages.ExecuteServiceArgumentBuilder;

import api.messages.ListEntitiesCameraResponseOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ExecuteServiceArgument extends GeneratedMessageLite<ExecuteServiceArgument, ExecuteServiceArgumentBuilder> implements ListEntitiesCameraResponseOrBuilder {
    public static final int BOOL_ARRAY_FIELD_NUMBER = 6;
    public static final int BOOL__FIELD_NUMBER = 1;
    public static final int FLOAT_ARRAY_FIELD_NUMBER = 8;
    public static final int FLOAT__FIELD_NUMBER = 3;
    public static final int INT_ARRAY_FIELD_NUMBER = 7;
    public static final int INT__FIELD_NUMBER = 5;
    public static final int LEGACY_INT_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int STRING_ARRAY_FIELD_NUMBER = 9;
    public static final int STRING__FIELD_NUMBER = 4;
    private static final ExecuteServiceArgument DEFAULT_INSTANCE = new ExecuteServiceArgument();
    private boolean bool_;
    private float float_;
    private int int_;
    private int legacyInt_;
    private String string_ = "";
    private Internal.BooleanList boolArray_ = GeneratedMessageLite.emptyBooleanList();
    private Internal.IntList intArray_ = GeneratedMessageLite.emptyIntList();
    private Internal.FloatList floatArray_ = GeneratedMessageLite.emptyFloatList();
    private Internal.ProtobufList stringArray_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ExecuteServiceArgument.class, DEFAULT_INSTANCE);
    }

    private ExecuteServiceArgument() {
    }

    private void addAllBoolArray(Iterable<? extends Boolean> iterable) {
        ensureBoolArrayIsMutable();
        AbstractMessageLite.addAll(iterable, this.boolArray_);
    }

    private void addAllFloatArray(Iterable<? extends Float> iterable) {
        ensureFloatArrayIsMutable();
        AbstractMessageLite.addAll(iterable, this.floatArray_);
    }

    private void addAllIntArray(Iterable<? extends Integer> iterable) {
        ensureIntArrayIsMutable();
        AbstractMessageLite.addAll(iterable, this.intArray_);
    }

    private void addAllStringArray(Iterable<String> iterable) {
        ensureStringArrayIsMutable();
        AbstractMessageLite.addAll(iterable, this.stringArray_);
    }

    private void addBoolArray(boolean z) {
        ensureBoolArrayIsMutable();
        ((Internal.BooleanList) this.boolArray_).addBoolean(z);
    }

    private void addFloatArray(float f) {
        ensureFloatArrayIsMutable();
        ((Internal.FloatList) this.floatArray_).addFloat(f);
    }

    private void addIntArray(int i) {
        ensureIntArrayIsMutable();
        ((Internal.IntList) this.intArray_).addInt(i);
    }

    private void addStringArray(String str) {
        str.getClass();
        ensureStringArrayIsMutable();
        this.stringArray_.add(str);
    }

    private void addStringArrayBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureStringArrayIsMutable();
        this.stringArray_.add(byteString.toStringUtf8());
    }

    private void clearBool() {
        this.bool_ = false;
    }

    private void clearBoolArray() {
        this.boolArray_ = GeneratedMessageLite.emptyBooleanList();
    }

    private void clearFloat() {
        this.float_ = 0.0f;
    }

    private void clearFloatArray() {
        this.floatArray_ = GeneratedMessageLite.emptyFloatList();
    }

    private void clearInt() {
        this.int_ = 0;
    }

    private void clearIntArray() {
        this.intArray_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearLegacyInt() {
        this.legacyInt_ = 0;
    }

    private void clearString() {
        this.string_ = getDefaultInstance().getString();
    }

    private void clearStringArray() {
        this.stringArray_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureBoolArrayIsMutable() {
        Internal.BooleanList booleanList = this.boolArray_;
        if (!booleanList.isModifiable()) {
            this.boolArray_ = GeneratedMessageLite.mutableCopy(booleanList);
        }
    }

    private void ensureFloatArrayIsMutable() {
        Internal.FloatList floatList = this.floatArray_;
        if (!floatList.isModifiable()) {
            this.floatArray_ = GeneratedMessageLite.mutableCopy(floatList);
        }
    }

    private void ensureIntArrayIsMutable() {
        Internal.IntList intList = this.intArray_;
        if (!intList.isModifiable()) {
            this.intArray_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    private void ensureStringArrayIsMutable() {
        Internal.ProtobufList protobufList = this.stringArray_;
        if (!protobufList.isModifiable()) {
            this.stringArray_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static ExecuteServiceArgument getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExecuteServiceArgumentBuilder newBuilder() {
        return (ExecuteServiceArgumentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExecuteServiceArgument parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExecuteServiceArgument parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBool(boolean z) {
        this.bool_ = z;
    }

    private void setBoolArray(int i, boolean z) {
        ensureBoolArrayIsMutable();
        ((Internal.BooleanList) this.boolArray_).setBoolean(i, z);
    }

    private void setFloat(float f) {
        this.float_ = f;
    }

    private void setFloatArray(int i, float f) {
        ensureFloatArrayIsMutable();
        ((Internal.FloatList) this.floatArray_).setFloat(i, f);
    }

    private void setInt(int i) {
        this.int_ = i;
    }

    private void setIntArray(int i, int i2) {
        ensureIntArrayIsMutable();
        ((Internal.IntList) this.intArray_).setInt(i, i2);
    }

    private void setLegacyInt(int i) {
        this.legacyInt_ = i;
    }

    private void setString(String str) {
        str.getClass();
        this.string_ = str;
    }

    private void setStringArray(int i, String str) {
        str.getClass();
        ensureStringArrayIsMutable();
        this.stringArray_.set(i, str);
    }

    private void setStringBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.string_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0004\u0000\u0001\u0007\u0002\u0004\u0003\u0001\u0004\u0208\u0005\u000f\u0006\u0019\u0007!\b\u0013\t\u021a", new Object[]{"bool_", "legacyInt_", "float_", "string_", "int_", "boolArray_", "intArray_", "floatArray_", "stringArray_"});
            case 3:
                return new ExecuteServiceArgument();
            case 4:
                return new ExecuteServiceArgumentBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExecuteServiceArgument.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceParser;
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getBool() {
        return this.bool_;
    }

    public boolean getBoolArray(int i) {
        return ((Internal.BooleanList) this.boolArray_).getBoolean(i);
    }

    public int getBoolArrayCount() {
        return ((Internal.BooleanList) this.boolArray_).size();
    }

    public List<Boolean> getBoolArrayList() {
        return this.boolArray_;
    }

    public float getFloat() {
        return this.float_;
    }

    public float getFloatArray(int i) {
        return ((Internal.FloatList) this.floatArray_).getFloat(i);
    }

    public int getFloatArrayCount() {
        return ((Internal.FloatList) this.floatArray_).size();
    }

    public List<Float> getFloatArrayList() {
        return this.floatArray_;
    }

    public int getInt() {
        return this.int_;
    }

    public int getIntArray(int i) {
        return ((Internal.IntList) this.intArray_).getInt(i);
    }

    public int getIntArrayCount() {
        return ((Internal.IntList) this.intArray_).size();
    }

    public List<Integer> getIntArrayList() {
        return this.intArray_;
    }

    public int getLegacyInt() {
        return this.legacyInt_;
    }

    public String getString() {
        return this.string_;
    }

    public String getStringArray(int i) {
        return (String) this.stringArray_.get(i);
    }

    public ByteString getStringArrayBytes(int i) {
        return ByteString.copyFromUtf8((String) this.stringArray_.get(i));
    }

    public int getStringArrayCount() {
        return this.stringArray_.size();
    }

    public List<String> getStringArrayList() {
        return this.stringArray_;
    }

    public ByteString getStringBytes() {
        return ByteString.copyFromUtf8(this.string_);
    }

    public static ExecuteServiceArgumentBuilder newBuilder(ExecuteServiceArgument executeServiceArgument) {
        return (ExecuteServiceArgumentBuilder) DEFAULT_INSTANCE.createBuilder(executeServiceArgument);
    }

    public static ExecuteServiceArgument parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExecuteServiceArgument parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ExecuteServiceArgument parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ExecuteServiceArgument parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ExecuteServiceArgument parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ExecuteServiceArgument parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ExecuteServiceArgument parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExecuteServiceArgument parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExecuteServiceArgument parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ExecuteServiceArgument parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static void setStringOf(ExecuteServiceArgument m, String value) {
        m.setString(value);
    }
}
