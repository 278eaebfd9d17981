package com.example.esphomeproto.api;

import api.messages.BluetoothLERawAdvertisementOrBuilder;
import api.messages.BluetoothLERawAdvertisementsResponseBuilder;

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
import java.util.List;

public final class BluetoothLERawAdvertisementsResponse extends GeneratedMessageLite<BluetoothLERawAdvertisementsResponse, BluetoothLERawAdvertisementsResponseBuilder> implements MessageLiteOrBuilder {
   public static final int ADVERTISEMENTS_FIELD_NUMBER = 1;
   private Internal.ProtobufList advertisements_ = GeneratedMessageLite.emptyProtobufList();
   private static final BluetoothLERawAdvertisementsResponse DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   static {
      BluetoothLERawAdvertisementsResponse instance = new BluetoothLERawAdvertisementsResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(BluetoothLERawAdvertisementsResponse.class, instance);
   }

   private BluetoothLERawAdvertisementsResponse() {
   }

   // Static entry point to the private add method.
   public static void addAdvertisements(BluetoothLERawAdvertisementsResponse response, BluetoothLERawAdvertisement advertisement) {
      response.addAdvertisements(advertisement);
   }

   private void addAdvertisements(BluetoothLERawAdvertisement advertisement) {
      advertisement.getClass();
      this.ensureAdvertisementsIsMutable();
      this.advertisements_.add(advertisement);
   }

   private void addAdvertisements(int index, BluetoothLERawAdvertisement advertisement) {
      advertisement.getClass();
      this.ensureAdvertisementsIsMutable();
      this.advertisements_.add(index, advertisement);
   }

   private void addAllAdvertisements(Iterable<? extends com.example.esphomeproto.api.BluetoothLERawAdvertisement> values) {
      this.ensureAdvertisementsIsMutable();
      AbstractMessageLite.addAll(values, this.advertisements_);
   }

   private void clearAdvertisements() {
      this.advertisements_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void ensureAdvertisementsIsMutable() {
      Internal.ProtobufList list;
      if (!(list = this.advertisements_).isModifiable()) {
         this.advertisements_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static BluetoothLERawAdvertisementsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static BluetoothLERawAdvertisementsResponseBuilder newBuilder() {
      return (BluetoothLERawAdvertisementsResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static BluetoothLERawAdvertisementsResponseBuilder newBuilder(BluetoothLERawAdvertisementsResponse response) {
      return (BluetoothLERawAdvertisementsResponseBuilder)DEFAULT_INSTANCE.createBuilder(response);
   }

   public static BluetoothLERawAdvertisementsResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisementsResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static BluetoothLERawAdvertisementsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisementsResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BluetoothLERawAdvertisementsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisementsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BluetoothLERawAdvertisementsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisementsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BluetoothLERawAdvertisementsResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisementsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BluetoothLERawAdvertisementsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisementsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BluetoothLERawAdvertisementsResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisementsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BluetoothLERawAdvertisementsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisementsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BluetoothLERawAdvertisementsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisementsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BluetoothLERawAdvertisementsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisementsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BluetoothLERawAdvertisementsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisementsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BluetoothLERawAdvertisementsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisementsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeAdvertisements(int index) {
      this.ensureAdvertisementsIsMutable();
      this.advertisements_.remove(index);
   }

   private void setAdvertisements(int index, BluetoothLERawAdvertisement advertisement) {
      advertisement.getClass();
      this.ensureAdvertisementsIsMutable();
      this.advertisements_.set(index, advertisement);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BluetoothLERawAdvertisementsResponse();
      case NEW_BUILDER:
         return new BluetoothLERawAdvertisementsResponseBuilder(DEFAULT_INSTANCE);
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"advertisements_", BluetoothLERawAdvertisement.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      case GET_PARSER: {
         Parser parser = PARSER;
         Parser result;
         if ((result = parser) == null) {
            synchronized(BluetoothLERawAdvertisementsResponse.class) {
               parser = PARSER;
               if ((result = parser) == null) {
                  GeneratedMessageLite.DefaultInstanceBasedParser created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  result = created;
                  parser = created;
                  PARSER = parser;
               }
            }

            result = parser;
         }

         return result;
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public BluetoothLERawAdvertisement getAdvertisements(int index) {
      return (BluetoothLERawAdvertisement)this.advertisements_.get(index);
   }

   public int getAdvertisementsCount() {
      return this.advertisements_.size();
   }

   public List<BluetoothLERawAdvertisement> getAdvertisementsList() {
      return this.advertisements_;
   }

   public BluetoothLERawAdvertisementOrBuilder getAdvertisementsOrBuilder(int index) {
      return (BluetoothLERawAdvertisementOrBuilder)this.advertisements_.get(index);
   }

   public List<? extends BluetoothLERawAdvertisementOrBuilder> getAdvertisementsOrBuilderList() {
      return this.advertisements_;
   }

    public static void addAdvertisementTo(BluetoothLERawAdvertisementsResponse m, BluetoothLERawAdvertisement v0) {
        m.addAdvertisements(v0);
    }
}
