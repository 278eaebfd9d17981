package com.example.ava.ui

import android.content.Context
import androidx.annotation.StringRes

/** Shows the string [resId] as a short notice, logged under [tag] (see [DownloadQueue.show]). */
fun Context.showToast(@StringRes resId: Int, tag: String) = DownloadQueue.show(this, getString(resId), tag)
