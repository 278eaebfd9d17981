/*
 * Runnable that forwards its QuickEntityCameraRenderer to one of three static renderer methods,
 * picked by a kind code fixed at construction.
 */
package com.example.ava.services;

public final class CameraRendererTask implements Runnable {
    public final int kind;
    public final QuickEntityCameraRenderer renderer;

    public CameraRendererTask(QuickEntityCameraRenderer quickEntityCameraRenderer, int i) {
        this.kind = i;
        this.renderer = quickEntityCameraRenderer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 and 1 map to startStream and stopStream; every other value, such as 2 or -1,
        // runs releaseResources.
        switch (this.kind) {
            case 0:
                QuickEntityCameraRenderer.startStream(this.renderer);
                return;
            case 1:
                QuickEntityCameraRenderer.stopStream(this.renderer);
                return;
            default:
                QuickEntityCameraRenderer.releaseResources(this.renderer);
                return;
        }
    }
}
