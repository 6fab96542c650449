package com.telmedor.guschat.view.util

import android.content.Context

/**
 * Authority of the app's FileProvider, used for camera captures and to tell the app's own
 * content URIs from ones granted by other apps.
 */
object FileProviderAuthority {
    fun get(context: Context): String = "${context.packageName}.provider"
}
