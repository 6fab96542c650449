package com.telmedor.money

import android.content.Intent
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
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
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.time.Duration
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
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

    private val started = mutableListOf<ActivityController<NavActivity>>()

    /** A live NavActivity follows the session, which outlives the test. */
    @After
    fun endSession() {
        started.forEach { it.pause().stop().destroy() }
        SessionAuthManager.clearAuth()
    }

    @Test
    fun aFreshInstallGoesFromTheLoadingScreenToLogin() {
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        assertNotNull(app.riskAuthManager)
        assertNotNull(WalletLaunchableFeature.HOME.presenter)

        val activity = startNavActivity()

        assertEquals(R.id.loading_home, activity.navController.currentDestination?.id)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun aPayrollAdminSessionGoesFromTheLoadingScreenToEmployerHome() {
        SessionAuthManager.setRoleId("1", RoleType.PAYROLL_ADMIN)

        val activity = startNavActivity()

        assertEquals(R.id.product_employer, activity.navController.currentDestination?.parent?.id)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anEmployeeOpensThePayAndTimeOffTabsThroughTheRealComponent() {
        val server = answerEveryQueryWithAnError()
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
        val activity = startNavActivity()

        for (tab in listOf(R.id.product_pay, R.id.product_time_off)) {
            activity.navController.navigate(tab)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
            .withCreationCallback<DebitCardActivationViewModel.Factory> { it.create("card-1", "account-1") }

        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)
            .get(DebitCardActivationViewModel::class.java)

        assertNotNull(viewModel)
    }

    /** Every later injection of the network takes this instance: the screens take their error paths. */
    private fun answerEveryQueryWithAnError() = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeader("Content-Type", "application/json").setBody("""{"errors":[{"message":"none"}]}""")
        }
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        GustoNetwork(GustoNetworkClients(app, "money-test", url("/").toString(), "money.test", "1.0", app, url("/graphql").toString(), true))
    }

    private fun startNavActivity(): NavActivity {
        // The loading spinner turns without end; frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(NavActivity::class.java).also { started += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /** The device key store the encrypted preferences use; the JVM has none, so keys stay in memory. */
    class DeviceKeyStore : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    }

    /** Makes an AES key under the alias of its spec in [DeviceKeyStore]. */
    class DeviceAesKeyGenerator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    companion object {
        private val keys = mutableMapOf<String, Key>()

        @BeforeClass
        @JvmStatic
        fun installDeviceKeyStore() {
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory device key store") {
                init {
                    put("KeyStore.AndroidKeyStore", DeviceKeyStore::class.java.name)
                    put("KeyGenerator.AES", DeviceAesKeyGenerator::class.java.name)
                }
            })
        }
    }
}
