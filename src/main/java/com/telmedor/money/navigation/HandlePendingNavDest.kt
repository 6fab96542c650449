/*
 * Sends a pending top-level destination to internal navigation. If the destination has a roleId
 * parameter, it is sent only when findRoleUseCase finds that role; otherwise the miss is logged.
 */
package com.telmedor.money.navigation

import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.foundation.observability.logging.Log

internal suspend fun NavActivity.handlePendingNavDest(pendingNavDest: TopLevelNavDestination?) {
  // A null destination is still passed to handleInternalNav rather than being dropped.
  if (pendingNavDest == null) {
    handleInternalNav(pendingNavDest)
    return
  }

  val roleId = pendingNavDest.params["roleId"] as String?
  // Deep link without a role
  if (roleId == null) {
    handleInternalNav(pendingNavDest)
    return
  }

  // A null lookup result stops navigation and only logs.
  findRoleUseCase(roleId)?.let {
    handleInternalNav(pendingNavDest)
  } ?: run {
    Log.ddInfoLog(
      tag = "DeepLink",
      name = "NavActivity: roleId is not valid for user",
    )
  }
}
