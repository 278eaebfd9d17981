/*
 * Closes the loading dialog first, then reports that the script install failed.
 */
package com.example.ava.services

internal fun WebViewService.failDownloadAndInstall() {
    hideLoadingDialog()
    showInstallFailedDialog()
}
