/*
 * Hosts a three-destination NavHost in a Compose test activity, moves to the onboarding landing
 * screen, then invokes CardVirtualizationResultHandler with a success result and checks where it
 * lands and what one back press shows. The controller is captured inside setContent. Every
 * navigate, handler call and back press after that goes through runOnUiThread, followed by
 * waitForIdle before the next assertion.
 */
package com.telmedor.money.pay.tracker.view

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import kotlinx.serialization.Serializable
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A card added to the wallet leaves the onboarding screens behind, as the later path does. */
@RunWith(RobolectricTestRunner::class)
class CardVirtualizationResultHandlerTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Serializable object, so the type-safe composable<BeforeOnboarding> route can serve as the
     * start destination.
     */
    @Serializable
    object BeforeOnboarding

    @Test
    fun backFromDirectDepositAfterAddingTheCardSkipsTheOnboardingScreens() {
        // Filled in during the first composition and read only after setContent has run.
        lateinit var controller: NavHostController
        composeRule.setContent {
            val navController = rememberNavController().also { controller = it }
            NavHost(navController = navController, startDestination = BeforeOnboarding) {
                composable<BeforeOnboarding> { Text("Before onboarding") }
                composable<SpendingOnboardingRoute.OnboardingLandingScreen> { Text("Landing") }
                composable<SpendingOnboardingRoute.DirectDepositSubgraph> { Text("Direct deposit") }
            }
        }
        composeRule.runOnUiThread { controller.navigate(SpendingOnboardingRoute.OnboardingLandingScreen) }
        composeRule.waitForIdle()

        composeRule.runOnUiThread { CardVirtualizationResultHandler(controller)(Activity.RESULT_OK, null) }
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Direct deposit").assertIsDisplayed()

        // Back must land on the start destination, which holds only if the handler's navigation
        // removed the landing screen from the back stack.
        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Before onboarding").assertIsDisplayed()
    }
}
