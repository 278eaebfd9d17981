package api.messages;

import com.example.esphomeproto.api.CameraImageRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class CameraImageRequestBuilder extends GeneratedMessageLite.Builder<CameraImageRequest, CameraImageRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final CameraImageRequestBuilder setSingle(boolean value) {
        copyOnWrite();
        CameraImageRequest.setSingleOf((CameraImageRequest) this.instance, value);
        return this;
    }

    public CameraImageRequestBuilder(CameraImageRequest lite) {
        super(lite);
    }
}
