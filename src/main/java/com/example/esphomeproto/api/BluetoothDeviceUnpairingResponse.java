package com.example.esphomeproto.api;

import api.messages.BluetoothDeviceUnpairingResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothDeviceUnpairingResponse extends GeneratedMessageLite<BluetoothDeviceUnpairingResponse, BluetoothDeviceUnpairingResponseBuilder> implements MessageLiteOrBuilder {
   public static final int ADDRESS_FIELD_NUMBER = 1;
   private static final BluetoothDeviceUnpairingResponse DEFAULT_INSTANCE;
   public static final int ERROR_FIELD_NUMBER = 3;
   private static volatile Parser PARSER;
   public static final int SUCCESS_FIELD_NUMBER = 2;
   private long address_;
   private int error_;
   private boolean success_;

   static {
      BluetoothDeviceUnpairingResponse instance = new BluetoothDeviceUnpairingResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(BluetoothDeviceUnpairingResponse.class, instance);
   }

   private BluetoothDeviceUnpairingResponse() {
   }

   private void clearAddress() {
      this.address_ = 0L;
   }

   private void clearError() {
      this.error_ = 0;
   }

   private void clearSuccess() {
      this.success_ = false;
   }

   public static BluetoothDeviceUnpairingResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static BluetoothDeviceUnpairingResponseBuilder newBuilder() {
      return (BluetoothDeviceUnpairingResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static BluetoothDeviceUnpairingResponse parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static BluetoothDeviceUnpairingResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAddress(long address) {
      this.address_ = address;
   }

   private void setError(int error) {
      this.error_ = error;
   }

   private void setSuccess(boolean success) {
      this.success_ = success;
   }

   public static void applyAddress(BluetoothDeviceUnpairingResponse response, long address) {
      response.setAddress(address);
   }

   public static void applyError(BluetoothDeviceUnpairingResponse response, int error) {
      response.setError(error);
   }

   public static void applySuccess(BluetoothDeviceUnpairingResponse response, boolean success) {
      response.setSuccess(success);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"address_", "success_", "error_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0007\u0003\u0004", fieldNames);
      case 3:
         return new BluetoothDeviceUnpairingResponse();
      case 4:
         return new BluetoothDeviceUnpairingResponseBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily creates the parser with double-checked locking.
         Parser parser = PARSER;
         if (parser == null) {
            Parser created;
            synchronized(BluetoothDeviceUnpairingResponse.class) {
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

   public long getAddress() {
      return this.address_;
   }

   public int getError() {
      return this.error_;
   }

   public boolean getSuccess() {
      return this.success_;
   }

   public static BluetoothDeviceUnpairingResponseBuilder newBuilder(BluetoothDeviceUnpairingResponse prototype) {
      return (BluetoothDeviceUnpairingResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static BluetoothDeviceUnpairingResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static BluetoothDeviceUnpairingResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static BluetoothDeviceUnpairingResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BluetoothDeviceUnpairingResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BluetoothDeviceUnpairingResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BluetoothDeviceUnpairingResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BluetoothDeviceUnpairingResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static BluetoothDeviceUnpairingResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static BluetoothDeviceUnpairingResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BluetoothDeviceUnpairingResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

    public static void setAddress(BluetoothDeviceUnpairingResponse m, long v0) {
        m.setAddress(v0);
    }

    public static void setSuccess(BluetoothDeviceUnpairingResponse m, boolean v0) {
        m.setSuccess(v0);
    }
}
