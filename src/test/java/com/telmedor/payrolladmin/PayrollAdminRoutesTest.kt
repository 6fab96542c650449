/*
 * Loads the bundled employer routes through SetupErRoutesUseCaseImpl and checks the resulting tab
 * routes and URL rules. One PayrollAdminUrlRulesManager is shared by the setup and the view model,
 * so the rules that setup installs are the ones that inspect and onWebViewEvent consult. The
 * second test builds PayrollAdminViewModel with proxy stubs for the dependencies these paths do
 * not touch. It checks that a link owned by another tab moves there, while a link in the same tab
 * is left to its web view.
 */
package com.telmedor.payrolladmin

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.observability.session.NoOpObservabilityManager
import com.telmedor.foundation.webview.ShouldOverrideUrlEvent
import com.telmedor.foundation.webview.WebViewBridgeObservabilityManager
import com.telmedor.foundation.webview.rules.WebNavigationAction
import com.telmedor.guschat.catalog.GusCatalog
import com.telmedor.payrolladmin.catalog.EmployerErAppNavigationCatalog
import com.telmedor.payrolladmin.data.ErRoutesRepositoryImpl
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.data.PayrollAdminUrlRulesManager
import com.telmedor.payrolladmin.domain.SetupErRoutesUseCaseImpl
import com.telmedor.payrolladmin.vm.PayrollAdminViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayrollAdminRoutesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * All dispatchers are Unconfined, so the route repository's work runs on the calling thread.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }
    private val rules = PayrollAdminUrlRulesManager()
    private val setup = SetupErRoutesUseCaseImpl(ErRoutesRepositoryImpl(context, dispatchers), rules)

    /**
     * A dynamic proxy whose every call returns null; a method returning a primitive would throw a
     * NullPointerException when that null is unboxed.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun bundledRoutesGiveTheAdminTabsAndTheirLinkRules() = runBlocking {
        // runBlocking gives setup a coroutine to run in; it returns the route map keyed by tab
        // name.
        val routes = setup()

        assertEquals("/pay/payrolls/new", routes["payroll"])
        assertEquals("/pay/history/payrolls", routes["pay_history"])
        assertEquals("/people", routes["team"])
        // Exactly eight routes are bundled; adding or removing one changes this count.
        assertEquals(8, routes.size)
        // A link inside the web app lands on the tab that owns it; others are left to the web view.
        assertEquals(WebNavigationAction.Tab("pay_history"), rules.inspect("https://app.example/pay/history/payrolls/42"))
        // A URL outside every tab's route is NoMatch.
        assertEquals(WebNavigationAction.NoMatch, rules.inspect("https://app.example/company/documents"))
    }

    @Test
    fun aLinkToAnotherTabMovesThereAndALinkInTheSameTabStaysInItsWebView() {
        val analytics = unused<IGustoAnalytics>()
        val viewModel = PayrollAdminViewModel(
            setup, unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
            EmployerErAppNavigationCatalog.require(analytics), GusCatalog.require(analytics), rules,
            WebViewBridgeObservabilityManager(NoOpObservabilityManager()),
        )
        // Route setup can post work to the main looper, so idle runs that work before navState is
        // read.
        viewModel.setupErWebRoutes()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/pay/history/payrolls", viewModel.navState.value.entryPoints[PayrollAdminDestination.WebView.History])

        val historyLink = "https://app.example/pay/history/payrolls/42"
        val mainFrame = ShouldOverrideUrlEvent(isForMainFrame = true, isRedirect = false)

        // From the payroll tab, a history link is handled (true) by storing it as History's target
        // URL.
        assertTrue(viewModel.onWebViewEvent("payroll", historyLink, mainFrame))
        assertEquals(historyLink, viewModel.navState.value.targetUrls[PayrollAdminDestination.WebView.History])

        // From the history tab, the same kind of link returns false, so the web view loads it
        // itself and the stored target stays unchanged.
        assertFalse(viewModel.onWebViewEvent("pay_history", "https://app.example/pay/history/payrolls/7", mainFrame))
        assertEquals(historyLink, viewModel.navState.value.targetUrls[PayrollAdminDestination.WebView.History])
    }
}
