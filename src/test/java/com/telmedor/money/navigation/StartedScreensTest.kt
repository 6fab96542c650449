/*
 * Checks, under Robolectric, that each screen the app starts from here resolves to a declared
 * activity. The @Before hook makes an unresolvable start throw, as it would on a device. After
 * that, each test launches screens from a bare host activity and reads back what the shadow
 * recorded. One test fires every launcher and drains the recorded intents into a set of class
 * names. Another writes a cached document and opens it through the returned intent's content URI.
 * The last sends an in-app link through the message-click handler and resolves the started intent
 * with the package manager.
 */
package com.telmedor.money.navigation

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.statements.view.BankingStatementsActivity
import com.telmedor.android.filter.helpers.FilterArgs
import com.telmedor.android.filter.view.FilterActivity
import com.telmedor.android.timeoff.TimeOffActivity
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.foundation.deeplink.handleEmbeddedMessageClick
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.money.neo.personalinfo.view.PersonalInfoActivity
import com.telmedor.money.pay.paystubs.view.PayStubActivity
import com.telmedor.money.registerWalletLaunchers
import com.telmedor.money.timetracking.shift.view.AddEditShiftDetailsActivity
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Screens the program starts are found in the manifest: a start the manifest cannot resolve fails
 * here as it would on a device.
 */
@RunWith(RobolectricTestRunner::class)
class StartedScreensTest {
    /**
     * A getter, so each use asks ApplicationProvider again rather than holding one context in the
     * test instance.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startsMustResolve() {
        // With checking on, the shadow throws ActivityNotFoundException for any start whose target
        // the manifest does not declare, so each test below fails at the bad launch itself.
        shadowOf(app).checkActivities(true)
    }

    /**
     * Builds a fully set-up activity that other tests use as the caller of a start.
     */
    private fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme has to be set before setup() runs onCreate, so the Material views the screens
        // inflate find a Material theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun homeAndOtherScreensOpenTheScreensTheyLaunch() {
        registerWalletLaunchers()
        // Only created, not started; the launchers below are registered on it while it is still in
        // that state.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The callback throws, so the test fails if any of the launches below reports back to it.
        val launchers = HomeLaunchers(activity) { error("no home reload without a result") }
        val statements = activity.registerForActivityCallbacks(BankingStatementsActivity::class.java)
        val filters = activity.registerForActivityCallbacks(FilterActivity::class.java)
        val personalInfo = activity.registerForActivityCallbacks(PersonalInfoActivity::class.java)
        val shiftEditor = activity.registerForActivityCallbacks(AddEditShiftDetailsActivity::class.java)

        launchers.timeOffLauncher.launch(activity, TimeOffActivity.createParameterProvider("request-1"))
        launchers.payPeriodOverviewLauncher.launch(PayPeriodOverviewActivity.createArgsForDeeplink("2025-03-01", "2025-03-15"))
        // The most-recent-paystub push launches with no parameters.
        launchers.paystubLauncher.launch(activity)
        statements.launch(activity, BankingStatementsActivity.createParameterProvider(BankingService.SAVINGS))
        filters.launch(activity, FilterArgs(emptyArray()))
        personalInfo.launch(activity)
        shiftEditor.launch(AddEditShiftDetailsActivity.createArgsForDeeplink("shift-1", "2025-03-01", "2025-03-15"))

        // Each read of nextStartedActivity removes one recorded intent and gives null once none
        // are left, which ends the sequence; the list holds every start made above.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // Both sides are sets of class names, so launch order and repeats don't matter, but each
        // of the seven screens must have been started at least once.
        assertEquals(
            setOf(
                TimeOffActivity::class.java, PayPeriodOverviewActivity::class.java, PayStubActivity::class.java,
                BankingStatementsActivity::class.java, FilterActivity::class.java, PersonalInfoActivity::class.java,
                AddEditShiftDetailsActivity::class.java,
            ).map { it.name }.toSet(),
            started.map { it.component?.className }.toSet(),
        )
    }

    @Test
    fun aDownloadedDocumentOpensThroughTheAppsDocumentProvider() {
        val activity = host()
        // The file name comes from the URL, so this checks the viewer on a name it derived itself.
        val document = File(activity.cacheDir, GustoFileViewer.getFilenameFromURL("https://app.example/terms.pdf"))
        document.writeText("%PDF-1.4")

        val intent = GustoFileViewer.showDocument(activity, document) as Intent

        // The authority is the package name plus a fixed suffix, so the provider serving it must
        // be declared under that authority for this build.
        assertEquals("${app.packageName}.tools.BankDocument", intent.data?.authority)
        // Reading back through the content resolver shows the provider serves the same bytes that
        // were written.
        assertEquals("%PDF-1.4", app.contentResolver.openInputStream(intent.data!!)!!.reader().use { it.readText() })
    }

    @Test
    fun anInAppLinkOnAMessageButtonOpensTheLauncherActivity() {
        // Both listener callbacks do nothing, so network events can't affect what this test
        // checks.
        val network = GustoNetwork(
            GustoNetworkClients(
                context = app,
                userAgent = "money-test",
                baseUrl = "https://app.example/",
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = "https://graphql.app.example/",
                disableCookiesUnlessOptIn = true,
            ),
        )
        val activity = host()

        // True means the handler took the link as one of the app's own.
        assertTrue(activity.handleEmbeddedMessageClick("gustowallet://app/wallet", network))

        val started = shadowOf(activity).nextStartedActivity
        // The started intent is resolved through the package manager, not read from its component,
        // so an implicit intent also counts if the manifest routes it to NavActivity.
        assertEquals(NavActivity::class.java.name, app.packageManager.resolveActivity(started, 0)?.activityInfo?.name)
    }
}
