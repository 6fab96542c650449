/*
 * Compose tests for two screens. The first renders BenefitsDashboardScreen inside WorkbenchTheme,
 * with the benefits state held in a mutableStateOf. Perks and recommendations are complete with
 * all-null content, and every feature flag is off. It checks that the Medical card shows, counts a
 * tap on the company-benefits card, then swaps in an empty benefits list and expects the
 * empty-state title. The second renders EditDependentContent, picks Spouse from the relation menu
 * and checks the field shows it.
 */
package com.telmedor.benefits.view

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telmedor.android.tools.FeatureState
import com.telmedor.benefits.model.BenefitTypeUI
import com.telmedor.benefits.model.EnrolledInternalBenefitsUI
import com.telmedor.benefits.model.InternalBenefitsUI
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral1900
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.perks.model.OpenEnrollmentCardCallbacks
import com.telmedor.money.perks.model.PerksRecommendationState
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.view.RecommendationCardCallbacks
import com.telmedor.money.perks.view.insurance.EditDependentContent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The benefits dashboard shows the company-benefits card when benefits load, and its empty state when nothing does;
 * the health-insurance finder's pickers show their choices.
 */
@RunWith(RobolectricTestRunner::class)
class BenefitsDashboardScreenTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun enrolledBenefitsShowTheCompanyCardAndNoBenefitsShowTheEmptyState() {
        // One enrolled medical benefit. Apart from the ids, the group and member colors and the
        // plan name, every optional field is null.
        val medical = EnrolledInternalBenefitsUI(
            id = "1", benefitTypeUI = BenefitTypeUI.MEDICAL, planName = "Bronze HMO", effectiveDate = null,
            accountBalance = null, groupId = "G1", groupIdTextColor = neutral1900, memberId = "M1",
            memberIdTextColor = neutral1900, document = null, url = null,
        )
        // Held in a mutableStateOf so that assigning a new value later recomposes the screen set
        // up once below.
        val benefits = mutableStateOf(FeatureState.loaded(InternalBenefitsUI(true, listOf(medical))))
        var companyTaps = 0
        // Content is set only once in a test. The second assertion relies on the state change, not
        // on a second setContent.
        composeRule.setContent {
            WorkbenchTheme(false) {
                BenefitsDashboardScreen(
                    benefitsViewState = benefits.value,
                    perksViewState = RepoResult.Complete(PerksUI(null, null, null, null, null, null)),
                    recommendationState = RepoResult.Complete(PerksRecommendationState(null)),
                    onCompanyBenefits = { companyTaps++ },
                    onStrideBenefit = {},
                    onGlicRx = {},
                    onLemonadeRentersInsurance = {},
                    onLemonadePetInsurance = {},
                    onLadderLife = {},
                    openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks({}, {}),
                    recommendationCardCallbacks = RecommendationCardCallbacks({}, {}, {}),
                    forceEmptyState = false,
                    isSaviEnabled = false,
                    isInsurifyEnabled = false,
                    is401kDashboardEnabled = false,
                )
            }
        }

        // Searched in the unmerged tree so the "Medical" text is found even when it sits inside a
        // node whose semantics are merged.
        composeRule.onNodeWithText("Medical", useUnmergedTree = true).assertIsDisplayed()
        // The tap is found through the card's test tag, and it must reach onCompanyBenefits
        // exactly once.
        composeRule.onNodeWithTag(BenefitsDashboardScreenTags.COMPANY_BENEFITS_CARD).performClick()
        assertEquals(1, companyTaps)

        // The compose rule waits for idle before the next lookup, so the screen has recomposed
        // with the empty list by then.
        benefits.value = FeatureState.loaded(InternalBenefitsUI(false, emptyList()))
        // The title is read from resources through the activity, so the assertion follows the
        // string's current text.
        composeRule.onNodeWithText(composeRule.activity.getString(com.telmedor.benefits.R.string.benefits_dashboard_empty_state_title)).assertIsDisplayed()
    }

    @Test
    fun theHealthInsuranceFindersAddAPersonRelationshipMenuShowsSpouseAndPickingItFillsTheField() {
        composeRule.setContent { EditDependentContent(dependent = null, onContinue = {}) }
        // The tag is the resource id's integer written as text, not the string it points to, so it
        // only matches if the content tags the field the same way.
        val relation = com.telmedor.money.perks.R.string.insurance_dependents_edit_relation_hint.toString()

        composeRule.onNodeWithTag(relation).performClick()
        composeRule.onNodeWithText("Spouse").performClick()

        // Requires "Spouse" under the tagged field, so a leftover menu item alone would not
        // satisfy the check.
        composeRule.onNode(hasText("Spouse") and hasAnyAncestor(hasTestTag(relation))).assertIsDisplayed()
    }
}
