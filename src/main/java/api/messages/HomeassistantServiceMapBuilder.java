package api.messages;

import com.example.esphomeproto.api.HomeassistantServiceMap;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for HomeassistantServiceMap. Each setter copies a built message and then writes one
 * string field.
 */
public final class HomeassistantServiceMapBuilder extends GeneratedMessageLite.Builder implements HomeassistantServiceMapOrBuilder {
    public HomeassistantServiceMapBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setServiceName(String value) {
        copyOnWrite();
        HomeassistantServiceMap.assignKey((HomeassistantServiceMap) this.instance, value);
    }

    public final void setServiceArgs(String value) {
        copyOnWrite();
        HomeassistantServiceMap.assignValue((HomeassistantServiceMap) this.instance, value);
    }
}
