// Stand-in for GeckoView (Mozilla's browser engine, not served here and not rebuilt): only the
// members the app calls. A load reports its page state through the delegates as the engine would:
// page start, then (after fetching the document over HTTP) first composite and page stop, or a
// network load error. Pages are not rendered and scripts do not run.
package org.mozilla.geckoview;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class GeckoSession {
    public interface ContentDelegate {
        default void onFullScreen(GeckoSession session, boolean fullScreen) {
        }

        default void onCrash(GeckoSession session) {
        }

        default void onFirstComposite(GeckoSession session) {
        }

        default void onExternalResponse(GeckoSession session, WebResponse response) {
        }
    }

    public interface ProgressDelegate {
        default void onPageStart(GeckoSession session, String url) {
        }

        default void onPageStop(GeckoSession session, boolean success) {
        }
    }

    public interface NavigationDelegate {
        class LoadRequest {
            public final String uri;

            public LoadRequest(String uri) {
                this.uri = uri;
            }
        }

        default void onCanGoBack(GeckoSession session, boolean canGoBack) {
        }

        default void onCanGoForward(GeckoSession session, boolean canGoForward) {
        }

        default GeckoResult<AllowOrDeny> onLoadRequest(GeckoSession session, LoadRequest request) {
            return null;
        }

        default GeckoResult<String> onLoadError(GeckoSession session, String uri, WebRequestError error) {
            return null;
        }
    }

    public interface PermissionDelegate {
        int PERMISSION_GEOLOCATION = 0;
        int PERMISSION_AUTOPLAY_AUDIBLE = 5;
        int PERMISSION_AUTOPLAY_INAUDIBLE = 6;

        interface Callback {
            default void grant() {
            }

            default void reject() {
            }
        }

        class ContentPermission {
            public static final int VALUE_PROMPT = 3;
            public static final int VALUE_DENY = 2;
            public static final int VALUE_ALLOW = 1;

            public final String uri;
            public final int permission;

            public ContentPermission(String uri, int permission) {
                this.uri = uri;
                this.permission = permission;
            }
        }

        default void onAndroidPermissionsRequest(GeckoSession session, String[] permissions, Callback callback) {
            callback.reject();
        }

        default GeckoResult<Integer> onContentPermissionRequest(GeckoSession session, ContentPermission permission) {
            return null;
        }
    }

    public interface PromptDelegate {
        class PromptResponse {
            /** What the page gets back: null for a dismissed prompt, the choice or the picked files. */
            public final Object value;

            PromptResponse(Object value) {
                this.value = value;
            }
        }

        class BasePrompt {
            public final String title;
            public final String message;

            BasePrompt(String title, String message) {
                this.title = title;
                this.message = message;
            }

            public PromptResponse dismiss() {
                return new PromptResponse(null);
            }
        }

        class AlertPrompt extends BasePrompt {
            public AlertPrompt(String title, String message) {
                super(title, message);
            }
        }

        class ButtonPrompt extends BasePrompt {
            public ButtonPrompt(String title, String message) {
                super(title, message);
            }
        }

        class TextPrompt extends BasePrompt {
            public TextPrompt(String title, String message) {
                super(title, message);
            }
        }

        class BeforeUnloadPrompt extends BasePrompt {
            public BeforeUnloadPrompt() {
                super(null, null);
            }

            public PromptResponse confirm(AllowOrDeny allowOrDeny) {
                return new PromptResponse(allowOrDeny);
            }
        }

        class FilePrompt extends BasePrompt {
            public static class Type {
                public static final int SINGLE = 1;
                public static final int MULTIPLE = 2;
            }

            public final int type;
            public final String[] mimeTypes;

            public FilePrompt(int type, String[] mimeTypes) {
                super(null, null);
                this.type = type;
                this.mimeTypes = mimeTypes;
            }

            public PromptResponse confirm(android.content.Context context, android.net.Uri uri) {
                return new PromptResponse(uri);
            }

            public PromptResponse confirm(android.content.Context context, android.net.Uri[] uris) {
                return new PromptResponse(uris);
            }
        }

        default GeckoResult<PromptResponse> onAlertPrompt(GeckoSession session, AlertPrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onButtonPrompt(GeckoSession session, ButtonPrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onTextPrompt(GeckoSession session, TextPrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onFilePrompt(GeckoSession session, FilePrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onBeforeUnloadPrompt(GeckoSession session, BeforeUnloadPrompt prompt) {
            return null;
        }
    }

    public interface ScrollDelegate {
        default void onScrollChanged(GeckoSession session, int scrollX, int scrollY) {
        }
    }

    public interface TextInputDelegate {
        default void restartInput(GeckoSession session, int reason) {
        }

        default void showSoftInput(GeckoSession session) {
        }

        default void hideSoftInput(GeckoSession session) {
        }
    }

    public static class Loader {
        String uri;
        int flags;

        public Loader uri(String uri) {
            this.uri = uri;
            return this;
        }

        public Loader flags(int flags) {
            this.flags = flags;
            return this;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> history = new ArrayList<>();
    private int index = -1;
    private boolean open;
    private GeckoRuntime runtime;
    private ContentDelegate contentDelegate;
    private ProgressDelegate progressDelegate;
    private NavigationDelegate navigationDelegate;
    private PermissionDelegate permissionDelegate;
    private PromptDelegate promptDelegate;
    private ScrollDelegate scrollDelegate;
    private TextInputDelegate textInputDelegate;
    private final WebExtension.SessionController webExtensionController = new WebExtension.SessionController();

    public void open(GeckoRuntime runtime) {
        this.runtime = runtime;
        open = true;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
    }

    public GeckoRuntime getRuntime() {
        return runtime;
    }

    public WebExtension.SessionController getWebExtensionController() {
        return webExtensionController;
    }

    public void setContentDelegate(ContentDelegate d) { contentDelegate = d; }
    public void setProgressDelegate(ProgressDelegate d) { progressDelegate = d; }
    public void setNavigationDelegate(NavigationDelegate d) { navigationDelegate = d; }
    public void setPermissionDelegate(PermissionDelegate d) { permissionDelegate = d; }
    public void setPromptDelegate(PromptDelegate d) { promptDelegate = d; }
    public PromptDelegate getPromptDelegate() { return promptDelegate; }
    public void setScrollDelegate(ScrollDelegate d) { scrollDelegate = d; }
    public void setTextInputDelegate(TextInputDelegate d) { textInputDelegate = d; }

    public void loadUri(String uri) {
        load(new Loader().uri(uri));
    }

    public void load(Loader loader) {
        String uri = loader.uri;
        if (!open || uri == null || uri.startsWith("javascript:")) return;
        if (navigationDelegate != null) {
            GeckoResult<AllowOrDeny> decision = navigationDelegate.onLoadRequest(this, new NavigationDelegate.LoadRequest(uri));
            if (decision != null && decision.poll() == AllowOrDeny.DENY) return;
        }
        while (history.size() > index + 1) history.remove(history.size() - 1);
        history.add(uri);
        index = history.size() - 1;
        navigate(uri);
    }

    public void reload() {
        if (index >= 0) navigate(history.get(index));
    }

    public void stop() {
    }

    public void goBack() {
        if (index > 0) navigate(history.get(--index));
    }

    public void goForward() {
        if (index + 1 < history.size()) navigate(history.get(++index));
    }

    private void navigate(String uri) {
        main.post(() -> {
            if (navigationDelegate != null) {
                navigationDelegate.onCanGoBack(this, index > 0);
                navigationDelegate.onCanGoForward(this, index + 1 < history.size());
            }
            if (progressDelegate != null) progressDelegate.onPageStart(this, uri);
        });
        new Thread(() -> {
            boolean ok = fetch(uri);
            main.post(() -> {
                if (!open) return;
                if (ok) {
                    if (contentDelegate != null) contentDelegate.onFirstComposite(this);
                } else if (navigationDelegate != null) {
                    navigationDelegate.onLoadError(this, uri,
                            new WebRequestError(WebRequestError.ERROR_CONNECTION_REFUSED, WebRequestError.ERROR_CATEGORY_NETWORK));
                }
                if (progressDelegate != null) progressDelegate.onPageStop(this, ok);
            });
        }, "GeckoStandInLoad").start();
    }

    private static boolean fetch(String uri) {
        if (!uri.startsWith("http://") && !uri.startsWith("https://")) return true;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(uri).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            return conn.getResponseCode() < 500;
        } catch (Exception e) {
            return false;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
