/*
 * Builds a HomeassistantServiceResponse. setCallId and setServiceName take an int and a string,
 * and addData takes one HomeassistantServiceMap entry; clearData and markWantsResponse take no
 * argument. Each of these calls copyOnWrite, then a static method on the message, and returns the
 * builder. getDataList2 only reads.
 */
package api.messages;

import com.example.esphomeproto.api.HomeassistantServiceMap;
import com.example.esphomeproto.api.HomeassistantServiceResponse;
import com.google.protobuf.GeneratedMessageLite;


import java.util.List;

public final class HomeassistantServiceResponseBuilder extends GeneratedMessageLite.Builder<HomeassistantServiceResponse, HomeassistantServiceResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final HomeassistantServiceResponseBuilder addData(HomeassistantServiceMap value) {
        copyOnWrite();
        HomeassistantServiceResponse.appendData(instance, value);
        return this;
    }

    /**
     * Reads without copyOnWrite because nothing is written; the unmodifiable wrapper makes add or
     * remove on the result throw UnsupportedOperationException.
     */
    public final List<HomeassistantServiceMap> getDataList2() {
        return java.util.Collections.unmodifiableList((instance).getDataList());
    }

    public final HomeassistantServiceResponseBuilder setCallId(int value) {
        copyOnWrite();
        HomeassistantServiceResponse.withCallId(instance, value);
        return this;
    }

    public final HomeassistantServiceResponseBuilder clearData() {
        copyOnWrite();
        HomeassistantServiceResponse.markEvent(instance);
        return this;
    }

    public final HomeassistantServiceResponseBuilder setServiceName(String value) {
        copyOnWrite();
        HomeassistantServiceResponse.withService(instance, value);
        return this;
    }

    /**
     * Marks the call as wanting a response.
     */
    public final HomeassistantServiceResponseBuilder markWantsResponse() {
        copyOnWrite();
        HomeassistantServiceResponse.markWantsResponse(instance);
        return this;
    }

    /**
     * Passes the starting message on; every method above reads or writes it through the inherited
     * instance.
     */
    public HomeassistantServiceResponseBuilder(HomeassistantServiceResponse lite) {
        super(lite);
    }
}
