/*
 * Renders the manifest-driven More menu as one scrolling column under a top bar, with a tinted
 * spacer between consecutive sections. Each item's row state is looked up by item id, so the
 * caller can hide a row or override its subtitle and loading flag without changing the section
 * data. A private preview builds two single-item sections to show the layout.
 */
package com.telmedor.manifest.nav.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral150
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.manifest.api.ContentType
import com.telmedor.manifest.api.IconResolver
import com.telmedor.manifest.api.ManifestNavTopBar
import com.telmedor.manifest.api.ManifestRowState
import com.telmedor.manifest.api.MoreMenuItem
import com.telmedor.manifest.api.ResolvedMoreMenuSection
import com.telmedor.manifest.nav.resolver.resolve
import com.telmedor.manifest.nav.ui.resolveTitle
import com.telmedor.manifest.nav.ui.resolveTitleOrFallback

/**
 * Composable entry point for the More menu tab.
 * Renders a manifest-driven list of items grouped into sections.
 * Navigation is delegated to [onItemClick]; per-item availability
 * comes from [rowStates] (item id → state, [ManifestRowState.Hidden] omitted).
 * [onMoreMenuViewed] fires once when the screen appears.
 */
@Composable
public fun ManifestMoreMenuList(
    sections: List<ResolvedMoreMenuSection>,
    iconResolver: IconResolver,
    rowStates: Map<String, ManifestRowState>,
    onItemClick: (MoreMenuItem) -> Unit,
    onMoreMenuViewed: () -> Unit,
) {
    // Keyed on Unit, so recomposition does not re-fire the callback; it runs again only if this
    // composable leaves and re-enters composition.
    LaunchedEffect(Unit) { onMoreMenuViewed() }

    // The column takes the bar's innerPadding so its content starts below the bar, and it scrolls
    // as one block rather than lazily.
    ManifestNavTopBar(
        title = StringData.RawValue(resolveTitle("more_nav_title")),
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The spacer is added only before sections after the first, so three sections get two
            // dividers; it depends on the section index alone, not on how many rows are visible.
            sections.forEachIndexed { index, section ->
                if (index > 0) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(SpacingToken.Base.S200.value)
                            .background(neutral150),
                    )
                }
                section.items.forEach { item ->
                    // Hidden rows are omitted outright.
                    val rowState = rowStates[item.id]
                    // The labelled return acts as continue, skipping to the next item without
                    // emitting a cell.
                    if (rowState is ManifestRowState.Hidden) return@forEach

                    // Only the unselected icon variant is used here; an item with no icons gets 0
                    // and the resolver is not called.
                    val iconRes = item.icons?.let { icon -> iconResolver.resolve(icon.unselected, selected = false) } ?: 0
                    // The subtitle comes from a Subtitle state's text, then the item's resolved
                    // subtitleKey, then the empty string; for example, a Subtitle state with text
                    // "Pending" wins over any subtitleKey.
                    val subtitleState = rowState as? ManifestRowState.Subtitle
                    val subtitle = subtitleState?.text
                        ?: item.subtitleKey?.let { resolveTitle(it) }
                        ?: ""
                    // The title key falls back to the item id when titleKey is null; the click
                    // passes the whole item back, and isLoading is true only when a Subtitle state
                    // sets it.
                    MoreItemCell(
                        title = resolveTitleOrFallback(item.titleKey ?: item.id),
                        subtitle = subtitle,
                        icon = iconRes,
                        onClick = { onItemClick(item) },
                        isLoading = subtitleState?.isLoading ?: false,
                    )
                }
            }
        }
    }
}

/**
 * Both preview items have null icons and the row-state map is empty, so every row shows, the icon
 * resolver is never reached, and each icon is 0.
 */
@UIModePreviews
@Composable
private fun ManifestMoreMenuListPreview() {
    val sections = listOf(
        ResolvedMoreMenuSection(
            id = "features",
            titleKey = null,
            order = 0,
            items = listOf(
                MoreMenuItem(
                    id = "documents",
                    icons = null,
                    contentType = ContentType.WEB,
                    titleKey = "documents",
                ),
            ),
        ),
        ResolvedMoreMenuSection(
            id = "promotions",
            titleKey = null,
            order = 1,
            items = listOf(
                MoreMenuItem(
                    id = "referAndEarn",
                    icons = null,
                    contentType = ContentType.NATIVE,
                    titleKey = "refer_and_earn",
                ),
            ),
        ),
    )
    // The preview's theme follows the live feature flag value.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ManifestMoreMenuList(
            sections = sections,
            iconResolver = { _, _ -> 0 },
            rowStates = emptyMap(),
            onItemClick = {},
            onMoreMenuViewed = {},
        )
    }
}
