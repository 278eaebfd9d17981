/*
 * Wraps a web view service action as a Runnable keyed by kind, so many tasks share one class and
 * capture only the service. Kinds 0 to 14 and 16 call static helpers on the service class. Kind 15
 * goes through the companion's dispatchRefresh. Any other value calls retryOnValidated.
 */
package com.example.ava.services;

public final class WebViewTaskRunnable implements Runnable {
    public final int kind;
    /**
     * This is the only captured state; every case passes it as the sole argument.
     */
    public final WebViewService service;

    public WebViewTaskRunnable(WebViewService service, int kind) {
        this.kind = kind;
        this.service = service;
    }


    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                WebViewService.onShowComplete(service);
            }
            case 1 -> {
                WebViewService.onShowCancelled(service);
            }
            case 2 -> {
                WebViewService.reloadPage(service);
            }
            case 3 -> {
                WebViewService.showPage(service);
            }
            case 4 -> {
                WebViewService.hidePage(service);
            }
            case 5 -> {
                WebViewService.enterDormancy(service);
            }
            case 6 -> {
                WebViewService.exitDormancy(service);
            }
            case 7 -> {
                WebViewService.retryLoad(service);
            }
            case 8 -> {
                WebViewService.clearHistory(service);
            }
            case 9 -> {
                WebViewService.focusPage(service);
            }
            case 10 -> {
                WebViewService.goBack(service);
            }
            case 11 -> {
                WebViewService.goForward(service);
            }
            case 12 -> {
                WebViewService.stopLoading(service);
            }
            case 13 -> {
                WebViewService.releaseWebView(service);
            }
            case 14 -> {
                WebViewService.restoreWebView(service);
            }
            case 15 -> {
                // This is the one case routed through the companion; the rest call the service
                // class directly.
                WebViewService.Companion.dispatchRefresh(service);
            }
            case 16 -> {
                // Kind 16 and the default form the two retry paths, one on availability and one on
                // validation.
                WebViewService.retryOnAvailable(service);
            }
            default -> {
                WebViewService.retryOnValidated(service);
            }
        }
    }
}
