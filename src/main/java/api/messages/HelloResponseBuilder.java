/*
 * Builds HelloResponse messages. Two no-argument methods set API version fields through static
 * helpers of the same name, and setName stores a string. Every method calls copyOnWrite first and
 * returns this.
 */
package api.messages;

import com.example.esphomeproto.api.HelloResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HelloResponseBuilder extends GeneratedMessageLite.Builder<HelloResponse, HelloResponseBuilder> implements MessageLiteOrBuilder {
    public HelloResponseBuilder(HelloResponse generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Takes no argument, because the value written is fixed inside
     * HelloResponse.setApiVersionMajorOne.
     */
    public final HelloResponseBuilder setApiVersionMajorOne() {
        copyOnWrite();
        HelloResponse.setApiVersionMajorOne((HelloResponse) this.instance);
        return this;
    }

    public final HelloResponseBuilder setApiVersionMinorTwelve() {
        copyOnWrite();
        HelloResponse.setApiVersionMinorTwelve((HelloResponse) this.instance);
        return this;
    }

    public final HelloResponseBuilder setName(String value) {
        copyOnWrite();
        HelloResponse.setNameOf((HelloResponse) this.instance, value);
        return this;
    }
}
