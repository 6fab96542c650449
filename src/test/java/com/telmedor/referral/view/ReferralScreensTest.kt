/*
 * Renders the referral screens in a ComponentActivity under Robolectric and checks the text they
 * show, the share intent they start, the terms callback and back handling in the referrer tabs.
 * The rule chain first registers ComponentActivity with the shadow package manager and then runs
 * the compose rule inside it, so the activity can launch. GustoAnalytics is initialized before
 * each test, and each test sets its own content on the one compose rule.
 */
package com.telmedor.referral.view

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.Modifier
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.referral.R
import com.telmedor.referral.domain.ReferralData
import com.telmedor.referral.domain.SpendingReferralData
import com.telmedor.referral.domain.toReferralUIData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferralScreensTest {
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /** The host activity of the compose rule, which the app's manifest does not declare. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Registering here, in the outer rule, puts the registration before composeRule launches
        // its activity. With the order reversed, the launch would target an activity the package
        // manager does not know.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        // Returning base unchanged runs the inner statement as it is, so this rule adds only the
        // registration step.
        base
    }.around(composeRule)

    /**
     * Reward amounts are whole dollars. The test expects referrerTotal 600 to show as "$600.00"
     * and refereeAmount 100 to appear in the share text as "$100.00".
     */
    private val referralData = ReferralData(
        referralLink = "https://refer.example/w/ee-42",
        erReferralLink = "https://refer.example/er/er-42",
        schemeContent = "You get paid when the business runs payroll.",
        referrerTerms = "Terms apply to every referral.",
        referrerAmount = 300,
        referrerTotal = 600,
        refereeAmount = 100,
        refereeTotal = 100,
    )

    @Before
    fun setUp() {
        // Analytics is initialized before each test and before any content is set.
        GustoAnalytics.initAnalytics(ApplicationProvider.getApplicationContext<Application>(), null, null, null, "1.0")
    }

    @Test
    fun referralScreenSharesTheLinkWithTheRefereeReward() {
        composeRule.setContent { ReferralScreen(referralData = referralData, onBack = {}) }

        composeRule.onNodeWithText("Get paid up to $600.00").assertIsDisplayed()
        composeRule.onNodeWithText("https://refer.example/w/ee-42").assertIsDisplayed()
        // The share button is expected to start a chooser whose wrapped send intent carries the
        // share text checked below.
        composeRule.onNodeWithTag(ReferralScreenTestTags.SHARE_BUTTON).performClick()

        // nextStartedActivity takes the next intent that the shadow activity recorded as started.
        val chooser = shadowOf(composeRule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated in favour of the class-taking overload on
        // newer API levels, so its warning is suppressed here.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            "Sign your business up with my link and get $100.00 https://refer.example/w/ee-42",
            send.getStringExtra(Intent.EXTRA_TEXT),
        )
    }

    @Test
    fun employerModeSharesTheEmployerLink() {
        // In EMPLOYER mode the screen is expected to show erReferralLink in place of referralLink.
        composeRule.setContent { ReferralScreen(referralData = referralData, mode = ReferralMode.EMPLOYER, onBack = {}) }

        composeRule.onNodeWithText("https://refer.example/er/er-42").assertIsDisplayed()
    }

    /** The hub's coworkers tab as ReferrerTabs fills it (its NavHost itself needs the build's navigation and lifecycle versions aligned). */
    @Test
    fun referrerHubCoworkersTabShowsTheSpendingLinkAndOpensItsTerms() {
        // referrerRewardDollarAmount 50 is expected in the headline as "$50", without cents,
        // unlike the "$600.00" format on the referral screen.
        val spending = SpendingReferralData(
            referralUrl = "https://refer.example/gsa/ee-42",
            refereeRewardDollarAmount = 20,
            referrerRewardDollarAmount = 50,
            referrerAnnualLimit = 500,
            legalTermsUrl = "https://refer.example/terms",
        )
        // Collects every URL passed to onTermsClick, so the assertion proves that one click gave
        // exactly the terms URL.
        val openedTerms = mutableListOf<String>()
        composeRule.setContent {
            ReferrerTabContent(
                modifier = Modifier,
                referralData = spending.toReferralUIData(),
                illustrationResId = R.drawable.refer_coworkers_illustration,
                onTermsClick = { openedTerms += it },
            )
        }

        composeRule.onNodeWithText("Get $50 for each coworker you refer").assertIsDisplayed()
        composeRule.onNodeWithText("https://refer.example/gsa/ee-42").assertIsDisplayed()
        // performScrollTo comes first because the terms text may sit below the visible area, and
        // the click needs the node on screen.
        composeRule.onNodeWithText("Terms apply.").performScrollTo().performClick()
        assertEquals(listOf("https://refer.example/terms"), openedTerms)
    }

    @Test
    fun referrerHubBackLeavesAfterSwitchingTabs() {
        val spending = SpendingReferralData(
            referralUrl = "https://refer.example/gsa/ee-42",
            refereeRewardDollarAmount = 20,
            referrerRewardDollarAmount = 50,
            referrerAnnualLimit = 500,
            legalTermsUrl = "https://refer.example/terms",
        )
        composeRule.setContent {
            ReferrerTabs(modifier = Modifier, spendingReferralData = spending, referralData = referralData)
        }

        // The test expects a single back press after three tab switches to finish the activity, so
        // back must not step through the earlier tabs.
        composeRule.onNodeWithTag("referrer_tabs_businesses_tab").performClick()
        composeRule.onNodeWithTag("referrer_tabs_coworkers_tab").performClick()
        composeRule.onNodeWithTag("referrer_tabs_businesses_tab").performClick()
        // Back is dispatched on the UI thread through the activity's OnBackPressedDispatcher,
        // where composed back handlers register.
        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }

        assertTrue(composeRule.activity.isFinishing)
    }
}
