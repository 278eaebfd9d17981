/*
 * Runnable that hands a stored string and WebViewService to one of five static WebViewService
 * apply methods, picked by a kind code.
 */
package com.example.ava.services;

public final class WebViewStringTask implements Runnable {
    public final int kind;
    public final WebViewService service;
    public final String text;

    public WebViewStringTask(WebViewService webViewService, int i, String str) {
        this.kind = i;
        this.service = webViewService;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 3 select applyUrl, applyScript, applyTitle and applyStatus; 4 and any other
        // value select applyError, so what the string is used for depends on the code.
        switch (this.kind) {
            case 0:
                WebViewService.applyUrl(this.service, this.text);
                return;
            case 1:
                WebViewService.applyScript(this.service, this.text);
                return;
            case 2:
                WebViewService.applyTitle(this.service, this.text);
                return;
            case 3:
                WebViewService.applyStatus(this.service, this.text);
                return;
            default:
                WebViewService.applyError(this.service, this.text);
                return;
        }
    }
}
