/*
 * Serializer lookup driven by a selector, exposed as a no-argument ClickAction. It covers remote
 * AI profiles, screensaver and Velravo settings, sidebar keys and layout, software AEC room and
 * strength, NS strength, voice print enrollment, speech engines and wake mode.
 */
package com.example.ava.settings;

import app.ava.functions.ClickAction;

public final class DefaultSettingsProvider implements ClickAction {
    public final int value;

    public DefaultSettingsProvider(int i) {
        this.value = i;
    }

    // Creates the serializer selected by value.
    @Override // app.ava.functions.ClickAction
    public final Object invoke() {
        // Indices 0 to 19 each call one factory; any other value, such as 20 or -1, returns the
        // WakeMode serializer.
        switch (this.value) {
            case 0:
                return RemoteAiProfile.kindSerializer();
            case 1:
                return RemoteAiSettings.profileListSerializer();
            case 2:
                return ScreensaverSettings.childSerializer();
            case 3:
                return VelravoSettings.childSerializer();
            case 4:
                return SidebarDockKey.createSerializer();
            case 5:
                return SidebarItemKey.createSerializer();
            case 6:
                return SidebarPosition.createSerializer();
            case 7:
                // Indices 6 and 7 both concern sidebar position, one through SidebarPosition and
                // one through SidebarSettings. Indices 7 to 11 all read SidebarSettings, so these
                // numbers must stay stable for existing callers.
                return SidebarSettings.positionSerializer();
            case 8:
                return SidebarSettings.itemOrderSerializer();
            case 9:
                return SidebarSettings.hiddenItemsSerializer();
            case 10:
                return SidebarSettings.dockItemsSerializer();
            case 11:
                return SidebarSettings.itemListSerializer();
            case 12:
                return SoftwareAecRoom.createSerializer();
            case 13:
                return SoftwareAecStrength.createSerializer();
            case 14:
                return SoftwareNsStrength.createSerializer();
            case 15:
                return VoicePrintEnrollmentMode.createSerializer();
            case 16:
                return VoiceSttEngine.createSerializer();
            case 17:
                return VoiceSttSettings.engineSerializer();
            case 18:
                return VoiceTtsEngine.createSerializer();
            case 19:
                return VoiceTtsSettings.engineSerializer();
            default:
                return WakeMode.createSerializer();
        }
    }
}
