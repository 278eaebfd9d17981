/*
 * Runnable that captures a NotificationOverlayService, a NotificationScene and a
 * NotificationSettings and, when run, passes all three to either presentAfterSettings or
 * bindBanner depending on kind. The three references are fixed at construction, so the call sees
 * the scene and settings that existed when the runnable was built, not any later ones.
 */
package com.example.ava.services;

import com.example.ava.settings.NotificationSettings;

import app.icons.NotificationScene;

public final class NotificationSettingsRunnable implements Runnable {
    public final int kind;
    public final NotificationScene helper;
    public final NotificationOverlayService service;
    public final NotificationSettings settings;

    public NotificationSettingsRunnable(NotificationOverlayService notificationOverlayService, NotificationScene notificationScene, NotificationSettings notificationSettings, int i) {
        this.kind = i;
        this.service = notificationOverlayService;
        this.helper = notificationScene;
        this.settings = notificationSettings;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 presents through presentAfterSettings; any other kind, such as 1, binds through
        // bindBanner.
        switch (this.kind) {
            case 0:
                // Reading the fields into locals changes nothing; the static method receives the
                // same references the constructor stored.
                NotificationScene notificationScene = this.helper;
                NotificationSettings notificationSettings = this.settings;
                NotificationOverlayService.presentAfterSettings(this.service, notificationScene, notificationSettings);
                return;
            default:
                NotificationScene notificationScene2 = this.helper;
                NotificationSettings notificationSettings2 = this.settings;
                NotificationOverlayService.bindBanner(this.service, notificationScene2, notificationSettings2);
                return;
        }
    }
}
