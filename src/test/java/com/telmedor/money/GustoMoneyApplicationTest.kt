/*
 * Each test runs the real Application and its injection graph under Robolectric. It sets a role on
 * SessionAuthManager if the case needs one, builds the screen under test, and advances the main
 * looper's clock by one second so the loading screen can route. The session is process-wide, so
 * teardown destroys each NavActivity that startNavActivity recorded and then clears auth, and the
 * next test starts with no session. Tests whose screens make queries first build a network aimed
 * at a MockWebServer that answers everything with an error.
 */
package com.telmedor.money

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.foundation.login.view.LoginActivity
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.accounts.manage.view.ManageAccountsActivity
import com.telmedor.money.debit.view.activation.card.DebitCardActivationViewModel
import com.telmedor.money.navigation.NavActivity
import com.telmedor.money.neo.account.view.AccountCreationActivity
import com.telmedor.money.neo.checklist.view.OnboardingChecklistActivity
import com.telmedor.money.neo.personalinfo.view.PersonalInfoActivity
import dagger.hilt.android.lifecycle.withCreationCallback
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The app starts as one whole: the Application builds its Dagger component, injects itself and
 * registers the wallet launchers, and the launcher activity, injected through the same component,
 * opens its top-level graph at the loading screen, which sends a user with no session to login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class)
class GustoMoneyApplicationTest {

    /**
     * Only controllers built by startNavActivity are recorded. The activities built in the
     * outside-graph test are not torn down here.
     */
    private val started = mutableListOf<ActivityController<NavActivity>>()

    /** A live NavActivity follows the session, which outlives the test. */
    @After
    fun endSession() {
        // Each recorded activity goes through pause, stop and destroy in that order, which is the
        // order a resumed activity leaves.
        started.forEach { it.pause().stop().destroy() }
        SessionAuthManager.clearAuth()
    }

    @Test
    fun aFreshInstallGoesFromTheLoadingScreenToLogin() {
        // These assertions run before any activity exists. They check that the Application
        // injected itself and registered the wallet launchers when it was created.
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        assertNotNull(app.riskAuthManager)
        assertNotNull(WalletLaunchableFeature.HOME.presenter)

        val activity = startNavActivity()

        // Login opens as a separate activity. Robolectric records that start without running it,
        // so nextStartedActivity can read it while the graph stays on loading_home.
        assertEquals(R.id.loading_home, activity.navController.currentDestination?.id)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun aPayrollAdminSessionGoesFromTheLoadingScreenToEmployerHome() {
        SessionAuthManager.setRoleId("1", RoleType.PAYROLL_ADMIN)

        val activity = startNavActivity()

        // The destination is read through its parent: the employer home is somewhere inside the
        // product_employer graph. A null next start means no redirect to login.
        assertEquals(R.id.product_employer, activity.navController.currentDestination?.parent?.id)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anEmployeeOpensThePayAndTimeOffTabsThroughTheRealComponent() {
        // Every query of the tabs gets an error answer from the local server, so no real backend
        // is needed.
        val server = answerEveryQueryWithAnError()
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
        val activity = startNavActivity()

        for (tab in listOf(R.id.product_pay, R.id.product_time_off)) {
            activity.navController.navigate(tab)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The tab id may name a nested graph, so the test looks for it anywhere in the current
            // destination's hierarchy rather than comparing ids directly.
            assertTrue(activity.navController.currentDestination!!.hierarchy.any { it.id == tab })
        }
        server.shutdown()
    }

    /**
     * Manage accounts with no account link in progress; the onboarding checklist on the Application's
     * chapters; account creation and personal information, injected through their Hilt bases.
     */
    @Test
    fun screensOutsideTheTopLevelGraphOpenThroughTheRealComponent() {
        val server = answerEveryQueryWithAnError()
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
        // The choreographer is paused once for all four screens, because no NavActivity is started
        // here.
        ShadowChoreographer.setPaused(true)

        for (screen in listOf(
                ManageAccountsActivity::class.java,
                OnboardingChecklistActivity::class.java,
                AccountCreationActivity::class.java,
                PersonalInfoActivity::class.java,
            )) {
            // Account creation reads its invitation token; the others take no extras.
            val intent = Intent(ApplicationProvider.getApplicationContext(), screen)
                .putExtras(AccountCreationActivity.createParameterProvider("invite-token").launcherBundle())
            // setup takes each screen through create, start and resume. If it is not finishing
            // after one second, it did not close itself on the error answers or on the extras it
            // was given.
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertFalse(screen.simpleName, activity.isFinishing)
        }
        server.shutdown()
    }

    @Test
    fun aViewModelWithAnAssistedFactoryIsMadeByTheRealComponent() {
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
        val activity = startNavActivity()
        // The creation callback hands Hilt's assisted factory the two ids, so the view model is
        // built with "card-1" and "account-1".
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
            .withCreationCallback<DebitCardActivationViewModel.Factory> { it.create("card-1", "account-1") }

        // The activity's default factory is used with the extras above, so the view model is built
        // through the real component.
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)
            .get(DebitCardActivationViewModel::class.java)

        assertNotNull(viewModel)
    }

    /** Every later injection of the network takes this instance: the screens take their error paths. */
    private fun answerEveryQueryWithAnError() = MockWebServer().apply {
        // Every request, whatever its path, gets the same JSON body, which carries an errors array
        // and no data.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeader("Content-Type", "application/json").setBody("""{"errors":[{"message":"none"}]}""")
        }
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        // The new GustoNetwork is not stored here; the test relies on its construction alone. Its
        // clients point at this server's root URL and its /graphql URL.
        GustoNetwork(GustoNetworkClients(app, "money-test", url("/").toString(), "money.test", "1.0", app, url("/graphql").toString(), true))
    }

    private fun startNavActivity(): NavActivity {
        // The loading spinner turns without end; frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        // The controller is recorded before setup runs, so teardown reaches it even if setup
        // throws.
        val activity = Robolectric.buildActivity(NavActivity::class.java).also { started += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    companion object {
        /**
         * This runs once before any test of the class, so the in-memory key store is installed
         * before the first test starts.
         */
        @BeforeClass
        @JvmStatic
        fun installDeviceKeyStore() = DeviceKeyStore.install()
    }
}
