package com.telmedor.money.navigation

import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.foundation.observability.logging.Log

internal suspend fun NavActivity.handlePendingNavDest(pendingNavDest: TopLevelNavDestination?) {
  if (pendingNavDest == null) {
    // Null is still forwarded so internal navigation runs with no pending destination.
    handleInternalNav(navDest = pendingNavDest, forLogout = false)
    return
  }

  val roleId = pendingNavDest.params["roleId"] as String?
  // Deep link without a role
  if (roleId == null) {
    handleInternalNav(navDest = pendingNavDest, forLogout = false)
    return
  }

  // Unmatched role: no navigation, only a log entry.
  findRoleUseCase(roleId)?.let {
    handleInternalNav(navDest = pendingNavDest, forLogout = false)
  } ?: run {
    Log.ddInfoLog(
      tag = "DeepLink",
      message = "NavActivity: roleId is not valid for user",
    )
  }
}
