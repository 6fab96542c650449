package com.telmedor.payrolladmin

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.webview.rules.WebNavigationAction
import com.telmedor.payrolladmin.data.ErRoutesRepositoryImpl
import com.telmedor.payrolladmin.data.PayrollAdminUrlRulesManager
import com.telmedor.payrolladmin.domain.SetupErRoutesUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayrollAdminRoutesTest {
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }

    @Test
    fun bundledRoutesGiveTheAdminTabsAndTheirLinkRules() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val rules = PayrollAdminUrlRulesManager()
        val setup = SetupErRoutesUseCaseImpl(ErRoutesRepositoryImpl(context, dispatchers), rules)

        val routes = setup()

        assertEquals("/pay/payrolls/new", routes["payroll"])
        assertEquals("/pay/history/payrolls", routes["pay_history"])
        assertEquals("/people", routes["team"])
        assertEquals(8, routes.size)
        // A link inside the web app lands on the tab that owns it; others are left to the web view.
        assertEquals(WebNavigationAction.Tab("pay_history"), rules.inspect("https://app.example/pay/history/payrolls/42"))
        assertEquals(WebNavigationAction.NoMatch, rules.inspect("https://app.example/company/documents"))
    }
}
