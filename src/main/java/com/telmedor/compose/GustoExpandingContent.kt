/*
 * Builds a collapsible section: a tappable title row with a plus/minus icon, and a body that
 * animates in and out below it. The three thinner overloads only resolve string resources or wrap
 * plain text in a lambda, then forward to the content-lambda overload taking a CharSequence title.
 * That overload owns the only state, an expanded flag kept across recompositions. Tapping anywhere
 * in the row flips the flag, which drives the icon crossfade, the accessibility click label and
 * the body's visibility together.
 */
package com.telmedor.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor

/**
 * Resource-id entry point for a text body. It resolves the title, the optional click labels and
 * the body text to strings here, then hands off to the CharSequence text overload below.
 */
@Composable
fun GustoExpandingContent(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    titleStyle: TextStyle = withColor(MaterialTypography().h5, neutral0),
    @StringRes onClickLabelContentHiddenRes: Int? = null,
    @StringRes onClickLabelContentShowingRes: Int? = null,
    @StringRes expandingTextRes: Int,
    expandingTextStyle: TextStyle = withColor(MaterialTypography().body2, neutral0),
    @DrawableRes contentIsHiddenIconRes: Int = R.drawable.ic_plus_dinokale,
    @DrawableRes contentIsShowingIconRes: Int = R.drawable.ic_minus_dinokale,
    contentAlignsWithIcon: Boolean = true,
    initialIsVisible: Boolean = false,
) {
    // A null label id stays null instead of being looked up, so no custom click label is set for
    // that state.
    GustoExpandingContent(
        modifier = modifier,
        title = stringResource(titleRes),
        titleStyle = titleStyle,
        onClickLabelContentHidden = onClickLabelContentHiddenRes?.let { stringResource(it) },
        onClickLabelContentShowing = onClickLabelContentShowingRes?.let { stringResource(it) },
        expandingText = stringResource(expandingTextRes),
        expandingTextStyle = expandingTextStyle,
        contentIsHiddenIconRes = contentIsHiddenIconRes,
        contentIsShowingIconRes = contentIsShowingIconRes,
        contentAlignsWithIcon = contentAlignsWithIcon,
        initialIsVisible = initialIsVisible,
    )
}

/**
 * Plain-text entry point for a text body. It turns the body text into a content lambda and
 * forwards to the CharSequence lambda overload.
 */
@Composable
fun GustoExpandingContent(
    modifier: Modifier = Modifier,
    title: CharSequence,
    titleStyle: TextStyle = withColor(MaterialTypography().h5, neutral0),
    onClickLabelContentHidden: String? = null,
    onClickLabelContentShowing: String? = null,
    expandingText: CharSequence,
    expandingTextStyle: TextStyle = withColor(MaterialTypography().body2, neutral0),
    @DrawableRes contentIsHiddenIconRes: Int = R.drawable.ic_plus_dinokale,
    @DrawableRes contentIsShowingIconRes: Int = R.drawable.ic_minus_dinokale,
    contentAlignsWithIcon: Boolean = true,
    initialIsVisible: Boolean = false,
) {
    // The arguments are named, so the differing parameter order of the target overload
    // (initialIsVisible before contentAlignsWithIcon) does not matter.
    GustoExpandingContent(
        modifier = modifier,
        title = title,
        titleStyle = titleStyle,
        onClickLabelContentHidden = onClickLabelContentHidden,
        onClickLabelContentShowing = onClickLabelContentShowing,
        contentIsHiddenIconRes = contentIsHiddenIconRes,
        contentIsShowingIconRes = contentIsShowingIconRes,
        initialIsVisible = initialIsVisible,
        contentAlignsWithIcon = contentAlignsWithIcon,
    ) {
        // The extra-small top padding separates the body text from the title row once it expands.
        GustoText(
            modifier = Modifier.padding(top = xSmallPadding()),
            text = expandingText,
            style = expandingTextStyle,
        )
    }
}

/**
 * Resource-id entry point for arbitrary body content. It resolves only the strings; the content
 * lambda is passed through unchanged.
 */
@Composable
fun GustoExpandingContent(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    titleStyle: TextStyle = withColor(MaterialTypography().h5, neutral0),
    @StringRes onClickLabelContentHiddenRes: Int? = null,
    @StringRes onClickLabelContentShowingRes: Int? = null,
    @DrawableRes contentIsHiddenIconRes: Int = R.drawable.ic_plus_dinokale,
    @DrawableRes contentIsShowingIconRes: Int = R.drawable.ic_minus_dinokale,
    contentAlignsWithIcon: Boolean = true,
    initialIsVisible: Boolean = false,
    content: @Composable () -> Unit,
) {
    GustoExpandingContent(
        modifier = modifier,
        title = stringResource(id = titleRes),
        titleStyle = titleStyle,
        onClickLabelContentHidden = onClickLabelContentHiddenRes?.let { stringResource(it) },
        onClickLabelContentShowing = onClickLabelContentShowingRes?.let { stringResource(it) },
        contentIsHiddenIconRes = contentIsHiddenIconRes,
        contentIsShowingIconRes = contentIsShowingIconRes,
        initialIsVisible = initialIsVisible,
        contentAlignsWithIcon = contentAlignsWithIcon,
        content = content
    )
}

