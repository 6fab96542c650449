/*
 * Runs RiskAuthManagerImpl against stub use cases on an Unconfined scope, so fetching the
 * challenge and sending an answer both finish within the calling method. setUp installs a
 * FeatureFlagsService that answers every flag true and a proxy environment that reports a base
 * URL. It then builds the manager, registers a callback and calls checkForAuthChallenge, and each
 * test reads authChallengeState afterwards. The update stub records each uuid and operation it
 * receives and returns whatever answer holds, so a test picks the outcome by setting answer before
 * it acts.
 */
package com.telmedor.risk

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
import com.telmedor.risk.domain.AuthChallengeOperation
import com.telmedor.risk.domain.GetLatestAuthChallenge
import com.telmedor.risk.domain.LockAccountUseCase
import com.telmedor.risk.domain.UpdatePushAuthUseCase
import com.telmedor.risk.model.ExpiredTransactionThrowable
import com.telmedor.risk.view.AuthChallengeRoute
import com.telmedor.risk.view.OperationInfo
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** A push sign-in challenge fetched, shown as pending with its details, and answered. */
@RunWith(RobolectricTestRunner::class)
class RiskAuthChallengeTest {
    /**
     * Each call to the update use case appends its uuid and operation here, in call order.
     */
    private val sent = mutableListOf<Pair<String, AuthChallengeOperation>>()
    /**
     * Defaults to approved. The expired-challenge test replaces it with a failure before denying.
     */
    private var answer: Result<MobilePushAuthStatus> = Result.success(MobilePushAuthStatus.APPROVED)
    /**
     * Counts calls to the challenge callback. The first test expects exactly one, from the check
     * in setUp.
     */
    private var opened = 0

    /**
     * Pending and expiring five minutes after the test instance is built. Its request metadata is
     * expected to reappear as the OperationInfo asserted below.
     */
    private val transaction = LatestMobilePushAuthTransactionQuery.LatestMobilePushAuthTransaction(
        uuid = "tx-1",
        status = MobilePushAuthStatus.PENDING,
        actionType = MobilePushAuthAction.CHANGE_PAYEE_BANK_ACCOUNT,
        actionApprovalText = "Approve",
        userId = "u-1",
        expiresAt = DateTime.now().plusMinutes(5),
        type = MobilePushAuth.BIOMETRIC_PUSH_AUTH,
        requestMetadata = LatestMobilePushAuthTransactionQuery.RequestMetadata(
            deviceLocation = "Denver, CO",
            deviceType = "Chrome on Mac",
            ipAddress = "127.0.0.1",
            userEmail = "pat@example.com",
        ),
    )

    /**
     * Builds a dynamic proxy of interface T. Each method returns the value paired with its JVM
     * method name, so getter names such as getBaseUrl must be written out in full. Any name not
     * listed gets null, which would throw for a primitive return type.
     */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]
        } as T

    private lateinit var manager: RiskAuthManagerImpl

    @Before
    fun setUp() {
        val flagsOn = answering<FeatureFlagsRepository>("getFeatureFlagValue" to true)
        // The created service is not kept. tearDown nulling the static instance field is what
        // undoes its effect.
        FeatureFlagsService(
            flagsOn, flagsOn, NoOpObservabilityManager(),
            FeatureFlagOverrideStore(ApplicationProvider.getApplicationContext()), false,
        )
        // Three nested proxies answer the chain currentEnvironment, then getNetworkConfig, then
        // getBaseUrl.
        val environment = answering<ApplicationEnvironmentProvider>(
            "currentEnvironment" to answering<ApplicationEnvironment>(
                "getNetworkConfig" to answering<NetworkConfiguration>("getBaseUrl" to "https://app.test"),
            ),
        )
        manager = RiskAuthManagerImpl(
            scope = CoroutineScope(Dispatchers.Unconfined),
            getLatestAuthChallenge = object : GetLatestAuthChallenge {
                override suspend fun invoke() = Result.success(transaction)
            },
            updatePushAuthUseCase = object : UpdatePushAuthUseCase {
                override suspend fun invoke(uuid: String, operation: AuthChallengeOperation): Result<MobilePushAuthStatus> {
                    sent += uuid to operation
                    return answer
                }
            },
            lockAccountUseCase = object : LockAccountUseCase {
                override suspend fun invoke(transactionUuid: String) = Result.success("token")
            },
            logOutUseCase = object : LogOutUseCase {
                // Logout always fails, with an IllegalStateException.
                override suspend fun invoke(clearAll: Boolean) =
                    Result.failure<LogoutResult>(IllegalStateException("not signed in"))
            },
            applicationEnvironmentProvider = environment,
        )
        // Set before checkForAuthChallenge, so the fetched challenge can reach the callback.
        manager.setOnAuthChallengeCallback { opened++ }
        manager.checkForAuthChallenge()
    }

    @After
    fun tearDown() {
        // The service above answers every flag on, and its repositories are not Optimizely's, so
        // later tests in this sandbox must not see it: they start with none, as a new app does.
        ReflectionHelpers.setStaticField(FeatureFlagsService::class.java, "instance", null)
    }

    @Test
    fun fetchedChallengeIsShownPendingAndApprovalIsSent() {
        val pending = manager.authChallengeState.value
        assertEquals("tx-1", pending.uuid)
        assertEquals(AuthChallengeRoute.Pending, pending.currentRoute)
        assertEquals(OperationInfo("pat@example.com", "Chrome on Mac", "Denver, CO"), pending.operationInfo)
        assertEquals(1, opened)

        manager.approveTransaction()

        assertEquals(listOf("tx-1" to AuthChallengeOperation.Approve), sent)
        assertEquals(AuthChallengeRoute.Approved, manager.authChallengeState.value.currentRoute)
    }

    @Test
    fun denialOfAnExpiredChallengeShowsTheExpiredScreen() {
        // An ExpiredTransactionThrowable with code 410 is expected to send the denial to the
        // Expired route, although the operation is still recorded as Reject.
        answer = Result.failure(ExpiredTransactionThrowable("expired", 410))

        manager.denyTransaction()

        assertEquals(listOf("tx-1" to AuthChallengeOperation.Reject), sent)
        assertEquals(AuthChallengeRoute.Expired, manager.authChallengeState.value.currentRoute)
    }
}
