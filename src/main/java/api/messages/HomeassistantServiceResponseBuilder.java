package api.messages;

import com.example.esphomeproto.api.HomeassistantServiceMap;
import com.example.esphomeproto.api.HomeassistantServiceResponse;
import com.google.protobuf.GeneratedMessageLite;

import j$.util.DesugarCollections;

import java.util.List;

/**
 * Every mutator here calls copyOnWrite before its static writer touches instance. Keep that order
 * in any setter added later.
 */
public final class HomeassistantServiceResponseBuilder extends com.google.protobuf.y1_2 implements com.google.protobuf.s2_2 {
    public final void addData(HomeassistantServiceMap value) {
        copyOnWrite();
        // The cast through Object compiles whatever instance is declared as. An instance of
        // another message type fails here with ClassCastException.
        HomeassistantServiceResponse.appendData((HomeassistantServiceResponse) (Object) instance, value);
    }

    /**
     * The list is read-only and throws UnsupportedOperationException on change, so add entries
     * through addData.
     */
    public final List<HomeassistantServiceMap> getDataList2() {
        return DesugarCollections.unmodifiableList(((HomeassistantServiceResponse) (Object) instance).getDataList());
    }

    public final void setCallId(int value) {
        copyOnWrite();
        HomeassistantServiceResponse.withCallId((HomeassistantServiceResponse) (Object) instance, value);
    }

    /**
     * This resets exactly what markEvent resets on the instance.
     */
    public final void clearData() {
        copyOnWrite();
        HomeassistantServiceResponse.markEvent((HomeassistantServiceResponse) (Object) instance);
    }

    public final void setServiceName(String value) {
        copyOnWrite();
        HomeassistantServiceResponse.withService((HomeassistantServiceResponse) (Object) instance, value);
    }

    /**
     * This resets exactly what markWantsResponse resets on the instance.
     */
    public final void clearServiceName() {
        copyOnWrite();
        HomeassistantServiceResponse.markWantsResponse((HomeassistantServiceResponse) (Object) instance);
    }

    public HomeassistantServiceResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
