/*
 * Launches the first-payday education activity under Robolectric for an employee paid by check. It
 * walks the pages by clicking buttons that Compose finds by their text, then checks that the last
 * button ends the activity with RESULT_OK. HostApp stands in as the Application, so the activity's
 * entry-point lookup reaches a proxy that hands back a no-op observability manager. setUp prepares
 * the analytics singleton and the first-payday catalog before the test body launches anything.
 */
package com.telmedor.money.pay.first.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.money.pay.first.FirstPaydayCatalog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.telmedor.foundation.observability.di.ObservabilityManagerEntryPoint
import com.telmedor.foundation.observability.session.NoOpObservabilityManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = FirstPaydayEducationTest.HostApp::class)
class FirstPaydayEducationTest {
    /** Answers the screen's observability entry point the way the Hilt component would. */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        /**
         * One manager is created per application and returned for every lookup, so all callers
         * share the same instance.
         */
        private val observability = NoOpObservabilityManager()

        /**
         * A new proxy is built on each call. It implements both the marker interface and the
         * entry-point interface, so a cast to either succeeds. Its handler ignores the method and
         * arguments and always answers with the same no-op manager.
         */
        override fun generatedComponent(): Any = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(GeneratedComponent::class.java, ObservabilityManagerEntryPoint::class.java),
        ) { _, _, _ -> observability }
    }

    /**
     * The empty rule starts no activity itself; it attaches to whichever one ActivityScenario
     * launches, so node lookups work only inside the use block.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Before
    fun setUp() {
        // This runs before each test, so the analytics singleton and the catalog are ready before
        // the activity is launched.
        GustoAnalytics.initAnalytics(ApplicationProvider.getApplicationContext<Application>(), null, null, null, "1.0")
        FirstPaydayCatalog.require(ComposePreviewGustoAnalytics())
    }

    @Test
    fun aPaidByCheckEmployeeIsLedToLinkABankAccountAndTheLastStepFinishesWithOk() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val intent = Intent(context, FirstPaydayEducationActivity::class.java)
            .putExtras(FirstPaydayEducationActivity.createBundle(isPaidByCheck = true))
        // Launching for a result is what lets scenario.result be read below, and use closes the
        // scenario when the block ends.
        ActivityScenario.launchActivityForResult<FirstPaydayEducationActivity>(intent).use { scenario ->
            composeRule.onNodeWithText("Get ready for your first payday").assertIsDisplayed()
            // Continue appears on two pages, so each click follows an assertion on that page's own
            // text, which keeps the steps in order.
            composeRule.onNodeWithText("Let’s go").performClick()
            composeRule.onNodeWithText("The pay tracker shows when your check is ready.").assertIsDisplayed()
            composeRule.onNodeWithText("Continue").performClick()
            composeRule.onNodeWithText("See your pay breakdown").assertIsDisplayed()
            composeRule.onNodeWithText("Continue").performClick()
            composeRule.onNodeWithText("Set up direct deposit").assertIsDisplayed()
            composeRule.onNodeWithText("Link an account").performClick()
            // scenario.result waits for the activity to finish, so this passes only if Link an
            // account ended it with RESULT_OK.
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }
}
