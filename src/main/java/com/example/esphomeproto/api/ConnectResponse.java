package com.example.esphomeproto.api;

import api.messages.ConnectResponseBuilder;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ConnectResponse extends
    GeneratedMessageLite<ConnectResponse, ConnectResponseBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private ConnectResponse() {
  }
  public static final int INVALID_PASSWORD_FIELD_NUMBER = 1;
  private boolean invalidPassword_;
  /**
   * <code>bool invalid_password = 1;</code>
   * @return The invalidPassword.
   */
  public boolean getInvalidPassword() {
    return invalidPassword_;
  }
  /**
   * <code>bool invalid_password = 1;</code>
   * @param value The invalidPassword to set.
   */
  private void setInvalidPassword(boolean value) {

    invalidPassword_ = value;
  }
  /**
   * <code>bool invalid_password = 1;</code>
   */
  private void clearInvalidPassword() {

    invalidPassword_ = false;
  }

  public static ConnectResponse parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ConnectResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConnectResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ConnectResponse parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConnectResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ConnectResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConnectResponse parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ConnectResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConnectResponse parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ConnectResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConnectResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ConnectResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ConnectResponseBuilder newBuilder() {
    return (ConnectResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ConnectResponseBuilder newBuilder(ConnectResponse prototype) {
    return (ConnectResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ConnectResponse();
      }
      case NEW_BUILDER: {
        return new ConnectResponseBuilder(DEFAULT_INSTANCE);
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "invalidPassword_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ConnectResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ConnectResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ConnectResponse();
    GeneratedMessageLite.registerDefaultInstance(
      ConnectResponse.class, DEFAULT_INSTANCE);
  }

  public static ConnectResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ConnectResponse> PARSER;

  public static Parser<ConnectResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
