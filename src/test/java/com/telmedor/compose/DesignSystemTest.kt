/*
 * Compose tests for the shared design-system pieces, each test setting its own content on a
 * ComponentActivity. They cover TextButton taps and its loading state, ThemedTextField input, and
 * GustoTextField with EmailInputValidator. They also check the dark and light WorkbenchTheme
 * schemes and what reading colors outside a theme does with and without FLAG_DEBUGGABLE. The last
 * tests cover status and navigation bar icon contrast from updateSystemColors and
 * GustoCurrencyInput formatting in read-only mode. The two flag tests change the activity's
 * ApplicationInfo before composing, because the expected outcome depends on that flag.
 */
package com.telmedor.compose

import android.content.pm.ApplicationInfo
import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.view.WindowCompat
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.button.WorkmateButtonTestTags
import com.telmedor.compose.input.EmailInputValidator
import com.telmedor.compose.textfield.GustoTextField
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.WorkbenchColorScheme
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DesignSystemTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun textButtonShowsItsLabelAndReportsTaps() {
        var taps = 0
        composeRule.setContent { TextButton(text = "Save", onClick = { taps++ }) }

        composeRule.onNodeWithText("Save").assertIsDisplayed().performClick()
        assertEquals(1, taps)
    }

    @Test
    fun loadingButtonShowsSpinnerInsteadOfLabelAndIgnoresTaps() {
        var taps = 0
        // With loading on, the label is replaced by a spinner and the root is disabled. The click
        // below must leave the count at 0.
        composeRule.setContent { TextButton(text = "Save", loading = true, onClick = { taps++ }) }

        composeRule.onNodeWithText("Save").assertDoesNotExist()
        // The spinner's tag sits inside the button's merged semantics, so it is only found in the
        // unmerged tree.
        composeRule.onNodeWithTag(WorkmateButtonTestTags.SPINNER, useUnmergedTree = true).assertExists()
        composeRule.onNodeWithTag(WorkmateButtonTestTags.BUTTON_ROOT).assertIsNotEnabled().performClick()
        assertEquals(0, taps)
    }

    @Test
    fun themedTextFieldTakesTypedInput() {
        // The field shows whatever the state holds, so onValueChange must write each edit back.
        // Without that, typed text would not appear and assertTextContains would fail.
        var value by mutableStateOf("")
        composeRule.setContent {
            ThemedTextField(
                value = value,
                onValueChange = { value = it },
                label = { Text("Email") },
                modifier = Modifier.testTag("email"),
            )
        }

        composeRule.onNodeWithTag("email").performTextInput("ann@example.com")
        assertEquals("ann@example.com", value)
        composeRule.onNodeWithTag("email").assertTextContains("ann@example.com")
    }

    @Test
    fun gustoTextFieldWithEmailValidatorShowsTheErrorForABadAddress() {
        var valid: Boolean? = null
        composeRule.setContent {
            // The callback reports the text and its validity. "ann@" has no domain, so the
            // validator is expected to flag it and show the error text.
            GustoTextField(hint = "Email", validator = EmailInputValidator(), onValueChange = { _, ok -> valid = ok })
        }

        composeRule.onNode(hasSetTextAction()).performTextInput("ann@")
        composeRule.onNodeWithText("Enter a valid email address").assertIsDisplayed()
        assertEquals(false, valid)
    }

    @Test
    fun workbenchThemeProvidesTheSchemeForDarkOrLight() {
        lateinit var dark: WorkbenchColorScheme
        lateinit var light: WorkbenchColorScheme
        composeRule.setContent {
            // Both schemes are captured in one composition, each lambda reading colors from its
            // own theme.
            WorkbenchTheme(isBrandRefreshActive = false, darkTheme = true) { dark = WorkbenchTheme.colors }
            WorkbenchTheme(isBrandRefreshActive = false, darkTheme = false) { light = WorkbenchTheme.colors }
        }

        // The dark surface is Neutral1900. In the light scheme the surface is Neutral0 and content
        // on it is Neutral1900.
        assertEquals(Neutral1900, dark.surface)
        assertEquals(Neutral0, light.surface)
        assertEquals(Neutral1900, light.onSurface)
    }

    @Test
    fun colorsOutsideATheme_fallBackToTheLightSchemeInAReleaseBuild() {
        val info = composeRule.activity.applicationInfo
        // Clears the debuggable flag before composing. Without a theme, colors are then expected
        // to fall back to the light scheme, whose surface is Neutral0.
        info.flags = info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        lateinit var colors: WorkbenchColorScheme
        composeRule.setContent { colors = WorkbenchTheme.colors }

        assertEquals(Neutral0, colors.surface)
    }

    @Test
    fun colorsOutsideATheme_failInADebuggableBuild() {
        val info = composeRule.activity.applicationInfo
        // With the flag set, reading colors outside any theme is expected to throw
        // IllegalStateException during composition.
        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE

        val error = assertThrows(IllegalStateException::class.java) {
            composeRule.setContent { WorkbenchTheme.colors }
        }
        assertTrue(error.message!!.contains("No WorkbenchColorScheme provided"))
    }

    @Test
    fun systemBarsGetDarkIconsOnALightColorAndLightIconsOnADarkOne() {
        val activity = composeRule.activity
        // Runs on the UI thread because it touches the window, and the test waits for idle before
        // reading. A light status bar color (Neutral0) should give light-appearance, dark-icon
        // bars. A dark navigation color (Neutral1900) should not.
        activity.runOnUiThread { activity.updateSystemColors(Neutral0.toIntColor(), Neutral1900.toIntColor()) }
        composeRule.waitForIdle()

        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        assertTrue(controller.isAppearanceLightStatusBars)
        assertFalse(controller.isAppearanceLightNavigationBars)
    }

    @Test
    fun readOnlyCurrencyInputFollowsItsAmount() {
        // A read-only input shows two decimals, so 12.5 is shown as "12.50". Changing the state is
        // expected to recompose it to "30.25".
        var amount by mutableStateOf(12.5)
        composeRule.setContent { GustoCurrencyInput(amount = amount, editable = false) }
        composeRule.onNodeWithText("12.50").assertIsDisplayed()

        amount = 30.25
        composeRule.onNodeWithText("30.25").assertIsDisplayed()
    }
}
