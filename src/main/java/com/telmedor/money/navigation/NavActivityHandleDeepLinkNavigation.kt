/*
 * Turns the activity's current DeepLinkState into navigation. An optional role switch runs first,
 * then the state is dispatched by type to the employee navigator, the employer graph or contractor
 * routing. Role-switch failures and handled links clear the state in the resolver view model.
 * Loading, empty and role-mismatch states are left in place, and pending links re-enter
 * handleDeepLinkNavigation as resolved ones.
 */
package com.telmedor.money.navigation

import androidx.core.os.bundleOf
import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.deeplink.DeepLinkResolverViewModel
import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.foundation.deeplink.DeeplinkAnalytics
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.network.UnauthenticatedThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.roleswitcher.domain.InvalidRoleException
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.manifest.api.DeepLinkSource
import com.telmedor.money.R
import kotlin.coroutines.cancellation.CancellationException

@Suppress("NestedBlockDepth")
internal suspend fun NavActivity.runDeepLinkState(state: DeepLinkState) {
    // Both flags are read before any role switch. A successful switch returns early, so the
    // routing below only sees the role that was active on entry.
    val isEmployee = SessionAuthManager.checkCurrentRole(RoleType.EMPLOYEE)
    val isContractor = SessionAuthManager.checkCurrentRole(RoleType.CONTRACTOR)

    // If the DeepLinkState carries a role_id, switch to that role before routing the link.
    if (WalletFeatureFlags.FLAG_PUSH_DEEPLINK_ROLE_ID.isActive()) {
        val roleId = state.roleId()
        if (roleId != null) {
            try {
                val switchSuccess = switchRoleUseCase.switchRole(roleId)
                // On success the activity moves on through nextFragment(true) and returns without
                // clearing the deep link state, unlike the failure branches below.
                if (switchSuccess) {
                    nextFragment(true)
                    return
                }
            } catch (e: UnauthenticatedThrowable) {
                Log.notifyException(e, Log.Severity.WARNING, "Session expired during role switch for deeplink")
                DeeplinkAnalytics.onFailed(reason = "auth_expired_role_switch", path = state.pathName(), source = state.sourceName())
                deepLinkResolverViewModel.clearDeepLinkState()
                return
            } catch (e: InvalidRoleException) {
                Log.notifyException(e, Log.Severity.ERROR, "Error finding valid role for deeplink")
                DeeplinkAnalytics.onFailed(reason = "invalid_role", path = state.pathName(), source = state.sourceName())
                deepLinkResolverViewModel.clearDeepLinkState()
                return
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Log.notifyException(t, Log.Severity.ERROR, "Error switching role for deeplink")
                DeeplinkAnalytics.onFailed(reason = "role_switch_error", path = state.pathName(), source = state.sourceName())
                deepLinkResolverViewModel.clearDeepLinkState()
                return
            }
        }
    }

    // The handled value decides whether the state is cleared at the end; false leaves it in the
    // resolver untouched.
    val handled = when (state) {
        is DeepLinkState.Loading,
        is DeepLinkState.NoDeepLink,
        -> false

        is DeepLinkState.PendingDeepLink -> {
            // Treat the pending deep link as resolved and handle it again.
            handleDeepLinkNavigation(
                DeepLinkState.ResolvedDeepLink(
                    deepLink = state.deepLink,
                ),
            )
            // This counts as handled once the resolved copy has been passed on, so the pending
            // state is cleared below.
            true
        }

        is DeepLinkState.ResolvedDeepLink -> {
            // The value returned by handleDeepLink decides whether this resolved state is cleared.
            resolveDeepLink(state.deepLink, isEmployee, isContractor, this, state)
        }

        is DeepLinkState.ResolvedPushNotification -> {
            Log.ddInfoLog("PushNotification", "ResolvedPushNotification at ${navController.graph.startDestinationId} (${R.id.product_home})")
            val pushPath = state.pushNotification.path
            // The route is chosen from the push path and the two role flags. Every route except
            // RoleMismatch counts as handled.
            when (resolvePushRoute(pushPath, isUserAContractor = isContractor, isUserAnEmployee = isEmployee)) {
                PushRoute.SharedEePushForContractor -> {
                    Log.ddInfoLog("PushNotification", "Handling shared EE push for Contractor ...")
                    routeToContractor(
                        pushPath.destination,
                        state.pushNotification.params,
                        DeepLinkSource.PUSH,
                    )
                    true
                }

                PushRoute.EmployeePush -> {
                    Log.ddInfoLog("PushNotification", "Handling EE Push Notification ...")
                    deepLinkNavigator.onPushNotification(state.pushNotification)
                    true
                }

                PushRoute.EmployerPush -> {
                    // The employer graph receives the whole state under key_deeplink_state, the
                    // same key resolveDeepLink uses for employer URL links. The navigation is
                    // reported with the resolver's measured latency.
                    Log.ddInfoLog("PushNotification", "Handling ER Push Notification ...")
                    // Navigate to employer flow with the push notification data
                    navController.navigate(
                        R.id.product_employer,
                        bundleOf("key_deeplink_state" to state),
                    )
                    DeeplinkAnalytics.onNavigated(
                        source = "push",
                        path = state.pushNotification.path.destination,
                        destination = "er",
                        latencyMs = DeepLinkResolverViewModel.deeplinkLatencyMs(),
                    )
                    true
                }

                PushRoute.MiawPush -> {
                    Log.ddInfoLog("PushNotification", "Handling IN_APP_MESSENGER Push Notification (persona-agnostic) ...")
                    deepLinkNavigator.onPushNotification(state.pushNotification)
                    true
                }

                PushRoute.RoleMismatch -> {
                    DeeplinkAnalytics.onFailed(
                        reason = "role_mismatch",
                        path = state.pushNotification.path.destination,
                        source = "push",
                        extras = mapOf("isEmployee" to isEmployee.toString()),
                    )
                    // The push is not handled, so its state stays in the resolver after the
                    // failure is reported with the employee flag as an extra.
                    false
                }
            }
        }
    }
    // Clearing happens only after routing took the link, and the log uses the sanitized form of
    // the state.
    if (handled) {
        Log.ddInfoLog("NavActivity", "Handling DeepLinkState & marking handled: ${state.sanitizedLogString()}")
        deepLinkResolverViewModel.clearDeepLinkState()
    }
}

/**
 * Adapts a resolved link to the companion's handleDeepLink with one callback per audience.
 * Employee links go to the navigator, employer links go to the employer graph with the full state,
 * and contractor links go to contractor routing tagged as a URL source.
 */
private fun resolveDeepLink(
    resolvedEeDeepLink: DeepLink,
    isEmployee: Boolean,
    isContractor: Boolean,
    activity: NavActivity,
    state: DeepLinkState,
) = NavActivity.Companion.handleDeepLink(
    deepLink = resolvedEeDeepLink,
    isUserAnEmployee = isEmployee,
    isUserAContractor = isContractor,
    onEEDeepLink = { activity.deepLinkNavigator.onDeepLink(it) },
    onERDeepLink = { activity.navController.navigate(R.id.product_employer, bundleOf("key_deeplink_state" to state)) },
    onContractorDeepLink = { activity.routeToContractor(it.path.path, it.params, DeepLinkSource.URL) },
)
