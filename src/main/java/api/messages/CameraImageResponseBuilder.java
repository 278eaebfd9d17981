package api.messages;

import com.example.esphomeproto.api.CameraImageResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class CameraImageResponseBuilder extends com.google.protobuf.y1_2 implements com.google.protobuf.s2_2 {
    /**
     * The value is stored through setData2 after the copy.
     */
    public final void setData(com.google.protobuf.p_2 value) {
        copyOnWrite();
        CameraImageResponse.setData2((CameraImageResponse) (Object) this.instance, value);
    }

    public final void setDone(boolean value) {
        copyOnWrite();
        CameraImageResponse.setDone2((CameraImageResponse) (Object) this.instance, value);
    }

    /**
     * The int goes through setKey2, so the field set is the one setKey2 writes.
     */
    public final void setLength(int value) {
        copyOnWrite();
        CameraImageResponse.setKey2((CameraImageResponse) (Object) this.instance, value);
    }

    public CameraImageResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
