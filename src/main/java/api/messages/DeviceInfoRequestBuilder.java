package api.messages;

import com.example.esphomeproto.api.DeviceInfoRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class DeviceInfoRequestBuilder extends GeneratedMessageLite.Builder<DeviceInfoRequest, DeviceInfoRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public DeviceInfoRequestBuilder(DeviceInfoRequest lite) {
        super(lite);
    }
}
