package api.messages;

import com.example.esphomeproto.api.AreaInfo;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Carries no setters; it exists so the builder is typed as AreaInfoOrBuilder.
 */
public final class AreaInfoBuilder extends GeneratedMessageLite.Builder<AreaInfo, AreaInfoBuilder> implements AreaInfoOrBuilder {
    public AreaInfoBuilder(AreaInfo defaultInstance) {
        super(defaultInstance);
    }
}
