/*
 * Runs the developer launcher activity under Robolectric and checks that its Compose screen shows
 * the consent id and a "Show banner" action. The config swaps in HostApp as the application, and
 * HostApp implements OneTrustControllerProvider with a stub controller. The stub's consent id,
 * "consent-1", is the text the first check expects. All of the stub's other members do nothing or
 * return fixed answers.
 */
package com.telmedor.onetrust.developer

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.telmedor.onetrust.OneTrustControllerProvider
import com.telmedor.onetrust.controller.IOneTrustController
import com.telmedor.onetrust.controller.OTEvent
import com.telmedor.onetrust.model.OneTrustCategory
import com.telmedor.onetrust.model.OneTrustConsent
import com.telmedor.onetrust.model.OneTrustUIType
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The developer tools launcher shows the consent tools instead of closing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OneTrustDeveloperLauncherActivityTest.HostApp::class)
class OneTrustDeveloperLauncherActivityTest {
    /**
     * The Android Compose rule launches OneTrustDeveloperLauncherActivity before each test and
     * gives the test node lookups on its content.
     */
    @get:Rule
    val composeRule = createAndroidComposeRule<OneTrustDeveloperLauncherActivity>()

    @Test
    fun opensOnTheConsentTools() {
        // The expected text is the stub's consentId placed after the label, so changing consentId
        // below means changing this string too.
        composeRule.onNodeWithText("Consent id: consent-1").assertIsDisplayed()
        composeRule.onNodeWithText("Show banner").assertIsDisplayed()
    }

    /**
     * Every member of the stub is a no-op or a constant: no banner is due or shown (false, 0),
     * every consent status is NOT_COLLECTED, and receivers and listeners are never registered.
     */
    class HostApp : Application(), OneTrustControllerProvider {
        override val oneTrustController: IOneTrustController = object : IOneTrustController {
            override val consentId = "consent-1"
            override val consentJavascript: String? = null
            override fun setupUI(activity: AppCompatActivity, uiType: OneTrustUIType) = Unit
            override fun showBanner(activity: AppCompatActivity) = Unit
            override fun showPreferenceCenter(activity: AppCompatActivity) = Unit
            override fun shouldShowBanner() = false
            override fun isBannerShown() = 0
            override fun dismissUI(activity: AppCompatActivity) = Unit
            override fun getConsentStatusForCategory(category: OneTrustCategory) = OneTrustConsent.NOT_COLLECTED
            override fun getConsentStatusForSDK(sdkId: String) = OneTrustConsent.NOT_COLLECTED
            override fun registerBroadcastReceivers(
                context: Context,
                onConsentUpdated: () -> Unit,
                onCategoryUpdated: (OneTrustCategory) -> Unit,
            ) = Unit
            override fun unregisterBroadcastReceivers(context: Context) = Unit
            override fun setEventListener(callback: (OTEvent) -> Unit) = Unit
            override fun removeEventListener() = Unit
        }
    }
}
