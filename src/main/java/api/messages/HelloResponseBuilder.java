package api.messages;

import com.example.esphomeproto.api.HelloResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for HelloResponse. Each method copies a built message before changing it.
 */
public final class HelloResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public HelloResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void clearName() {
        copyOnWrite();
        HelloResponse.setApiVersionMajorOne((HelloResponse) this.instance);
    }

    public final void clearApiVersion() {
        copyOnWrite();
        HelloResponse.setApiVersionMinorTwelve((HelloResponse) this.instance);
    }

    /**
     * Writes the name field as given.
     */
    public final void setName(String value) {
        copyOnWrite();
        HelloResponse.setNameOf((HelloResponse) this.instance, value);
    }
}
