/*
 * Function2 whose two captured objects are stored untyped; their real types depend on kind, and
 * invoke casts both captured objects and both arguments before forwarding them.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function2;

import app.voice2.AudioPlayer;

public final class ServiceBiFunction implements Function2 {
    public final int kind;
    public final Object service;
    public final Object target;

    public ServiceBiFunction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.service = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 need a WebViewService and an R3.I captured; kind 0 expects a Boolean then
        // a String, kind 1 two Strings. Any other kind treats service as an AudioPlayer and target
        // as a VoiceSatelliteService.
        switch (this.kind) {
            case 0:
                return WebViewService$showWebView$2.i((WebViewService) this.service, (R3.I) this.target, (Boolean) obj, (String) obj2);
            case 1:
                return WebViewService$showWebView$2.o((WebViewService) this.service, (R3.I) this.target, (String) obj, (String) obj2);
            default:
                return VoiceSatelliteService.K((AudioPlayer) this.service, (VoiceSatelliteService) this.target, (Boolean) obj, (Boolean) obj2);
        }
    }
}
