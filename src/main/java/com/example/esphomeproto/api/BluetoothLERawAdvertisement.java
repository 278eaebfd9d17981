package com.example.esphomeproto.api;

import api.messages.BluetoothLERawAdvertisementBuilder;
import api.messages.BluetoothLERawAdvertisementOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothLERawAdvertisement extends GeneratedMessageLite<BluetoothLERawAdvertisement, BluetoothLERawAdvertisementBuilder> implements BluetoothLERawAdvertisementOrBuilder {
   public static final int ADDRESS_FIELD_NUMBER = 1;
   private long address_;
   public static final int ADDRESS_TYPE_FIELD_NUMBER = 3;
   private int addressType_;
   private static final BluetoothLERawAdvertisement DEFAULT_INSTANCE;
   public static final int DATA_FIELD_NUMBER = 4;
   private ByteString data_ = ByteString.EMPTY;
   private static volatile Parser PARSER;
   public static final int RSSI_FIELD_NUMBER = 2;
   private int rssi_;

   static {
      BluetoothLERawAdvertisement instance = new BluetoothLERawAdvertisement();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(BluetoothLERawAdvertisement.class, instance);
   }

   private BluetoothLERawAdvertisement() {
   }

   private void clearAddress() {
      this.address_ = 0L;
   }

   private void clearAddressType() {
      this.addressType_ = 0;
   }

   private void clearData() {
      this.data_ = getDefaultInstance().getData();
   }

   private void clearRssi() {
      this.rssi_ = 0;
   }

   public static BluetoothLERawAdvertisement getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static BluetoothLERawAdvertisementBuilder newBuilder() {
      return (BluetoothLERawAdvertisementBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static BluetoothLERawAdvertisementBuilder newBuilder(BluetoothLERawAdvertisement drawable) {
      return (BluetoothLERawAdvertisementBuilder)DEFAULT_INSTANCE.createBuilder(drawable);
   }

   public static BluetoothLERawAdvertisement parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisement)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static BluetoothLERawAdvertisement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisement)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BluetoothLERawAdvertisement parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisement)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BluetoothLERawAdvertisement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisement)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BluetoothLERawAdvertisement parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisement)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BluetoothLERawAdvertisement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisement)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BluetoothLERawAdvertisement parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisement)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BluetoothLERawAdvertisement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisement)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BluetoothLERawAdvertisement parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisement)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BluetoothLERawAdvertisement parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisement)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BluetoothLERawAdvertisement parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisement)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BluetoothLERawAdvertisement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BluetoothLERawAdvertisement)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   // Static entry points to the private setters.
   public static void setAddress(BluetoothLERawAdvertisement drawable, long x) {
      drawable.setAddress(x);
   }

   public static void setAddressType(int addressType, BluetoothLERawAdvertisement advertisement) {
      advertisement.setAddressType(addressType);
   }

   public static void setData(BluetoothLERawAdvertisement advertisement, com.google.protobuf.ByteString data) {
      advertisement.setData(data);
   }

   public static void setRssi(int rssi, BluetoothLERawAdvertisement advertisement) {
      advertisement.setRssi(rssi);
   }

   private void setAddress(long address) {
      this.address_ = address;
   }

   private void setAddressType(int addressType) {
      this.addressType_ = addressType;
   }

   private void setData(ByteString data) {
      data.getClass();
      this.data_ = data;
   }


   private void setRssi(int rssi) {
      this.rssi_ = rssi;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BluetoothLERawAdvertisement();
      case NEW_BUILDER:
         return new BluetoothLERawAdvertisementBuilder(DEFAULT_INSTANCE);
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"address_", "rssi_", "addressType_", "data_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u000f\u0003\u000b\u0004\n", objects);
      case GET_PARSER: {
         Parser parser = PARSER;
         Parser result;
         if ((result = parser) == null) {
            synchronized(BluetoothLERawAdvertisement.class) {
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

   public long getAddress() {
      return this.address_;
   }

   public int getAddressType() {
      return this.addressType_;
   }

   public ByteString getData() {
      return this.data_;
   }

   public int getRssi() {
      return this.rssi_;
   }

    public static void setAddressOf(BluetoothLERawAdvertisement m, long v0) {
        m.setAddress(v0);
    }

    public static void setAddressTypeOf(int v0, BluetoothLERawAdvertisement m) {
        m.setAddressType(v0);
    }

    public static void setDataOf(BluetoothLERawAdvertisement m, com.google.protobuf.ByteString v0) {
        m.setData(v0);
    }

    public static void setRssiOf(int v0, BluetoothLERawAdvertisement m) {
        m.setRssi(v0);
    }
}
