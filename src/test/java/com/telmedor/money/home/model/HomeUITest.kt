/*
 * Checks the toHomeUI mapping from HomepageFeaturesQuery.Data to the home screen model. A
 * Robolectric context resolves the texts that mapping produces. employee and data build query
 * objects where only the fields under test vary and everything else is fixed or null. The two
 * cases cover a terminated employee's final paycheck and a response with no employee at all.
 */
package com.telmedor.money.home.model

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.telmedor.money.data.service.HomepageFeaturesQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home screen state GustoHomeViewModel posts is built from the home-features query data.
 */
@RunWith(RobolectricTestRunner::class)
class HomeUITest {
    /**
     * Card texts are resources, so they are resolved with getString(context) before comparison.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Only termination and the most recent paycheck vary; the next pay day is fixed.
     */
    private fun employee(terminated: Boolean, paycheck: HomepageFeaturesQuery.MostRecentPaycheck?) =
        HomepageFeaturesQuery.Employee(
            preferredFirstName = "Ada",
            currentTitle = null,
            preferredFullName = "Ada Lovelace",
            phoneNumber = null,
            id = "ee-7",
            isPaidByCheck = false,
            hasWalletTab = true,
            userRole = null,
            dashboard = HomepageFeaturesQuery.Dashboard(modalDetail = null),
            nextPayDay = "2026-12-31",
            wasTerminated = terminated,
            mostRecentPaycheck = paycheck,
        )

    /**
     * All other top-level sections stay null so only the employee drives the result.
     */
    private fun data(employee: HomepageFeaturesQuery.Employee?) =
        HomepageFeaturesQuery.Data(
            employee = employee,
            wallet = null,
            consumerBankingCustomer = null,
            savings = null,
            currentUser = null,
        )

    @Test
    fun terminationPayrollShowsLastPaycheckInsteadOfCalendar() {
        // isTerminationPayroll true marks the final payroll, and an amount received of 1250.0
        // feeds the card's value.
        val paycheck = HomepageFeaturesQuery.MostRecentPaycheck(
            isTerminationPayroll = true,
            payDate = "2026-03-06",
            paycheckDocumentDownloadUrl = "",
            paycheckSplitDistribution = HomepageFeaturesQuery.PaycheckSplitDistribution(amountReceived = 1250.0),
        )
        val ui = data(employee(terminated = true, paycheck = paycheck)).toHomeUI()

        assertEquals("ee-7", ui.employeeId)
        assertFalse(ui.outageInEffect)
        // The final payroll hides the next pay date and the company calendar.
        assertFalse(ui.showNextPaycheckDate)
        assertNull(ui.companyCalendarCardUi)
        val card = ui.lastPayCardUi!!
        assertEquals("Last paycheck", card.title!!.getString(context))
        // The pay date "2026-03-06" is expected as "March 6", without the year.
        assertEquals("March 6", card.message.getString(context))
        // The amount 1250.0 is expected with a thousands separator, so the text contains "1,250".
        assertTrue(card.value!!.getString(context).contains("1,250"))
        assertNull(card.footerMessage)
    }

    @Test
    fun missingEmployeeIsAnOutage() {
        val ui = data(employee = null).toHomeUI()

        assertTrue(ui.outageInEffect)
        // With no employee there is no id, no last-paycheck card and no next pay date.
        assertEquals("", ui.employeeId)
        assertNull(ui.lastPayCardUi)
        assertFalse(ui.showNextPaycheckDate)
        // The calendar card still stands for a non-terminated (unknown) employee.
        assertEquals("Calendar", ui.companyCalendarCardUi!!.message.getString(context))
    }
}
