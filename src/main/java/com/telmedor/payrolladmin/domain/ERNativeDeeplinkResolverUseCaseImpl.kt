/*
 * Recognises expense deep links and expense push notifications, and routes both to the native More
 * menu destination with an Expenses payload. The state is first converted to a payload by a
 * private extension. A non-null payload is wrapped in a DeeplinkResolution, and anything else
 * yields null so the unified resolver can try the web-route resolver next. The class keeps no
 * state, and its constructor takes no dependencies.
 */
package com.telmedor.payrolladmin.domain

import com.telmedor.foundation.comms.PushNotificationPath
import com.telmedor.foundation.deeplink.DeepLinkPath
import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import javax.inject.Inject

class ERNativeDeeplinkResolverUseCaseImpl
    @Inject
    constructor() : ERNativeDeeplinkResolverUseCase {
        override operator fun invoke(deepLinkState: DeepLinkState?): PayrollAdminDestination.Companion.DeeplinkResolution? {
            // A null state, an unmatched path or any other state type gives null here.
            return deepLinkState?.toExpensesPayload()?.let {
                PayrollAdminDestination.Companion.DeeplinkResolution(
                    destination = PayrollAdminDestination.Native.MoreMenu,
                    payload = it,
                )
            }
        }

        private fun DeepLinkState.toExpensesPayload(): PayrollAdminDestination.Companion.DeeplinkPayload.Expenses? =
            when (this) {
                is DeepLinkState.ResolvedDeepLink -> {
                    // Every resolved deep link is logged before its path is checked, so
                    // non-expense links are logged too.
                    Log.ddInfoLog(
                        LOG_TAG,
                        "[$NAME] attempting to handle deep link: ${deepLink.path}",
                    )
                    // The personal and team paths both pass the extra through as expenseId, which
                    // may be null; only isTeamExpense tells them apart.
                    when (deepLink.path) {
                        DeepLinkPath.Expenses.MY_EXPENSES ->
                            PayrollAdminDestination.Companion.DeeplinkPayload.Expenses(
                                expenseId = deepLink.extra,
                                isTeamExpense = false,
                            )
                        DeepLinkPath.Expenses.TEAM_EXPENSES ->
                            PayrollAdminDestination.Companion.DeeplinkPayload.Expenses(
                                expenseId = deepLink.extra,
                                isTeamExpense = true,
                            )
                        else -> null
                    }
                }
                is DeepLinkState.ResolvedPushNotification -> {
                    Log.ddInfoLog(
                        LOG_TAG,
                        "[$NAME] attempting to handle push notification: ${pushNotification.path}",
                    )
                    // Push notifications are matched against their own PushNotificationPath
                    // constants but build the same payload as the deep link branch.
                    when (pushNotification.path) {
                        PushNotificationPath.Expenses.MY_EXPENSES ->
                            PayrollAdminDestination.Companion.DeeplinkPayload.Expenses(
                                expenseId = pushNotification.extra,
                                isTeamExpense = false,
                            )
                        PushNotificationPath.Expenses.TEAM_EXPENSES ->
                            PayrollAdminDestination.Companion.DeeplinkPayload.Expenses(
                                expenseId = pushNotification.extra,
                                isTeamExpense = true,
                            )
                        else -> null
                    }
                }
                else -> null
            }

        // Shared by both log calls, so entries from either branch carry the same tag and class
        // label.
        private companion object {
            const val NAME = "ERNativeDeeplinkResolverUseCaseImpl"
            const val LOG_TAG = "DeepLink"
        }
    }
