/*
 * Resource ids used as view tag keys for pooling-container markers.
 */
package app.viewtags;

public abstract class PoolingContainerTags {
    public static int is_pooling_container_tag = 2131362065;
    public static int pooling_container_listener_holder_tag = 2131362198;
}
