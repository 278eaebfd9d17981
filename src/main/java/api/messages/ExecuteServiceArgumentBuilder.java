package api.messages;

import com.example.esphomeproto.api.ExecuteServiceArgument;

import com.google.protobuf.GeneratedMessageLite;

/**
 * This builder adds no setters; it implements ListEntitiesCameraResponseOrBuilder for its type
 * only.
 */
public final class ExecuteServiceArgumentBuilder extends GeneratedMessageLite.Builder<ExecuteServiceArgument, ExecuteServiceArgumentBuilder> implements ListEntitiesCameraResponseOrBuilder {
    public final ExecuteServiceArgumentBuilder setString(String value) {
        copyOnWrite();
        ExecuteServiceArgument.setStringOf((ExecuteServiceArgument) this.instance, value);
        return this;
    }

    public ExecuteServiceArgumentBuilder(ExecuteServiceArgument lite) {
        super(lite);
    }
}
