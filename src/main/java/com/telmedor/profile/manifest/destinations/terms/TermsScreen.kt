/*
 * Shows a fixed list of legal documents, and tapping a row opens that document's web page.
 * TermsScreen reads the brand-refresh feature flag, applies the matching theme, and passes the
 * static TermsRows list to TermsContent. It also passes a click handler that opens the row's URL
 * through the Android context. TermsContent holds no state: it draws a scaffold with a
 * back-navigating top bar and a lazy list, and reports each row tap to its caller, so tests can
 * supply their own rows and handlers. TermsRowItem draws one tappable row with a label and a
 * chevron.
 */
package com.telmedor.profile.manifest.destinations.terms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag

import com.telmedor.android.tools.openURL
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.padding
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.profile.R

const val TERMS_LIST_TEST_TAG = "terms_list"
const val TERMS_ROW_TEST_TAG_PREFIX = "terms_row_"

/**
 * The list order is the display order, and each URL serves as both the lazy-list key and the
 * test-tag suffix. A repeated URL would give a duplicate key, which LazyColumn rejects at runtime.
 */
internal val TermsRows = listOf(
    TermsRow(R.string.profile_item_terms_of_service, "https://vendor.example/about/terms"),
    TermsRow(R.string.profile_item_privacy_policy, "https://vendor.example/about/privacy"),
    TermsRow(R.string.profile_item_terms_payroll, "https://vendor.example/about/terms/payroll"),
)

/**
 * Lists the legal documents; tapping a row opens its URL.
 */
@Composable
internal fun TermsScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is captured during composition because the click lambda runs later, outside
    // composition, where composition locals can't be read.
    val context = LocalContext.current
    // The flag is read on each composition of this screen and only chooses which theme variant
    // wraps the content.
    val useBrandRefresh = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
    WorkbenchTheme(isBrandRefreshActive = useBrandRefresh) {
        TermsContent(
            rows = TermsRows,
            onBack = onBack,
            onRowClick = { row -> context.openURL(row.url) },
            modifier = modifier,
        )
    }
}

@Composable
internal fun TermsContent(
    rows: List<TermsRow>,
    onBack: () -> Unit,
    onRowClick: (TermsRow) -> Unit,
    modifier: Modifier = Modifier,
) {
    WorkbenchScaffold(
        topBarConfig = TopBarConfig.InlineTitle(
            title = StringData.Resource(R.string.profile_item_terms),
            navigationAction = TopBarNavigationAction(onClick = onBack),
        ),
        modifier = modifier,
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag(TERMS_LIST_TEST_TAG),
                verticalArrangement = Arrangement.Top,
            ) {
                // Keying by URL keeps each item's identity stable if rows are reordered or
                // inserted.
                items(rows, key = { it.url }) { row ->
                    TermsRowItem(row = row, onClick = { onRowClick(row) })
                    // The divider is emitted inside each item, so one also follows the last row.
                    HorizontalDivider(color = neutral100)
                }
            }
        }
    }
}

@Composable
private fun TermsRowItem(
    row: TermsRow,
    onClick: () -> Unit,
) {
    // The remembered source keeps press and ripple state across recompositions of this row.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = SpacingToken.Base.S1600.value)
            .testTag(TERMS_ROW_TEST_TAG_PREFIX + row.url)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick,
            )
            .padding(horizontal = SpacingToken.Base.S600, vertical = SpacingToken.Base.S400),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the label fill the remaining width, which pushes the chevron to the
        // trailing edge.
        Column(modifier = Modifier.weight(1f)) {
            WorkbenchText(data = StringData.Resource(row.labelRes), typography = TypefaceToken.Body)
        }
        Icon(icon = Icons.CHEVRON_RIGHT, tint = brand800)
    }
}

@UIModePreviews
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun TermsScreenPreview() {
    // TermsScreen still reads the flag and applies its own theme inside this one.
    WorkbenchTheme(isBrandRefreshActive = false) {
        TermsScreen(onBack = {})
    }
}
