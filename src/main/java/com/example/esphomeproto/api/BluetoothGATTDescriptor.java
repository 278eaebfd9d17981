package com.example.esphomeproto.api;

import api.messages.BluetoothGATTDescriptorBuilder;
import api.messages.BluetoothGATTDescriptorOrBuilder;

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

public final class BluetoothGATTDescriptor extends GeneratedMessageLite<BluetoothGATTDescriptor, BluetoothGATTDescriptorBuilder> implements BluetoothGATTDescriptorOrBuilder {
   private static final BluetoothGATTDescriptor DEFAULT_INSTANCE;
   public static final int HANDLE_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int SHORT_UUID_FIELD_NUMBER = 3;
   public static final int UUID_FIELD_NUMBER = 1;
   private int handle_;
   private int shortUuid_;
   private int uuidMemoizedSerializedSize = -1;
   private Internal.LongList uuid_ = GeneratedMessageLite.emptyLongList();

   static {
      BluetoothGATTDescriptor instance = new BluetoothGATTDescriptor();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(BluetoothGATTDescriptor.class, instance);
   }

   private BluetoothGATTDescriptor() {
   }

   private void addAllUuid(Iterable<? extends Long> values) {
      this.ensureUuidIsMutable();
      AbstractMessageLite.addAll(values, this.uuid_);
   }

   private void addUuid(long value) {
      this.ensureUuidIsMutable();
      ((Internal.LongList)this.uuid_).addLong(value);
   }

   private void clearHandle() {
      this.handle_ = 0;
   }

   private void clearShortUuid() {
      this.shortUuid_ = 0;
   }

   private void clearUuid() {
      this.uuid_ = GeneratedMessageLite.emptyLongList();
   }

   // Replaces an immutable list with a mutable copy before it is changed.
   private void ensureUuidIsMutable() {
      Internal.LongList list = this.uuid_;
      if (!list.isModifiable()) {
         this.uuid_ = GeneratedMessageLite.mutableCopy(list);
      }
   }

   public static BluetoothGATTDescriptor getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static BluetoothGATTDescriptorBuilder newBuilder() {
      return (BluetoothGATTDescriptorBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static BluetoothGATTDescriptor parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static BluetoothGATTDescriptor parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setHandle(int handle) {
      this.handle_ = handle;
   }

   private void setShortUuid(int shortUuid) {
      this.shortUuid_ = shortUuid;
   }

   private void setUuid(int index, long value) {
      this.ensureUuidIsMutable();
      ((Internal.LongList)this.uuid_).setLong(index, value);
   }

   public static void applyUuidList(BluetoothGATTDescriptor descriptor, List values) {
      descriptor.addAllUuid(values);
   }

   public static void applyHandle(int handle, BluetoothGATTDescriptor descriptor) {
      descriptor.setHandle(handle);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"uuid_", "handle_", "shortUuid_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001&\u0002\u000b\u0003\u000b", fieldNames);
      case 3:
         return new BluetoothGATTDescriptor();
      case 4:
         return new BluetoothGATTDescriptorBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily creates the parser with double-checked locking.
         Parser parser = PARSER;
         if (parser == null) {
            Parser created;
            synchronized(BluetoothGATTDescriptor.class) {
               created = PARSER;
               if (created == null) {
                  created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = created;
               }
            }

            return created;
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public int getHandle() {
      return this.handle_;
   }

   public int getShortUuid() {
      return this.shortUuid_;
   }

   public long getUuid(int index) {
      return ((Internal.LongList)this.uuid_).getLong(index);
   }

   public int getUuidCount() {
      return ((Internal.LongList)this.uuid_).size();
   }

   public List<Long> getUuidList() {
      return this.uuid_;
   }

   public static BluetoothGATTDescriptorBuilder newBuilder(BluetoothGATTDescriptor prototype) {
      return (BluetoothGATTDescriptorBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static BluetoothGATTDescriptor parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static BluetoothGATTDescriptor parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static BluetoothGATTDescriptor parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BluetoothGATTDescriptor parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BluetoothGATTDescriptor parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BluetoothGATTDescriptor parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BluetoothGATTDescriptor parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static BluetoothGATTDescriptor parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static BluetoothGATTDescriptor parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BluetoothGATTDescriptor parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
