/*
 * Composes AuthChallengeScreen around a real RiskAuthManagerImpl. It checks that changing the
 * password from the challenge opens a web page and calls onFinish, and does not navigate within
 * the screen. The manager is wired with stub use cases on an Unconfined scope and a proxy
 * environment that reports a base URL. flags(true) installs a FeatureFlagsService that answers
 * every flag on. The expected page address is that base URL joined with the forgot-password path,
 * read from the intent that the activity's shadow recorded. tearDown nulls the service's static
 * instance after each test.
 */
package com.telmedor.routes

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.telmedor.environment.ApplicationEnvironment
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.environment.NetworkConfiguration
import com.telmedor.foundation.features.FeatureFlagsService
import com.telmedor.foundation.features.model.FeatureFlagOverrideStore
import com.telmedor.foundation.features.model.FeatureFlagsRepository
import com.telmedor.foundation.login.domain.LogOutUseCase
import com.telmedor.foundation.login.domain.LogoutResult
import com.telmedor.foundation.observability.session.NoOpObservabilityManager
import com.telmedor.money.data.service.LatestMobilePushAuthTransactionQuery
import com.telmedor.money.data.service.type.MobilePushAuth
import com.telmedor.money.data.service.type.MobilePushAuthAction
import com.telmedor.money.data.service.type.MobilePushAuthStatus
import com.telmedor.risk.RiskAuthManagerImpl
import com.telmedor.risk.domain.AuthChallengeOperation
import com.telmedor.risk.domain.GetLatestAuthChallenge
import com.telmedor.risk.domain.LockAccountUseCase
import com.telmedor.risk.domain.UpdatePushAuthUseCase
import com.telmedor.risk.view.AuthChallengeScreen
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Routes the program's own NavHosts are sent to, navigated through those hosts. */
@RunWith(RobolectricTestRunner::class)
class ComposeNavigationRoutesTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Builds a dynamic proxy of interface T. Each method returns the value paired with its JVM
     * method name, and any name not listed returns null.
     */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]
        } as T

    /**
     * Each call builds a new service whose one proxy serves as both repository arguments and
     * answers on for every getFeatureFlagValue. The instance is dropped, and tearDown's reset of
     * the static field undoes it.
     */
    private fun flags(on: Boolean) {
        val repository = answering<FeatureFlagsRepository>("getFeatureFlagValue" to on)
        FeatureFlagsService(
            repository, repository, NoOpObservabilityManager(),
            FeatureFlagOverrideStore(ApplicationProvider.getApplicationContext()), false,
        )
    }

    // Later tests in this sandbox start with no service, as a new app does: these repositories
    // are not Optimizely's, so reading an experiment through them fails.
    @After
    fun tearDown() {
        ReflectionHelpers.setStaticField(FeatureFlagsService::class.java, "instance", null)
    }

    @Test
    fun authChallengeCompletedWithAUrlOpensItAndFinishesInsteadOfNavigating() {
        flags(true)
        // A pending challenge that expires five minutes after it is built, so the manager treats
        // it as live.
        val transaction = LatestMobilePushAuthTransactionQuery.LatestMobilePushAuthTransaction(
            uuid = "tx-1", status = MobilePushAuthStatus.PENDING,
            actionType = MobilePushAuthAction.CHANGE_PAYEE_BANK_ACCOUNT, actionApprovalText = "Approve",
            userId = "u-1", expiresAt = DateTime.now().plusMinutes(5), type = MobilePushAuth.BIOMETRIC_PUSH_AUTH,
            requestMetadata = LatestMobilePushAuthTransactionQuery.RequestMetadata(
                deviceLocation = "Denver, CO", deviceType = "Chrome on Mac",
                ipAddress = "127.0.0.1", userEmail = "pat@example.com",
            ),
        )
        val manager = RiskAuthManagerImpl(
            scope = CoroutineScope(Dispatchers.Unconfined),
            getLatestAuthChallenge = object : GetLatestAuthChallenge {
                override suspend fun invoke() = Result.success(transaction)
            },
            updatePushAuthUseCase = object : UpdatePushAuthUseCase {
                // Every answer succeeds as approved. This test never reaches the approve or deny
                // path.
                override suspend fun invoke(uuid: String, operation: AuthChallengeOperation) =
                    Result.success(MobilePushAuthStatus.APPROVED)
            },
            lockAccountUseCase = object : LockAccountUseCase {
                override suspend fun invoke(transactionUuid: String) = Result.success("token")
            },
            logOutUseCase = object : LogOutUseCase {
                override suspend fun invoke(clearAll: Boolean) =
                    Result.failure<LogoutResult>(IllegalStateException("not signed in"))
            },
            applicationEnvironmentProvider = answering<ApplicationEnvironmentProvider>(
                "currentEnvironment" to answering<ApplicationEnvironment>(
                    "getNetworkConfig" to answering<NetworkConfiguration>("getBaseUrl" to "https://app.test"),
                ),
            ),
        )
        // An empty callback, since the test drives the screen itself.
        manager.setOnAuthChallengeCallback { }
        // Fetches the challenge before composition. With the Unconfined scope and a stub that does
        // not suspend, the state is already filled when the screen first composes.
        manager.checkForAuthChallenge()
        var finished = 0
        // finished counts calls to onFinish. The test expects exactly one.
        composeRule.setContent { AuthChallengeScreen(manager, onFinish = { finished++ }) }
        composeRule.waitForIdle()

        // runOnIdle calls changePassword on the UI thread once composition is idle, and the
        // waitForIdle after it lets the screen react before the assertions.
        composeRule.runOnIdle { manager.changePassword() }
        composeRule.waitForIdle()

        assertEquals(1, finished)
        val opened = shadowOf(composeRule.activity).nextStartedActivity
        // The address is expected to be the base URL from the environment proxy followed by the
        // forgot-password path.
        assertEquals("https://app.test/account_access/forgot_password", opened.dataString)
    }
}
