package com.telmedor.money.navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.telmedor.foundation.comms.PushNotificationPath
import com.telmedor.foundation.comms.isEmployeePath
import com.telmedor.foundation.comms.isEmployerPath
import com.telmedor.money.R

/**
 * Routes a resolved [notificationPath] to the corresponding [PushRoute] based on the user's
 * role flags. Pure domain logic — no framework dependencies.
 */
fun resolvePushRoute(
  notificationPath: PushNotificationPath,
  isUserAContractor: Boolean,
  isUserAnEmployee: Boolean,
): PushRoute =
  when {
    // Checked first, so a contractor who is also flagged as an employee gets the contractor route
    // for employee paths. The in-app messenger path is left out here so it can reach a later
    // branch.
    isUserAContractor &&
      notificationPath.isEmployeePath() &&
      notificationPath != PushNotificationPath.EE.IN_APP_MESSENGER ->
      PushRoute.SharedEePushForContractor

    notificationPath.isEmployeePath() && isUserAnEmployee -> PushRoute.EmployeePush

    // The employer route applies only when neither role flag is set.
    notificationPath.isEmployerPath() && !isUserAnEmployee && !isUserAContractor ->
      PushRoute.EmployerPush

    // Reached only when no earlier branch matched.
    notificationPath == PushNotificationPath.EE.IN_APP_MESSENGER -> PushRoute.MiawPush

    else -> PushRoute.RoleMismatch
  }

/**
 * Normalizes a [deepLinkId] read from manifest placeholders by stripping its leading slashes.
 */
fun normalizeManifestDeepLinkId(deepLinkId: String): String = deepLinkId.trimStart('/')

/**
 * Returns true if [destination] is within the contractor product graph identified by
 * `product_contractor`.
 */
fun isInContractorGraph(destination: NavDestination?): Boolean =
  destination?.hierarchy?.any { it.id == R.id.product_contractor } == true
