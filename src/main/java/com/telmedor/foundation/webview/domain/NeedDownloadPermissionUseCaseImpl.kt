/*
 * Reports whether a download needs the legacy storage write permission to be requested first.
 */
package com.telmedor.foundation.webview.domain

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NeedDownloadPermissionUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : NeedDownloadPermissionUseCase {

    /**
     * This is true only below API 29 when the permission is not granted, and on API 29 and above
     * it is always false.
     */
    override fun invoke(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
    }
}
