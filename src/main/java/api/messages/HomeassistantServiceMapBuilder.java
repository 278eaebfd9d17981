/*
 * Builds HomeassistantServiceMap key/value entries. setKey and setValue each call copyOnWrite,
 * hand the string to an assign helper on the message and return this for chaining.
 */
package api.messages;

import com.example.esphomeproto.api.HomeassistantServiceMap;
import com.google.protobuf.GeneratedMessageLite;

public final class HomeassistantServiceMapBuilder extends GeneratedMessageLite.Builder<HomeassistantServiceMap, HomeassistantServiceMapBuilder> implements HomeassistantServiceMapOrBuilder {
    public HomeassistantServiceMapBuilder(HomeassistantServiceMap generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Key and value are set independently, so either may be set first.
     */
    public final HomeassistantServiceMapBuilder setKey(String value) {
        copyOnWrite();
        HomeassistantServiceMap.assignKey((HomeassistantServiceMap) this.instance, value);
        return this;
    }

    public final HomeassistantServiceMapBuilder setValue(String value) {
        copyOnWrite();
        HomeassistantServiceMap.assignValue((HomeassistantServiceMap) this.instance, value);
        return this;
    }
}
