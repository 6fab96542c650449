/*
 * Drives FeatureFlagsViewModel against a real FeatureFlagsService. Its two repositories are built
 * over an ApolloService proxy that answers every call with null, so only the flags passed in and
 * the local overrides matter. One test renders FeatureFlagsScreen and toggles a flag through its
 * content description. The others call onBatchOverride directly with command strings and read the
 * toast flow. Every dispatcher is Unconfined, so launched work starts on the calling thread, and
 * tearDown clears the service's static instance after each test.
 */
package com.telmedor.featureflagsui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.FeatureFlag
import com.telmedor.foundation.features.FeatureFlagsService
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.features.model.FeatureFlagOverrideStore
import com.telmedor.foundation.features.model.WalletFeatureFlagsRepository
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.session.NoOpObservabilityManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class FeatureFlagsOverrideTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Using Unconfined in every slot means work launched by the repository or view model begins
     * before the launching call returns.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }
    private val outage = WalletFeatureFlags.FLAG_BANKING_OUTAGE
    private val taxDocuments = WalletFeatureFlags.FLAG_SHOW_TAX_DOCUMENTS

    /**
     * Builds a repository listing the given flags; the proxy's handler returns null for every
     * method it is asked to run.
     */
    private fun repository(vararg flags: FeatureFlag): WalletFeatureFlagsRepository {
        val apollo = Proxy.newProxyInstance(
            ApolloService::class.java.classLoader, arrayOf(ApolloService::class.java),
        ) { _, _, _ -> null } as ApolloService
        return WalletFeatureFlagsRepository(apollo, dispatchers, flags.toList())
    }

    // The service built below holds Wallet repositories in both slots; later tests in this sandbox
    // start with none, as a new app does.
    @After
    fun tearDown() {
        ReflectionHelpers.setStaticField(FeatureFlagsService::class.java, "instance", null)
    }

    /**
     * The first repository lists no flags and the second holds the two Wallet flags;
     * getAllFeatureFlags runs once here so the view state already lists them before any test step.
     */
    private fun viewModel() = FeatureFlagsViewModel(
        FeatureFlagsService(
            repository(), repository(outage, taxDocuments),
            NoOpObservabilityManager(), FeatureFlagOverrideStore(app), false,
        ),
    ).also { it.getAllFeatureFlags() }

    @Test
    fun switchingAFlagOnTheScreenOverridesIt() {
        val viewModel = viewModel()
        // Each screen callback is bound straight to the view model, so clicks take the same paths
        // the other tests call directly.
        composeRule.setContent {
            val state by viewModel.viewState.collectAsState()
            FeatureFlagsScreen(
                currentState = state,
                onBack = {},
                onSearch = viewModel::onSearch,
                onClear = viewModel::onClear,
                onReset = viewModel::onReset,
                onSwitch = viewModel::onSwitch,
                onBatchOverride = viewModel::onBatchOverride,
            )
        }

        // The switch's content description pairs the flag key with its current state; clicking the
        // OFF one overrides the flag to on.
        composeRule.onNodeWithContentDescription("bankingOutage, OFF").performClick()

        // The overridden flag is now listed twice: in the override section and in its origin's.
        composeRule.onAllNodesWithContentDescription("bankingOutage, ON").assertCountEquals(2)
        // The override reaches the flag object itself, while the flag that was not touched stays
        // off.
        assertTrue(outage.isActive())
        assertFalse(taxDocuments.isActive())
    }

    @Test
    fun batchCommandOverridesKnownFlagsAndNamesUnknownOnes() {
        val viewModel = viewModel()
        val toasts = mutableListOf<String>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The collector is subscribed before any command runs, so the toast from onBatchOverride
        // is captured.
        scope.launch { viewModel.toastEvent.collect { toasts += it } }

        // A command is comma-separated key:value pairs; the "W:" prefix, the value "1" and "off"
        // are all accepted, and one unknown key does not stop the call from returning true.
        assertTrue(viewModel.onBatchOverride("W:bankingOutage:ON,androidShowTaxDocuments:1,noSuchFlag:off"))

        assertTrue(outage.isActive())
        assertTrue(taxDocuments.isActive())
        // Both applied overrides and the unknown key are reported in a single toast.
        assertEquals(listOf("Applied 2 overrides. Not found: noSuchFlag"), toasts)

        // onReset removes the overrides, so the outage flag reads off again.
        viewModel.onReset()
        assertFalse(outage.isActive())
        scope.cancel()
    }

    @Test
    fun textWithSpacesOrAnUnknownValueIsNoCommand() {
        val viewModel = viewModel()

        // A space after the colon, or a value such as "maybe", makes the call return false and
        // apply nothing.
        assertFalse(viewModel.onBatchOverride("bankingOutage: ON"))
        assertFalse(viewModel.onBatchOverride("bankingOutage:maybe"))
        assertFalse(outage.isActive())
    }
}
