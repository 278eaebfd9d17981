package api.messages;

import com.google.protobuf.GeneratedMessageLite;

/**
 * This builder adds no setters; only the inherited GeneratedMessageLite.Builder behaviour is
 * available.
 */
public final class ListEntitiesCoverResponseBuilder extends GeneratedMessageLite.Builder implements ListEntitiesCoverResponseOrBuilder {
    public ListEntitiesCoverResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
