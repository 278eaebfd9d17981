package com.example.ava.services

import android.webkit.PermissionRequest
import app.bridge2.DeferredCall

/**
 * A page's request for the camera or microphone: granted when the browser settings allow each resource it
 * asks for (cameraAllowed, microphoneAllowed), denied otherwise; the decision is posted as a [DeferredCall].
 */
object WebViewPermissionCoordinator {
    @JvmStatic
    fun onRequest(service: WebViewService, request: PermissionRequest) {
        val settings = service.currentSettings
        val granted = request.resources.all {
            (it == PermissionRequest.RESOURCE_VIDEO_CAPTURE && settings.cameraAllowed) ||
                (it == PermissionRequest.RESOURCE_AUDIO_CAPTURE && settings.microphoneAllowed)
        }
        service.mainHandler.post(DeferredCall(granted, request))
    }

    @JvmStatic
    fun applyDecision(granted: Boolean, request: PermissionRequest) {
        if (granted) request.grant(request.resources) else request.deny()
    }
}
