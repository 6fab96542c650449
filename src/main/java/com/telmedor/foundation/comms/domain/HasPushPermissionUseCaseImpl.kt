/*
 * Reports whether the app may show notifications, choosing the check by Android version. Below
 * Android 13 it asks the notification manager, and from 13 on it checks the runtime
 * POST_NOTIFICATIONS permission.
 */
package com.telmedor.foundation.comms.domain

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Use case to check if the user has granted notifications permissions to the app
 */
class HasPushPermissionUseCaseImpl @Inject constructor(
  @ApplicationContext private val context: Context
) : HasPushPermissionUseCase {

  /**
   * runCatching turns any exception from the platform calls into a failed Result.
   */
  override suspend fun invoke(): Result<PermissionStatus> = runCatching {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      val notificationManager = NotificationManagerCompat.from(context)
      // Before Android 13 there is no runtime grant, so blocked notifications map to DISABLED.
      if(notificationManager.areNotificationsEnabled()) PermissionStatus.GRANTED
      else PermissionStatus.DISABLED
    } else {
      when (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)) {
        PackageManager.PERMISSION_GRANTED -> PermissionStatus.GRANTED
        // Denied and any other code both map to NOT_GRANTED.
        PackageManager.PERMISSION_DENIED -> PermissionStatus.NOT_GRANTED
        else -> PermissionStatus.NOT_GRANTED
      }
    }
  }
}
