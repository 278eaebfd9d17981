/*
 * Adapts a string callback so each action is forwarded unchanged to openSettingsFromBrowser.
 */
package com.example.ava.services

internal class ApplyBrowserSidebarAction(
    private val receiver: WebViewService,
) : (String) -> Unit {
    override fun invoke(action: String) {
        receiver.openSettingsFromBrowser(action)
    }
}
