/*
 * Assembles a CameraImageResponse from three chained setters for a ByteString of data, a done flag
 * and an int key. Each calls copyOnWrite, forwards the value to a static set...2 method of the
 * message and returns this.
 */
package api.messages;

import com.example.esphomeproto.api.CameraImageResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class CameraImageResponseBuilder extends GeneratedMessageLite.Builder<CameraImageResponse, CameraImageResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final CameraImageResponseBuilder setData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        CameraImageResponse.setData2(this.instance, value);
        return this;
    }

    public final CameraImageResponseBuilder setDone(boolean value) {
        copyOnWrite();
        CameraImageResponse.setDone2(this.instance, value);
        return this;
    }

    public final CameraImageResponseBuilder setKey(int value) {
        copyOnWrite();
        CameraImageResponse.setKey2(this.instance, value);
        return this;
    }

    /**
     * Starts the builder from the given message, which the setters then update through the
     * inherited instance.
     */
    public CameraImageResponseBuilder(CameraImageResponse lite) {
        super(lite);
    }
}
