package api.messages;

import com.example.esphomeproto.api.DeviceInfo;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class DeviceInfoBuilder extends GeneratedMessageLite.Builder<DeviceInfo, DeviceInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public DeviceInfoBuilder(DeviceInfo lite) {
        super(lite);
    }
}
