/*
 * Checks the pure routing functions directly, with no Android setup. A deep link path plus its
 * params maps to a top-level tab holding a sub-screen. A time-tracking review href parses into its
 * period and shift. A push path plus the user's role flags picks a push route.
 */
package com.telmedor.money.navigation

import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.foundation.comms.PushNotificationPath
import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.deeplink.DeepLinkPath
import com.telmedor.foundation.deeplink.TimeTrackingReviewDeeplink
import com.telmedor.foundation.deeplink.parseTimeTrackingReviewDeeplink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Deep links and push taps reach the tab and screen their path names, and only for the roles the
 * path is meant for.
 */
class DeepLinkRoutingTest {

    @Test
    fun teamExpensesLinkOpensTheTeamViewOfItsExpenseUnderMore() {
        // getDeepLinkPath returns null for an unknown path, so the !! fails the test at once if
        // the path stops being recognised.
        val path = DeepLinkPath.getDeepLinkPath("/expenses/team")!!
        // The expenseId param is carried into the Expenses destination, and the team path sets
        // isTeamExpenses.
        val destination = TopLevelNavDestination.from(DeepLink(path, params = mapOf("expenseId" to "42")))

        assertEquals(
            TopLevelNavDestination.More(SubLevelNavDestination.Expenses(isTeamExpenses = true, expenseId = "42")),
            destination,
        )
    }

    @Test
    fun paySplitterLinkOpensTheSplitterUnderPayWithItsParams() {
        val path = DeepLinkPath.getDeepLinkPath("/pay/splitter")!!
        // The splitter receives the whole params map, not one picked value.
        val destination = TopLevelNavDestination.from(DeepLink(path, params = mapOf("source" to "email")))

        assertEquals(
            TopLevelNavDestination.Pay(SubLevelNavDestination.PaycheckSplitter(mapOf("source" to "email"))),
            destination,
        )
        // A link that opens an activity rather than a tab has no tab destination.
        assertNull(TopLevelNavDestination.from(DeepLink(DeepLinkPath.EE.DEBIT)))
    }

    @Test
    fun missedClockOutTodoPathWithoutLeadingSlashOpensItsShift() {
        // Both timestamps carry a time and an offset, but the parsed result keeps only their date
        // parts, and shift_id becomes the shift.
        val href = "time_tracking/review/2026-04-01T07:00:00+00:00/2026-04-14T07:00:00+00:00?shift_id=shift-9"

        assertEquals(TimeTrackingReviewDeeplink("2026-04-01", "2026-04-14", "shift-9"), parseTimeTrackingReviewDeeplink(href))
    }

    @Test
    fun missedClockOutTodoDisplayUrlOpensItsShift() {
        // The same review path behind a full https URL with a mobile prefix parses to the same
        // result as the bare path.
        val href = "https://app.example.com/mobile/time_tracking/review/2026-04-01T07:00:00+00:00/2026-04-14T07:00:00+00:00?shift_id=shift-9"

        assertEquals(TimeTrackingReviewDeeplink("2026-04-01", "2026-04-14", "shift-9"), parseTimeTrackingReviewDeeplink(href))
    }

    @Test
    fun pushRoutesFollowTheUsersRole() {
        val pay = PushNotificationPath.EE.PAY
        // For the employee pay push, an employee gets the employee route. A contractor who is also
        // an employee gets the shared route, and a user who is neither gets RoleMismatch.
        assertEquals(PushRoute.EmployeePush, resolvePushRoute(pay, isUserAContractor = false, isUserAnEmployee = true))
        assertEquals(PushRoute.SharedEePushForContractor, resolvePushRoute(pay, isUserAContractor = true, isUserAnEmployee = true))
        assertEquals(PushRoute.RoleMismatch, resolvePushRoute(pay, isUserAContractor = false, isUserAnEmployee = false))

        val employerRoute = PushNotificationPath.ER.PAYROLL_ADMIN_WEB_VIEW_ROUTE
        // An employer path opens only for a user who is not an employee; for an employee it is a
        // mismatch.
        assertEquals(PushRoute.EmployerPush, resolvePushRoute(employerRoute, isUserAContractor = false, isUserAnEmployee = false))
        assertEquals(PushRoute.RoleMismatch, resolvePushRoute(employerRoute, isUserAContractor = false, isUserAnEmployee = true))

        // The support-chat push skips the contractor branch and opens the chat for a contractor too.
        val chat = PushNotificationPath.EE.IN_APP_MESSENGER
        assertEquals(PushRoute.MiawPush, resolvePushRoute(chat, isUserAContractor = true, isUserAnEmployee = false))
    }
}
