/*
 * Draws a full-width card with rounded corners and a shadow: a title row, an optional subtitle row
 * with an inline tag, and optional bottom content below a divider. RetirementCard builds one
 * modifier chain for the card surface, then nests a header column inside an outer column that also
 * holds the bottom section. The preview entry point wraps CardPreviewBody in the theme, and
 * CardPreviewBody turns each plain-string preview state into StringData arguments for the card.
 */
package com.telmedor.retirement.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.divider.WorkbenchHorizontalDivider
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.shadow

/**
 * Retirement card with an optional bottom content
 *
 * @param title card heading
 * @param modifier modifies the card component
 * @param titleSuffix optional smaller suffix displayed after [title]
 * @param subtitle optional muted label beneath the title row
 * @param subtitleTagLabel optional [Tag] label rendered inline next to [subtitle]
 * @param subtitleTagStyle tag visual style
 * @param onClick optional tap handler; when non-null the card becomes a clickable surface
 * @param bottomContent optional content below a horizontal rule; when null the rule is also omitted
 */
@Composable
fun RetirementCard(
    title: StringData,
    modifier: Modifier = Modifier,
    titleSuffix: StringData? = null,
    subtitle: StringData? = null,
    subtitleTagLabel: StringData? = null,
    subtitleTagStyle: TagStyleDefault = TagStyleDefault.SUCCESS_OUTLINED,
    onClick: (() -> Unit)? = null,
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // One shape serves both the shadow and the clip, so the shadow outline matches the clipped
    // corners.
    val shape = RoundedCornerShape(RadiusToken.Semantic.SURFACE_LARGE.value)
    // Order matters here. The caller's modifier comes first, so it sits outermost. Shadow comes
    // before clip so the shadow is not clipped away, and clip comes before background so the fill
    // is rounded. Clickable comes before padding, so the padded area is part of the tap target and
    // the ripple stays inside the shape.
    val cardModifier = modifier
        .fillMaxWidth()
        .shadow(ShadowToken.Base.S200, shape)
        .clip(shape)
        .background(WorkbenchTheme.colors.surfaceBright)
        .let { if (onClick != null) it.clickable(role = Role.Button, onClick = onClick) else it }
        .padding(SpacingToken.Base.S500.value)

    // The S500 gap applies between the header block and each bottom item; with no bottomContent
    // there is only one child, so no gap appears.
    Column(
        modifier = cardModifier,
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S500.value),
    ) {
        // The tighter S200 spacing groups the title row and the subtitle row as one header block.
        Column(verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
                verticalAlignment = Alignment.Top,
            ) {
                // Both title texts use alignByBaseline, so the Title text and the smaller Body
                // suffix share a baseline instead of aligning at their tops.
                WorkbenchText(
                    text = title,
                    typefaceToken = TypefaceToken.Title,
                    color = WorkbenchTheme.colors.onSurface,
                    modifier = Modifier.alignByBaseline(),
                )
                // The suffix is emitted only when non-null, so the row otherwise holds just the
                // title.
                titleSuffix?.let { suffix ->
                    WorkbenchText(
                        text = suffix,
                        typefaceToken = TypefaceToken.Body,
                        color = WorkbenchTheme.colors.onSurface,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.alignByBaseline(),
                    )
                }
            }

            // The tag sits inside this block, so a subtitleTagLabel given without a subtitle is
            // never shown.
            subtitle?.let { label ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f, fill = false) lets a long label shrink so the tag keeps its room,
                    // while a short label takes only its own width and the tag follows right after
                    // it.
                    WorkbenchText(
                        text = label,
                        typefaceToken = TypefaceToken.Body,
                        color = WorkbenchTheme.colors.onSurfaceVariant,
                        modifier = Modifier.weight(1f, fill = false),
                    )
                    // The tag is built from a plain String, so the StringData label is resolved
                    // with asString first.
                    subtitleTagLabel?.let { tag ->
                        Tag(text = tag.asString(), style = subtitleTagStyle, showIcon = false)
                    }
                }
            }
        }

        // The divider and the content share one null check, so the rule never shows without
        // content. Content runs in the outer ColumnScope, so its children are also spaced by S500.
        bottomContent?.let { content ->
            WorkbenchHorizontalDivider(modifier = Modifier.fillMaxWidth())
            content()
        }
    }
}

/**
 * Each preview renders one state supplied by RetirementCardPreviewProvider.
 */
@UIModePreviews
@Composable
private fun RetirementCardPreview(
    @PreviewParameter(RetirementCardPreviewProvider::class)
    state: RetirementCardPreviewState,
) {
    WorkbenchTheme(false) {
        CardPreviewBody(state)
    }
}

@Composable
private fun CardPreviewBody(state: RetirementCardPreviewState) {
    // The themed background and padding around the card keep its shadow and edges visible in the
    // preview.
    Column(
        modifier = Modifier.fillMaxWidth().background(WorkbenchTheme.colors.background).padding(SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
    ) {
        // A caption above each card names the variant being previewed.
        WorkbenchText(
            text = StringData.RawValue(state.label),
            typefaceToken = TypefaceToken.Caption,
            color = WorkbenchTheme.colors.onSurfaceVariant,
        )
        // Optional strings are wrapped only when present, so null state fields keep the matching
        // card parts hidden.
        RetirementCard(
            title = StringData.RawValue(state.title),
            titleSuffix = state.titleSuffix?.let { StringData.RawValue(it) },
            subtitle = state.subtitle?.let { StringData.RawValue(it) },
            subtitleTagLabel = state.tagLabel?.let { StringData.RawValue(it) },
            subtitleTagStyle = state.tagStyle,
            onClick = if (state.clickable) { {} } else null,
            bottomContent = if (state.withBottomContent) {
                { WorkbenchText(text = StringData.RawValue("Starting Balance"), typefaceToken = TypefaceToken.Body) }
            } else {
                // Passing null here omits the divider as well as the content.
                null
            },
        )
    }
}
