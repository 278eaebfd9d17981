/*
 * Ends a download-and-install flow by hiding the loading dialog, then either registering and
 * announcing the script or reporting failure when it is null.
 */
package com.example.ava.services

import app.compat.UserScript

internal fun WebViewService.completeDownloadAndInstall(script: UserScript?) {
    hideLoadingDialog()
    if (script != null) {
        userScriptManager.addScript(script)
        showScriptInstalledDialog(script.name)
    } else {
        showInstallFailedDialog()
    }
}
