package com.telmedor.payrolladmin.view

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The admin's security settings: on a device with biometric hardware but nothing enrolled, the
 * biometric row offers no switch but a button that starts the device's enrolment.
 */
@RunWith(RobolectricTestRunner::class)
class SecuritySettingsContentTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun withoutEnrolledBiometricsTheRowLeadsToEnrolmentInsteadOfASwitch() {
        var enrolments = 0
        composeRule.setContent {
            SecuritySettingsContent(
                hasBiometricsHardware = true,
                hasEnrolledBiometrics = false,
                onEnrollBiometrics = { enrolments++ },
                showDeleteAccountItem = false,
            )
        }

        composeRule.onNodeWithText("Set up a fingerprint or face on this device to use biometric sign-in.").assertExists()
        composeRule.onNodeWithContentDescription("Use biometric sign-in")
            .assertDoesNotExist()
        composeRule.onNodeWithText("Open settings").performClick()
        assertEquals(1, enrolments)
    }
}
