/*
 * Builds a ProfileManifestViewModel from the section mapper and an analytics callback that records
 * each tap. It feeds the view model one manifest section, renders ProfileManifestContent from its
 * uiState, and checks what shows and what gets reported. Of the section's two items, security has
 * icons and web config while privacy has neither, and the test expects no Privacy row. A click on
 * Security must report exactly one triple of item id, section id and page name.
 */
package com.telmedor.profile.manifest

import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.manifest.api.ContentType
import com.telmedor.manifest.api.IconConfig
import com.telmedor.manifest.api.ManifestMenuAnalytics
import com.telmedor.manifest.api.ProfileItem
import com.telmedor.manifest.api.ResolvedProfileSection
import com.telmedor.manifest.api.WebConfig
import com.telmedor.profile.manifest.resolver.ProfileIconResolver
import com.telmedor.profile.manifest.resolver.ProfileTitleKeyResolver
import com.telmedor.profile.manifest.vm.ProfileManifestViewModel
import com.telmedor.profile.manifest.vm.ProfileSectionMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contractor profile opens on the manifest's sections, and a row tap is reported under its section. */
@RunWith(RobolectricTestRunner::class)
class ProfileManifestScreenTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theProfileShowsTheManifestRowsAndReportsATapUnderItsSection() {
        // Each tap is recorded as key, section, page, in the order the callback receives them.
        val taps = mutableListOf<Triple<String, String, String>>()
        val viewModel = ProfileManifestViewModel(
            ProfileSectionMapper(ProfileTitleKeyResolver(), ProfileIconResolver()),
            ManifestMenuAnalytics { key, section, page -> taps += Triple(key, section, page) },
        )
        // Sections are set before setContent, so the first composition already reads them from
        // uiState.
        viewModel.setSections(
            listOf(
                ResolvedProfileSection(
                    id = "profileSettings",
                    titleKey = "profile_section_settings",
                    order = 0,
                    items = listOf(
                        ProfileItem(
                            id = "security",
                            titleKey = ProfileTitleKeyResolver.KEY_SECURITY,
                            contentType = ContentType.WEB,
                            icons = IconConfig("ic_shield_check_bold", "ic_shield_check_bold"),
                            webConfig = WebConfig(path = "/security"),
                        ),
                        // No icon: the row is left out.
                        ProfileItem(id = "privacy", titleKey = ProfileTitleKeyResolver.KEY_PRIVACY),
                    ),
                ),
            ),
            ManifestMenuAnalytics.PAGE_PROFILE_MENU,
        )

        composeRule.setContent {
            val state by viewModel.uiState.collectAsState()
            WorkbenchTheme(false) {
                // The manifest lists no log-out item, yet the assertions below expect a "Log out"
                // row to be displayed.
                ProfileManifestContent(uiState = state, appVersion = "", onItemClick = viewModel::onItemClick)
            }
        }
        composeRule.onNodeWithText("Log out").assertIsDisplayed()
        // Counts the matching nodes, so the check is that exactly zero nodes hold "Privacy".
        assertEquals(0, composeRule.onAllNodesWithTextCount("Privacy"))
        composeRule.onNodeWithText("Security").performClick()

        // Example: the tap reports the item id "security" and the section id "profileSettings"
        // unchanged, and PAGE_PROFILE_MENU is expected to be "ProfileMenu".
        assertEquals(listOf(Triple("security", "profileSettings", "ProfileMenu")), taps)
    }

    /**
     * Returns how many semantics nodes contain the text, without failing when there are none or
     * several.
     */
    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
