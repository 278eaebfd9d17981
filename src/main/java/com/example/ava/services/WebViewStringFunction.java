/*
 * Passes each incoming string to resolveUrl with the captured count and flag and returns its
 * result. No service instance is captured.
 */
package com.example.ava.services;

import app.functions.ActionHandler;

public final class WebViewStringFunction implements ActionHandler {
    public final boolean flag;
    public final int count;


    public WebViewStringFunction(boolean flag, int count) {

        this.flag = flag;
        this.count = count;
    }

    @Override
    public Object invoke(Object arg) {
        String str = (String) arg;
        return WebViewService.resolveUrl(str, count, flag);
    }
}
