/*
 * Adapts one-argument web view callbacks to ActionHandler. The kind decides both the cast applied
 * to the argument and the handler called. Kinds 0 and 1 go to the showWebView helper class and all
 * others to the service class. invoke returns the handler's result.
 */
package com.example.ava.services;

import app.functions.ActionHandler;

import android.view.MotionEvent;

public final class WebViewValueFunction implements ActionHandler {
    public final int kind;
    public final WebViewService service;

    public WebViewValueFunction(WebViewService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override public Object invoke(Object arg) {
        switch (kind) {
            // String kinds are 0 for the title, 4 for a URL change, 7 for page start, 8 for page
            // finish and 9 for a download request.
            case 0 -> { String str = (String) arg;
                return WebViewService$showWebView$2.onTitleReceived(service, str);
            }
            // Boolean kinds are 1, 2, 3 and the default. The cast unboxes, so a null argument
            // throws NullPointerException.
            case 1 -> { boolean b = (Boolean) arg;
                return WebViewService$showWebView$2.onLoadingChanged(service, b);
            }
            case 2 -> { boolean b = (Boolean) arg;
                return WebViewService.onFullscreenChanged(service, b);
            }
            case 3 -> { boolean b = (Boolean) arg;
                return WebViewService.onKeyboardVisibilityChanged(service, b);
            }
            case 4 -> { String str = (String) arg;
                return WebViewService.onUrlChanged(service, str);
            }
            // Kinds 5 and 6 take a MotionEvent and an overlay frame, and pass them unchanged to
            // their handlers.
            case 5 -> { MotionEvent motionEvent = (MotionEvent) arg;
                return WebViewService.onTouch(service, motionEvent);
            }
            case 6 -> { OverlayLayerSplit.Frame frame = (OverlayLayerSplit.Frame) arg;
                return WebViewService.onOverlayFrame(service, frame);
            }
            case 7 -> { String str = (String) arg;
                return WebViewService.onPageStarted(service, str);
            }
            case 8 -> { String str = (String) arg;
                return WebViewService.onPageFinished(service, str);
            }
            case 9 -> { String str = (String) arg;
                return WebViewService.onDownloadRequested(service, str);
            }
            default -> { boolean b = (Boolean) arg;
                return WebViewService.onVisibilityChanged(service, b);
            }
        }
    }
}
