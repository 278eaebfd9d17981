package com.example.esphomeproto.api;

import api.messages.BluetoothGATTCharacteristicOrBuilder;
import api.messages.BluetoothGATTServiceBuilder;
import api.messages.BluetoothGATTServiceOrBuilder;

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

public final class BluetoothGATTService extends
    GeneratedMessageLite<BluetoothGATTService, BluetoothGATTServiceBuilder> implements
    BluetoothGATTServiceOrBuilder {
  private BluetoothGATTService() {
  }

  // Static entry points to the private mutators.
  public static void accessAddAllUuid(BluetoothGATTService service, List list) {
    service.addAllUuid(list);
  }

  public static void accessAddCharacteristics(BluetoothGATTService service,
      BluetoothGATTCharacteristic characteristic) {
    service.addCharacteristics(characteristic);
  }

  public static void accessSetHandle(int handle, BluetoothGATTService service) {
    service.setHandle(handle);
  }

  public static final int UUID_FIELD_NUMBER = 1;
  private int uuidMemoizedSerializedSize = -1;
  private Internal.LongList uuid_ = emptyLongList();
  /**
   * <pre>
   ** The UUID of this service
   * </pre>
   *
   * <code>repeated uint64 uuid = 1;</code>
   * @return A list containing the uuid.
   */
  public List<Long>
      getUuidList() {
    return uuid_;
  }
  /**
   * <pre>
   ** The UUID of this service
   * </pre>
   *
   * <code>repeated uint64 uuid = 1;</code>
   * @return The count of uuid.
   */
  public int getUuidCount() {
    return ((Internal.LongList) uuid_).size();
  }
  /**
   * <pre>
   ** The UUID of this service
   * </pre>
   *
   * <code>repeated uint64 uuid = 1;</code>
   * @param index The index of the element to return.
   * @return The uuid at the given index.
   */
  public long getUuid(int index) {
    return ((Internal.LongList) uuid_).getLong(index);
  }
  private void ensureUuidIsMutable() {
    Internal.LongList tmp = uuid_;
    if (!tmp.isModifiable()) {
      uuid_ =
          mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   ** The UUID of this service
   * </pre>
   *
   * <code>repeated uint64 uuid = 1;</code>
   * @param index The index to set the value at.
   * @param value The uuid to set.
   */
  private void setUuid(
      int index, long value) {
    ensureUuidIsMutable();
    ((Internal.LongList) uuid_).setLong(index, value);
  }
  /**
   * <pre>
   ** The UUID of this service
   * </pre>
   *
   * <code>repeated uint64 uuid = 1;</code>
   * @param value The uuid to add.
   */
  private void addUuid(long value) {
    ensureUuidIsMutable();
    ((Internal.LongList) uuid_).addLong(value);
  }
  /**
   * <pre>
   ** The UUID of this service
   * </pre>
   *
   * <code>repeated uint64 uuid = 1;</code>
   * @param values The uuid to add.
   */
  private void addAllUuid(
      Iterable<? extends Long> values) {
    ensureUuidIsMutable();
    AbstractMessageLite.addAll(
        values, uuid_);
  }
  /**
   * <pre>
   ** The UUID of this service
   * </pre>
   *
   * <code>repeated uint64 uuid = 1;</code>
   */
  private void clearUuid() {
    uuid_ = emptyLongList();
  }

  public static final int HANDLE_FIELD_NUMBER = 2;
  private int handle_;
  /**
   * <pre>
   ** The handle of this service
   </pre>
   *
   * <code>uint32 handle = 2;</code>
   * @return The handle.
   */
  public int getHandle() {
    return handle_;
  }
  /**
   * <pre>
   ** The handle of this service
   </pre>
   *
   * <code>uint32 handle = 2;</code>
   * @param value The handle to set.
   */
  private void setHandle(int value) {
    handle_ = value;
  }
  /**
   * <pre>
   ** The handle of this service
   </pre>
   *
   * <code>uint32 handle = 2;</code>
   */
  private void clearHandle() {
    handle_ = 0;
  }

  public static final int CHARACTERISTICS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<BluetoothGATTCharacteristic> characteristics_ = emptyProtobufList();
  /**
   * <pre>
   ** The characteristics of this service
   </pre>
   *
   * <code>repeated BluetoothGATTCharacteristic characteristics = 3;</code>
   */
  public List<BluetoothGATTCharacteristic> getCharacteristicsList() {
    return characteristics_;
  }
  /**
   * <pre>
   ** The characteristics of this service
   </pre>
   *
   * <code>repeated BluetoothGATTCharacteristic characteristics = 3;</code>
   */
  public List<? extends BluetoothGATTCharacteristicOrBuilder> 
      getCharacteristicsOrBuilderList() {
    return characteristics_;
  }
  /**
   * <pre>
   ** The characteristics of this service
   </pre>
   *
   * <code>repeated BluetoothGATTCharacteristic characteristics = 3;</code>
   */
  public int getCharacteristicsCount() {
    return characteristics_.size();
  }
  /**
   * <pre>
   ** The characteristics of this service
   </pre>
   *
   * <code>repeated BluetoothGATTCharacteristic characteristics = 3;</code>
   */
  public BluetoothGATTCharacteristic getCharacteristics(int index) {
    return characteristics_.get(index);
  }
  /**
   * <pre>
   ** The characteristics of this service
   </pre>
   *
   * <code>repeated BluetoothGATTCharacteristic characteristics = 3;</code>
   */
  public BluetoothGATTCharacteristicOrBuilder getCharacteristicsOrBuilder(
      int index) {
    return characteristics_.get(index);
  }
  private void ensureCharacteristicsIsMutable() {
    Internal.ProtobufList<BluetoothGATTCharacteristic> tmp = characteristics_;
    if (!tmp.isModifiable()) {
      characteristics_ =
          mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   ** The characteristics of this service
   </pre>
   *
   * <code>repeated BluetoothGATTCharacteristic characteristics = 3;</code>
   */
  private void setCharacteristics(
      int index, BluetoothGATTCharacteristic value) {
    value.getClass();
  ensureCharacteristicsIsMutable();
    characteristics_.set(index, value);
  }
  /**
   * <pre>
   ** The characteristics of this service
   </pre>
   *
   * <code>repeated BluetoothGATTCharacteristic characteristics = 3;</code>
   */
  private void addCharacteristics(BluetoothGATTCharacteristic value) {
    value.getClass();
  ensureCharacteristicsIsMutable();
    characteristics_.add(value);
  }
  /**
   * <pre>
   ** The characteristics of this service
   </pre>
   *
   * <code>repeated BluetoothGATTCharacteristic characteristics = 3;</code>
   */
  private void addCharacteristics(
      int index, BluetoothGATTCharacteristic value) {
    value.getClass();
  ensureCharacteristicsIsMutable();
    characteristics_.add(index, value);
  }
  /**
   * <pre>
   ** The characteristics of this service
   </pre>
   *
   * <code>repeated BluetoothGATTCharacteristic characteristics = 3;</code>
   */
  private void addAllCharacteristics(
      Iterable<? extends BluetoothGATTCharacteristic> values) {
    ensureCharacteristicsIsMutable();
    AbstractMessageLite.addAll(
        values, characteristics_);
  }
  /**
   * <pre>
   ** The characteristics of this service
   </pre>
   *
   * <code>repeated BluetoothGATTCharacteristic characteristics = 3;</code>
   */
  private void clearCharacteristics() {
    characteristics_ = emptyProtobufList();
  }
  /**
   * <pre>
   ** The characteristics of this service
   </pre>
   *
   * <code>repeated BluetoothGATTCharacteristic characteristics = 3;</code>
   */
  private void removeCharacteristics(int index) {
    ensureCharacteristicsIsMutable();
    characteristics_.remove(index);
  }

  public static final int SHORT_UUID_FIELD_NUMBER = 4;
  private int shortUuid_;
  /**
   * <pre>
   ** The short UUID of this service
   </pre>
   *
   * <code>uint32 short_uuid = 4;</code>
   * @return The shortUuid.
   */
  public int getShortUuid() {
    return shortUuid_;
  }
  /**
   * <pre>
   ** The short UUID of this service
   </pre>
   *
   * <code>uint32 short_uuid = 4;</code>
   * @param value The shortUuid to set.
   */
  private void setShortUuid(int value) {
    shortUuid_ = value;
  }
  /**
   * <pre>
   ** The short UUID of this service
   </pre>
   *
   * <code>uint32 short_uuid = 4;</code>
   */
  private void clearShortUuid() {
    shortUuid_ = 0;
  }

  public static BluetoothGATTService parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BluetoothGATTService parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BluetoothGATTService parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BluetoothGATTService parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BluetoothGATTService parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BluetoothGATTService parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BluetoothGATTService parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BluetoothGATTService parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BluetoothGATTService parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BluetoothGATTService parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BluetoothGATTService parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BluetoothGATTService parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BluetoothGATTServiceBuilder newBuilder() {
    return (BluetoothGATTServiceBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static BluetoothGATTServiceBuilder newBuilder(BluetoothGATTService prototype) {
    return (BluetoothGATTServiceBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BluetoothGATTService();
      }
      case NEW_BUILDER: {
        return new BluetoothGATTServiceBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uuid_",
            "handle_",
            "characteristics_",
            BluetoothGATTCharacteristic.class,
            "shortUuid_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001&\u0002\u000b"
              + "\u0003\u001b\u0004\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<BluetoothGATTService> parser = PARSER;
        if (parser == null) {
          synchronized (BluetoothGATTService.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<BluetoothGATTService>(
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


  private static final BluetoothGATTService DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BluetoothGATTService();
    GeneratedMessageLite.registerDefaultInstance(
      BluetoothGATTService.class, DEFAULT_INSTANCE);
  }

  public static BluetoothGATTService getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BluetoothGATTService> PARSER;

  public static Parser<BluetoothGATTService> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

    public static void addCharacteristicTo(BluetoothGATTService m, BluetoothGATTCharacteristic v0) {
        m.addCharacteristics(v0);
    }

    public static void setHandleTo(int v0, BluetoothGATTService m) {
        m.setHandle(v0);
    }

    public static void addAllCharacteristicsTo(BluetoothGATTService service, List<BluetoothGATTCharacteristic> list) {
        service.addAllCharacteristics(list);
    }
}
