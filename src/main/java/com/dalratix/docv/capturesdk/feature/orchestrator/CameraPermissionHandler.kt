package com.dalratix.docv.capturesdk.feature.orchestrator

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.dalratix.docv.capturesdk.models.StartSessionModel

/**
 * Starts the camera of a module screen once the camera permission is there: at once when it is
 * already granted, else after the user grants it through [permissionLauncher].
 */
internal class CameraPermissionHandler(
    private val context: Context,
    private val onPermissionGranted: () -> Unit,
    private val permissionLauncher: ActivityResultLauncher<String>,
    val startSessionModel: StartSessionModel?,
) {
    fun requestCamera() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /** A refusal leaves the screen as it is; uploading a file stays possible. */
    fun onPermissionResult(granted: Boolean) {
        if (granted) onPermissionGranted()
    }
}
