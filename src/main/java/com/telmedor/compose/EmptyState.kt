/*
 * Shows a centered empty-state column with an icon, a title, a subtitle and an optional footer
 * button. The icon's size comes from a dimension resource, and the space between the parts comes
 * from fixed spacing tokens. The footer value decides the ending: None adds nothing after the
 * subtitle, and Button adds a spacer and then a filled or an outlined button, chosen by the
 * footer's type. A preview draws the default case with no footer inside WorkbenchTheme.
 */
package com.telmedor.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor

/**
 * A null iconContentDescription leaves the image without a description for accessibility services.
 * Because footer defaults to None, callers that pass only the icon and texts get three stacked
 * elements.
 */
@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    iconRes: Int,
    iconContentDescription: String?,
    titleText: String,
    subtitleText: String,
    footer: EmptyStateFooter = EmptyStateFooter.None,
) {
    // The caller's modifier applies only to this column. No vertical arrangement is set, so the
    // explicit spacers below create all vertical gaps.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The painter is drawn inside a fixed square taken from empty_state_icon_size, whatever
        // the drawable's own size.
        Image(
            painter = painterResource(iconRes),
            contentDescription = iconContentDescription,
            modifier =
                Modifier.size(
                    dimensionResource(R.dimen.empty_state_icon_size),
                ),
        )
        // Gaps grow with separation: S400 under the icon, S100 between title and subtitle, and
        // S600 before any footer.
        VerticalSpacer(SpacingToken.Base.S400)
        // copy changes only the weight of size200 and keeps its other style fields, then withColor
        // sets the onSurface color.
        Text(
            titleText,
            textAlign = TextAlign.Center,
            style =
                Typeface.size200
                    .copy(fontWeight = FontWeight.Medium)
                    .withColor(WorkbenchTheme.colors.onSurface),
        )
        VerticalSpacer(SpacingToken.Base.S100)
        Text(
            subtitleText,
            textAlign = TextAlign.Center,
            style =
                Typeface.size100
                    .withColor(WorkbenchTheme.colors.onSurfaceVariant),
        )

        when (footer) {
            is EmptyStateFooter.Button -> {
                // This spacer sits inside the Button branch, so a None footer leaves no trailing
                // gap under the subtitle.
                VerticalSpacer(SpacingToken.Base.S600)
                // Both branches pass the same arguments; only the button component differs.
                when (footer.type) {
                    is EmptyStateFooterButtonType.Primary ->
                        FilledButton(
                            modifier =
                                Modifier.semantics(
                                    mergeDescendants = false,
                                ) {
                                    // Adds footer.onClickLabel to the click semantics with a null
                                    // action, while the click itself is handled by the onClick
                                    // argument below.
                                    onClick(
                                        footer.onClickLabel,
                                        null,
                                    )
                                },
                            text = footer.text,
                            startIcon = footer.startIcon,
                            endIcon = footer.endIcon,
                            enabled = footer.enabled,
                            loading = footer.loading,
                            shape = WorkmateButtonShape.WRAP_CONTENT,
                            onClick = footer.onClick,
                        )
                    is EmptyStateFooterButtonType.Secondary ->
                        OutlinedButton(
                            modifier =
                                Modifier.semantics(
                                    mergeDescendants = false,
                                ) {
                                    // Gives the outlined button the same label as the filled one,
                                    // so the label does not depend on the button type.
                                    onClick(
                                        footer.onClickLabel,
                                        null,
                                    )
                                },
                            text = footer.text,
                            startIcon = footer.startIcon,
                            endIcon = footer.endIcon,
                            enabled = footer.enabled,
                            loading = footer.loading,
                            shape = WorkmateButtonShape.WRAP_CONTENT,
                            onClick = footer.onClick,
                        )
                }
            }
            // Unit makes this branch explicitly draw nothing.
            EmptyStateFooter.None -> Unit
        }
    }
}

@Composable
@UIModePreviews
private fun EmptyState_Preview() {
    // Wrapping the content in the theme lets the WorkbenchTheme.colors reads inside EmptyState
    // resolve.
    WorkbenchTheme(false) {
        EmptyState(
            iconRes = R.drawable.ic_empty_state_no_data_88,
            iconContentDescription = null,
            titleText = "Title",
            subtitleText = "Subtitle",
        )
    }
}
