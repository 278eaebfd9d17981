package com.example.esphomeproto.api;

import api.messages.LegacyCoverState;
import api.messages.CoverOperation;
import api.messages.CoverStateResponseBuilder;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class CoverStateResponse extends
    GeneratedMessageLite<CoverStateResponse, CoverStateResponseBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private CoverStateResponse() {
  }
  public static final int KEY_FIELD_NUMBER = 1;
  private int key_;
  /**
   * <code>fixed32 key = 1;</code>
   * @return The key.
   */
  public int getKey() {
    return key_;
  }
  /**
   * <code>fixed32 key = 1;</code>
   * @param value The key to set.
   */
  private void setKey(int value) {

    key_ = value;
  }
  /**
   * <code>fixed32 key = 1;</code>
   */
  private void clearKey() {

    key_ = 0;
  }

  public static final int LEGACY_STATE_FIELD_NUMBER = 2;
  private int legacyState_;
  /**
   * <code>LegacyCoverState legacy_state = 2 [deprecated = true];</code>
   * @return The enum numeric value on the wire for legacyState.
   */
  @java.lang.Deprecated
  public int getLegacyStateValue() {
    return legacyState_;
  }
  /**
   * <code>LegacyCoverState legacy_state = 2 [deprecated = true];</code>
   * @return The legacyState.
   */
  @java.lang.Deprecated
  public LegacyCoverState getLegacyState() {
    LegacyCoverState result;
    switch (legacyState_) {
      case 0:
        result = LegacyCoverState.LEGACY_COVER_STATE_OPEN;
        break;
      case 1:
        result = LegacyCoverState.LEGACY_COVER_STATE_CLOSED;
        break;
      default:
        result = null;
        break;
    }
    return result == null ? LegacyCoverState.UNRECOGNIZED : result;
  }
  /**
   * <code>LegacyCoverState legacy_state = 2 [deprecated = true];</code>
   * @param value The enum numeric value on the wire for legacyState to set.
   */
  private void setLegacyStateValue(int value) {
      legacyState_ = value;
  }
  /**
   * <code>LegacyCoverState legacy_state = 2 [deprecated = true];</code>
   * @param value The legacyState to set.
   */
  private void setLegacyState(LegacyCoverState value) {
    legacyState_ = value.getNumber();

  }
  /**
   * <code>LegacyCoverState legacy_state = 2 [deprecated = true];</code>
   */
  private void clearLegacyState() {

    legacyState_ = 0;
  }

  public static final int POSITION_FIELD_NUMBER = 3;
  private float position_;
  /**
   * <code>float position = 3;</code>
   * @return The position.
   */
  public float getPosition() {
    return position_;
  }
  /**
   * <code>float position = 3;</code>
   * @param value The position to set.
   */
  private void setPosition(float value) {

    position_ = value;
  }
  /**
   * <code>float position = 3;</code>
   */
  private void clearPosition() {

    position_ = 0F;
  }

  public static final int TILT_FIELD_NUMBER = 4;
  private float tilt_;
  /**
   * <code>float tilt = 4;</code>
   * @return The tilt.
   */
  public float getTilt() {
    return tilt_;
  }
  /**
   * <code>float tilt = 4;</code>
   * @param value The tilt to set.
   */
  private void setTilt(float value) {

    tilt_ = value;
  }
  /**
   * <code>float tilt = 4;</code>
   */
  private void clearTilt() {

    tilt_ = 0F;
  }

  public static final int CURRENT_OPERATION_FIELD_NUMBER = 5;
  private int currentOperation_;
  /**
   * <code>CoverOperation current_operation = 5;</code>
   * @return The enum numeric value on the wire for currentOperation.
   */
  public int getCurrentOperationValue() {
    return currentOperation_;
  }
  /**
   * <code>CoverOperation current_operation = 5;</code>
   * @return The currentOperation.
   */
  public CoverOperation getCurrentOperation() {
    CoverOperation result;
    switch (currentOperation_) {
      case 0:
        result = CoverOperation.COVER_OPERATION_IDLE;
        break;
      case 1:
        result = CoverOperation.COVER_OPERATION_IS_OPENING;
        break;
      case 2:
        result = CoverOperation.COVER_OPERATION_IS_CLOSING;
        break;
      default:
        result = null;
        break;
    }
    return result == null ? CoverOperation.UNRECOGNIZED : result;
  }
  /**
   * <code>CoverOperation current_operation = 5;</code>
   * @param value The enum numeric value on the wire for currentOperation to set.
   */
  private void setCurrentOperationValue(int value) {
      currentOperation_ = value;
  }
  /**
   * <code>CoverOperation current_operation = 5;</code>
   * @param value The currentOperation to set.
   */
  private void setCurrentOperation(CoverOperation value) {
    currentOperation_ = value.getNumber();

  }
  /**
   * <code>CoverOperation current_operation = 5;</code>
   */
  private void clearCurrentOperation() {

    currentOperation_ = 0;
  }

  public static final int DEVICE_ID_FIELD_NUMBER = 6;
  private int deviceId_;
  /**
   * <code>uint32 device_id = 6;</code>
   * @return The deviceId.
   */
  public int getDeviceId() {
    return deviceId_;
  }
  /**
   * <code>uint32 device_id = 6;</code>
   * @param value The deviceId to set.
   */
  private void setDeviceId(int value) {

    deviceId_ = value;
  }
  /**
   * <code>uint32 device_id = 6;</code>
   */
  private void clearDeviceId() {

    deviceId_ = 0;
  }

  public static CoverStateResponse parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CoverStateResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoverStateResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CoverStateResponse parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoverStateResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CoverStateResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoverStateResponse parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CoverStateResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CoverStateResponse parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CoverStateResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CoverStateResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CoverStateResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CoverStateResponseBuilder newBuilder() {
    return (CoverStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static CoverStateResponseBuilder newBuilder(CoverStateResponse prototype) {
    return (CoverStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CoverStateResponse();
      }
      case NEW_BUILDER: {
        return new CoverStateResponseBuilder(DEFAULT_INSTANCE);
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "key_",
            "legacyState_",
            "position_",
            "tilt_",
            "currentOperation_",
            "deviceId_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0006\u0002" +
              "\f\u0003\u0001\u0004\u0001\u0005\f\u0006\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CoverStateResponse.class) {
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


  private static final CoverStateResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CoverStateResponse();
    GeneratedMessageLite.registerDefaultInstance(
      CoverStateResponse.class, DEFAULT_INSTANCE);
  }

  public static CoverStateResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CoverStateResponse> PARSER;

  public static Parser<CoverStateResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
