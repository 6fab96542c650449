/*
 * Renders the address explanation screen with a no-op continue callback, then checks its heading
 * text and that exactly four nodes carry the document bullet tag.
 */
package com.telmedor.money.banking.kyc.view

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The address verification explanation shows what is asked for above its Continue button. */
@RunWith(RobolectricTestRunner::class)
class KycAddressExplanationScreenTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun showsTheExplanationAndTheAcceptedDocuments() {
        composeRule.setContent { KycAddressExplanationScreen(onContinuePressed = {}) }

        composeRule.onNodeWithText("We need to verify your address").assertExists()
        // Counts every node with the bullet tag, so adding or removing an accepted document
        // changes the expected 4.
        composeRule.onAllNodesWithTag(KycAddressExplanationScreenTestTags.DOCUMENT_BULLET).assertCountEquals(4)
    }
}