/**
 * Single expandable content.
 *
 * @param contentIsHiddenIconRes icon displayed where the expanding content is hidden.
 * @param contentIsShowingIconRes icon displayed where the expanding content is showing.
 * @param contentAlignsWithIcon determines indentation of single expandable content to
 * align it with the plus/minus icon within.
 * @param initialIsVisible configure whether this component should initially show the expanding content.
 * */
@Composable
fun GustoExpandingContent(
    modifier: Modifier = Modifier,
    title: CharSequence,
    titleStyle: TextStyle = withColor(MaterialTypography().h5, neutral0),
    onClickLabelContentHidden: String? = null,
    onClickLabelContentShowing: String? = null,
    @DrawableRes contentIsHiddenIconRes: Int = R.drawable.ic_plus_dinokale,
    @DrawableRes contentIsShowingIconRes: Int = R.drawable.ic_minus_dinokale,
    initialIsVisible: Boolean = false,
    contentAlignsWithIcon: Boolean = true,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {

        // Seeded from initialIsVisible on first composition only. Because remember has no key, a
        // later change to initialIsVisible does not reset the open or closed state.
        var expanded by remember { mutableStateOf(initialIsVisible) }
        // Read once so the icon's start padding and the body's end inset use the same value and
        // stay aligned.
        val smallPadding = smallPadding()

        // Remembered so one interaction source survives recompositions. It is passed explicitly
        // because this clickable form takes both an interaction source and an indication.
        val interactionSource = remember { MutableInteractionSource() }

        // The label describes the current state, for example the "showing" label while expanded.
        // If the matching parameter is null, no custom label is given.
        val onClickLabel =
            if (expanded) onClickLabelContentShowing else onClickLabelContentHidden

        // The whole row is the tap target, not just the icon. With indication set to null, no
        // ripple or press highlight is drawn.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClickLabel = onClickLabel,
                ) {
                    // The only place the state changes. Recomposition then updates the icon, the
                    // click label and the body's visibility in one pass.
                    expanded = !expanded
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1f makes the title take all width left after the icon, so long titles wrap
            // instead of pushing the icon off the row.
            GustoText(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.gec_header_top_offset))
                    .weight(1f),
                text = title,
                style = titleStyle,
            )
            // Each crossfade layer uses its own isExpanded value, so during a toggle the old icon
            // fades out while the new one fades in.
            Crossfade(targetState = expanded) { isExpanded ->
                Image(
                    painter = painterResource(
                        id = if (!isExpanded) contentIsHiddenIconRes else contentIsShowingIconRes
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = smallPadding)
                        .height(dimensionResource(R.dimen.gec_header_icon_size))
                        .width(dimensionResource(R.dimen.gec_header_icon_size))
                )
            }
        }

        // The enter transition slides, expands from the top, fades from 0.3 alpha and scales from
        // a top-centre pivot, all at once. The exit uses library defaults for slide, shrink and
        // fade, but keeps the same top-centre pivot for scaling.
        AnimatedVisibility(
            modifier = Modifier,
            visible = expanded,
            enter =
            /** Slide in from 40 px above. */
            slideInVertically(
                initialOffsetY = { -40 }
            ) +
                    /** Expand from the top. */
                    expandVertically(expandFrom = Alignment.Top) +
                    /**
                     * Combine the fade in and the scale animation with
                     * the Slide and Expand animation [expandVertically]
                     * and [slideInVertically].
                     *
                     * Fade in.
                     * Fade in with the alpha starting from 0.3f.
                     **/
                    fadeIn(initialAlpha = .3f) +
                    /**
                     * Scale in.
                     * Scale in from 0f to 1f [scaleIn] and from the top animate
                     * a slide in from the top of the box.
                     * */
                    scaleIn(
                        transformOrigin = TransformOrigin(pivotFractionX = 0.5f, pivotFractionY = 0f)
                    ),
            exit =
            slideOutVertically() +
                    shrinkVertically() +
                    fadeOut() +
                    scaleOut(transformOrigin = TransformOrigin(pivotFractionX = 0.5f, pivotFractionY = 0f))
        ) {
            // The row reserves smallPadding plus the icon size to the right of the title. For
            // example, an 8dp padding and a 24dp icon leave 32dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (contentAlignsWithIcon) {
                            // This end inset matches that reserved width, so the body's right edge
                            // lines up with the title's right edge rather than running under the
                            // icon.
                            Modifier.padding(
                                end = dimensionResource(R.dimen.gec_header_icon_size) + smallPadding
                            )
                        } else {
                            // Without alignment, the body spans the full width, including the area
                            // under the icon.
                            Modifier
                        }
                    )
            ) {
                // The content is only composed while AnimatedVisibility shows it, including during
                // the exit animation.
                content()
            }
        }
    }
}
