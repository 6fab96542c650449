package com.telmedor.paychecksplitter

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.GustoMoneyApplication
import com.telmedor.money.GustoMoneyApplicationTest
import com.telmedor.money.R
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The paycheck splitter opens on its overview, which lists the splits the server holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class, qualifiers = "w411dp-h914dp-xxhdpi")
class PaycheckSplitterOverviewTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    private fun account(id: String, bank: String, split: String) =
        """{"__typename":"WalletManualEntryAccount","paymentMethodId":"pm-$id","accountNumberLast4":"${id.takeLast(1).repeat(4)}",""" +
            """"bankName":"$bank","id":"$id","isRemovable":true,"nickname":"$bank checking","paycheckSplit":$split}"""

    @Test
    fun theOverviewShowsTheSplitsFromTheServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = if (request.body.readUtf8().contains("\"operationName\":\"paycheckSplitterAccounts\"")) {
                    """{"data":{"wallet":{"user":{"bankAccounts":[""" +
                        account("ba-1", "First Bank", """{"__typename":"WalletBankAccountPaycheckAmountSplit","amount":100.0,"priority":1}""") + "," +
                        account("ba-2", "Second Bank", """{"__typename":"WalletBankAccountPaycheckAmountSplit","amount":200.0,"priority":2}""") + "," +
                        account("ba-3", "Third Bank", """{"__typename":"WalletBankAccountPaycheckAmountSplit","amount":null,"priority":3}""") +
                        """],"id":"u-1","offerings":{"earnedWageAccess":{"directDepositAmountSetting":null}}}}}}"""
                } else {
                    """{"errors":[{"message":"not answered here"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        GustoNetwork(GustoNetworkClients(app, "money-test", server.url("/").toString(), "money.test", "1.0", app, server.url("/graphql").toString(), true))
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
        ShadowChoreographer.setPaused(true)

        val activity = Robolectric.buildActivity(PaycheckSplitterActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_overview_accounts)
        // The answer comes on the network's threads; the clock moves on until it reaches the list.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.childCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("${list.width}x${list.height} shown ${list.isShown}, asked ${server.requestCount}", list.isShown && list.height > 0)
        assertEquals(3, list.childCount)
        assertTrue((0 until 3).all { list.getChildAt(it).height > 0 })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun installDeviceKeyStore() = GustoMoneyApplicationTest.installDeviceKeyStore()
    }
}
