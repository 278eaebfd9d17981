package com.example.esphomeproto.api;

import api.messages.BluetoothGATTWriteRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothGATTWriteRequest extends
    GeneratedMessageLite<BluetoothGATTWriteRequest, BluetoothGATTWriteRequestBuilder> implements
    MessageLiteOrBuilder {
  private BluetoothGATTWriteRequest() {
    data_ = ByteString.EMPTY;
  }
  public static final int ADDRESS_FIELD_NUMBER = 1;
  private long address_;
  /**
   * <code>uint64 address = 1;</code>
   * @return The address.
   */
  public long getAddress() {
    return address_;
  }
  /**
   * <code>uint64 address = 1;</code>
   * @param value The address to set.
   */
    // Static access to the private setter.
    public static void setAddress2(BluetoothGATTWriteRequest instance, long value) {
        instance.setAddress(value);
    }

  private void setAddress(long value) {
    
    address_ = value;
  }
  /**
   * <code>uint64 address = 1;</code>
   */
  private void clearAddress() {
    
    address_ = 0L;
  }

  public static final int HANDLE_FIELD_NUMBER = 2;
  private int handle_;
  /**
   * <code>uint32 handle = 2;</code>
   * @return The handle.
   */
  public int getHandle() {
    return handle_;
  }
  /**
   * <code>uint32 handle = 2;</code>
   * @param value The handle to set.
   */
    // Static access to the private setter.
    public static void setHandle2(BluetoothGATTWriteRequest instance, int value) {
        instance.setHandle(value);
    }

  private void setHandle(int value) {
    
    handle_ = value;
  }
  /**
   * <code>uint32 handle = 2;</code>
   */
  private void clearHandle() {
    
    handle_ = 0;
  }

  public static final int RESPONSE_FIELD_NUMBER = 3;
  private boolean response_;
  /**
   * <code>bool response = 3;</code>
   * @return The response.
   */
  public boolean getResponse() {
    return response_;
  }
  /**
   * <code>bool response = 3;</code>
   * @param value The response to set.
   */
    // Static access to the private setter.
    public static void setResponse2(BluetoothGATTWriteRequest instance, boolean value) {
        instance.setResponse(value);
    }

  private void setResponse(boolean value) {
    
    response_ = value;
  }
  /**
   * <code>bool response = 3;</code>
   */
  private void clearResponse() {
    
    response_ = false;
  }

  public static final int DATA_FIELD_NUMBER = 4;
  private ByteString data_;
  /**
   * <code>bytes data = 4;</code>
   * @return The data.
   */
  public ByteString getData() {
    return data_;
  }
  /**
   * <code>bytes data = 4;</code>
   * @param value The data to set.
   */
    // Static access to the private setter.
    public static void setData2(BluetoothGATTWriteRequest instance, com.google.protobuf.ByteString value) {
        instance.setData(value);
    }

  private void setData(ByteString value) {
    value.getClass();
    data_ = value;
  }
  /**
   * <code>bytes data = 4;</code>
   */
  private void clearData() {
    
    data_ = getDefaultInstance().getData();
  }

  public static BluetoothGATTWriteRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BluetoothGATTWriteRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BluetoothGATTWriteRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BluetoothGATTWriteRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BluetoothGATTWriteRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BluetoothGATTWriteRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BluetoothGATTWriteRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BluetoothGATTWriteRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BluetoothGATTWriteRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BluetoothGATTWriteRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BluetoothGATTWriteRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BluetoothGATTWriteRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BluetoothGATTWriteRequestBuilder newBuilder() {
    return (BluetoothGATTWriteRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static BluetoothGATTWriteRequestBuilder newBuilder(BluetoothGATTWriteRequest prototype) {
    return (BluetoothGATTWriteRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BluetoothGATTWriteRequest();
      }
      case NEW_BUILDER: {
        return new BluetoothGATTWriteRequestBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "address_",
            "handle_",
            "response_",
            "data_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u000b"
              + "\u0003\u0007\u0004\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<BluetoothGATTWriteRequest> parser = PARSER;
        if (parser == null) {
          synchronized (BluetoothGATTWriteRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<BluetoothGATTWriteRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final BluetoothGATTWriteRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BluetoothGATTWriteRequest();
    GeneratedMessageLite.registerDefaultInstance(
      BluetoothGATTWriteRequest.class, DEFAULT_INSTANCE);
  }

  public static BluetoothGATTWriteRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BluetoothGATTWriteRequest> PARSER;

  public static Parser<BluetoothGATTWriteRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
