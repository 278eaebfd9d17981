/*
 * Disconnects any port not opened by a top-level content script in the host's own session; an
 * accepted port replaces the previous one, gets host.portDelegate, then queued work is flushed and
 * drained.
 */
package app.bridge2

import org.mozilla.geckoview.WebExtension

class PortConnectDelegate(val host: ImeHost) : WebExtension.MessageDelegate {
    override fun onConnect(port: WebExtension.Port) {
        val sender = port.sender
        val trusted = sender.session === host.session &&
            sender.isTopLevel &&
            sender.environmentType == WebExtension.MessageSender.ENV_TYPE_CONTENT_SCRIPT
        if (!trusted) {
            port.disconnect()
            return
        }

        host.resetPort()
        host.port?.disconnect()
        host.port = port
        port.setDelegate(host.portDelegate)
        host.onPortReady()
        host.flushPending()
        ImeHost.drain(host)
    }
}
