package com.example.ava.services

private fun WebViewService.failDownloadAndInstall() {
    // Same dialog order as the null-script path of completeDownloadAndInstall.
    hideLoadingDialog()
    showInstallFailedDialog()
}
