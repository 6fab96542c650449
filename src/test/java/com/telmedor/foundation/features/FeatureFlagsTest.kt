/*
 * Checks how FeatureFlag values get their answers from FeatureFlagsService and its two
 * repositories. The Optimizely repository reads a JSON datafile from the test resources, and the
 * wallet repository gets an ApolloService proxy that answers nothing. Building a service from a
 * repository pair comes first, and flags are then read through isActive. The tests expect a
 * declared default before any load, stable flags to be answered by the prelogin load, and the
 * other flags by the role load after setUserCredentials.
 */
package com.telmedor.foundation.features

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.test.core.app.ApplicationProvider
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.model.FeatureFlagOverrideStore
import com.telmedor.foundation.features.model.FeatureFlagsRepository
import com.telmedor.foundation.features.model.OptimizelyFeatureFlagsRepository
import com.telmedor.foundation.features.model.WalletFeatureFlagsRepository
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.session.NoOpObservabilityManager
import com.telmedor.environment.ApplicationEnvironment
import com.telmedor.environment.NetworkConfiguration
import java.io.InputStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * All four dispatchers are Unconfined, so repository work runs on the calling thread and each
     * runBlocking returns only after it has finished.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }

    /** Serves the test datafile as the bundled raw resource. */
    private val datafileContext = object : ContextWrapper(app) {
        // The resource id is ignored: every raw-resource request gets the datafile stream from the
        // test classpath, and the !! fails the test if that file is absent.
        private val res = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun openRawResource(id: Int): InputStream =
                FeatureFlagsTest::class.java.getResourceAsStream("/optimizely/datafile.json")!!
        }
        override fun getResources(): Resources = res
        // Returning the wrapper itself keeps code that asks for the application context on these
        // resources; the real context would not serve the datafile.
        override fun getApplicationContext(): Context = this
    }

    /**
     * Only darkMode is stable, so each load test expects exactly one of these two flags to come
     * on.
     */
    private val darkMode = FeatureFlag(key = "dark_mode", stable = true)
    private val reviewPrompt = FeatureFlag(key = "app_review_prompt")

    private fun optimizelyRepository(): OptimizelyFeatureFlagsRepository {
        // The raw-resource id 1 is passed on to openRawResource, which ignores it; any method not
        // named here gets null from the proxy.
        val environment = answering<ApplicationEnvironment>(
            "getOptimizelyKey" to "test-sdk-key",
            "getOptimizelyDataFileRawRes" to 1,
            "getNetworkConfig" to answering<NetworkConfiguration>("getApolloClientVersion" to "1.0 (1)"),
        )
        val env = answering<ApplicationEnvironmentProvider>("currentEnvironment" to environment)
        return OptimizelyFeatureFlagsRepository(env, datafileContext, dispatchers, listOf(darkMode, reviewPrompt))
    }

    /** An interface answering the named methods with fixed values (null for the rest). */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]
        } as T

    /**
     * Every ApolloService call returns null through the proxy; the flags given are the ones this
     * repository holds.
     */
    private fun walletRepository(vararg flags: FeatureFlag) =
        WalletFeatureFlagsRepository(answering<ApolloService>(), dispatchers, flags.toList())

    /**
     * Argument order is Optimizely repository first and wallet repository second; the override
     * store keeps its values in the app context.
     */
    private fun service(optimizely: FeatureFlagsRepository, gusto: FeatureFlagsRepository) =
        FeatureFlagsService(optimizely, gusto, NoOpObservabilityManager(), FeatureFlagOverrideStore(app), false)

    @Test
    fun flagTakesItsDeclaredDefaultUntilTheProviderAnswers() {
        // Neither repository is ever loaded here, so the flag with default = true is expected
        // active and the flag without a default inactive.
        val killSwitch = FeatureFlag("kill_switch", false, default = true)
        val plain = FeatureFlag("plain", false)
        service(walletRepository(), walletRepository(killSwitch, plain))

        assertTrue(killSwitch.isActive())
        assertFalse(plain.isActive)
    }

    @Test
    fun preloginLoadAnswersOnlyStableFlagsFromTheDatafile() {
        val repository = optimizelyRepository()
        service(repository, walletRepository())

        // loadFeatureFlags returns a Result; a failure there would mean the datafile was not read,
        // and the flag checks below would not be reached.
        assertTrue(runBlocking { repository.loadFeatureFlags() }.isSuccess)

        assertTrue(darkMode.isActive())
        assertFalse(reviewPrompt.isActive())
    }

    @Test
    fun roleLoadAnswersTheOtherFlagsFromTheDatafile() {
        val repository = optimizelyRepository()
        val service = service(repository, walletRepository())

        // The user credentials must be set before loadUserRoleFeatureFlags; after that load,
        // reviewPrompt is expected active and the stable darkMode inactive.
        service.setUserCredentials("42", null, null)
        assertTrue(runBlocking { repository.loadUserRoleFeatureFlags() }.isSuccess)

        assertTrue(reviewPrompt.isActive())
        assertFalse(darkMode.isActive())
    }
}
