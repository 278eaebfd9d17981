// Stand-in for GeckoView (Mozilla's browser engine, not served here and not rebuilt): only the
// members the app calls. No extension runs here, so no port ever connects.
package org.mozilla.geckoview;

public class WebExtension {
    public final String location;
    public final String id;

    public WebExtension(String location, String id) {
        this.location = location;
        this.id = id;
    }

    public interface MessageDelegate {
        default void onConnect(Port port) {
        }
    }

    public interface PortDelegate {
        default void onPortMessage(Object message, Port port) {
        }

        default void onDisconnect(Port port) {
        }
    }

    public static class MessageSender {
        public static final int ENV_TYPE_UNKNOWN = 0;
        public static final int ENV_TYPE_EXTENSION = 1;
        public static final int ENV_TYPE_CONTENT_SCRIPT = 2;

        public final GeckoSession session;
        public final int environmentType;
        private final boolean topLevel;

        public MessageSender(GeckoSession session, int environmentType, boolean topLevel) {
            this.session = session;
            this.environmentType = environmentType;
            this.topLevel = topLevel;
        }

        public boolean isTopLevel() {
            return topLevel;
        }
    }

    public static class Port {
        public final String name;
        public final MessageSender sender;
        private PortDelegate delegate;
        private boolean connected = true;

        public Port(String name, MessageSender sender) {
            this.name = name;
            this.sender = sender;
        }

        public void setDelegate(PortDelegate delegate) {
            this.delegate = delegate;
        }

        public void postMessage(org.json.JSONObject message) {
        }

        public void disconnect() {
            if (!connected) return;
            connected = false;
            if (delegate != null) delegate.onDisconnect(this);
        }
    }

    /** A session's message delegates, one per extension and native app name. */
    public static class SessionController {
        private final java.util.Map<String, MessageDelegate> delegates = new java.util.HashMap<>();

        public void setMessageDelegate(WebExtension extension, MessageDelegate delegate, String nativeApp) {
            delegates.put(extension.id + "/" + nativeApp, delegate);
        }
    }
}
