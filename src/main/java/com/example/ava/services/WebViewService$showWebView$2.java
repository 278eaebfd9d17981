package com.example.ava.services;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import kotlin.Unit;

/** The callbacks that the browser overlay's pages hand back while it shows them. */
public final class WebViewService$showWebView$2 {
    private WebViewService$showWebView$2() {}

    /** The overlay is shown: the active pane takes the focus, so that keys reach its page. */
    public static Object m(WebViewService service) {
        WebViewService.BrowserPane pane = service.getActivePane();
        WebView view = pane != null ? pane.getWebView() : service.getWebView();
        if (view != null) view.requestFocus();
        return Unit.INSTANCE;
    }

    /** The overlay is hidden: its pages give up the focus. */
    public static Object n(WebViewService service) {
        View root = service.getContainerView();
        if (root != null) root.clearFocus();
        return Unit.INSTANCE;
    }

    /** The active page's title shows in the toolbar. */
    public static Object onTitleReceived(WebViewService service, String title) {
        TextView view = service.getTitleView();
        if (view != null && !title.isEmpty()) view.setText(title);
        return Unit.INSTANCE;
    }

    /** While a page loads its title is dimmed. */
    public static Object onLoadingChanged(WebViewService service, boolean loading) {
        service.setLoading(loading);
        TextView view = service.getTitleView();
        if (view != null) view.setAlpha(loading ? 0.5f : 1f);
        return Unit.INSTANCE;
    }
}
