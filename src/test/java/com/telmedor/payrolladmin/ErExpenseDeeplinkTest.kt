/*
 * Builds the unified employer deep link resolver from the native resolver and the resolver backed
 * by the URL rules manager. It checks that a team-expenses link with an expense id in its extra
 * resolves to the native More menu, carrying that expense as payload.
 */
package com.telmedor.payrolladmin

import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.deeplink.DeepLinkPath
import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.data.PayrollAdminUrlRulesManager
import com.telmedor.payrolladmin.domain.ERDeeplinkResolverUseCase
import com.telmedor.payrolladmin.domain.ERNativeDeeplinkResolverUseCaseImpl
import com.telmedor.payrolladmin.domain.ERUnifiedDeeplinkResolverUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErExpenseDeeplinkTest {
    @Test
    fun aTeamExpenseLinkOpensTheMoreMenuWithThatExpenseInsteadOfAWebRoute() {
        val resolve = ERUnifiedDeeplinkResolverUseCaseImpl(
            ERNativeDeeplinkResolverUseCaseImpl(),
            ERDeeplinkResolverUseCase(PayrollAdminUrlRulesManager()),
        )

        // The resolver is invoked like a function with an already resolved link; scheduling is
        // turned off.
        val resolution = resolve(
            DeepLinkState.ResolvedDeepLink(DeepLink(DeepLinkPath.Expenses.TEAM_EXPENSES, extra = "exp-42")),
            isSchedulingEnabled = false,
        )

        assertEquals(PayrollAdminDestination.Native.MoreMenu, resolution.destination)
        // The link's extra becomes expenseId, and the team-expenses path sets isTeamExpense to
        // true.
        assertEquals(
            PayrollAdminDestination.Companion.DeeplinkPayload.Expenses(expenseId = "exp-42", isTeamExpense = true),
            resolution.payload,
        )
    }
}
