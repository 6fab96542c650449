/*
 * Shows a full-screen loading view with a centered drawable and optional extra content, and fades
 * caller content in once loading ends. GustoLoadingScreen copies isLoading into remembered state
 * that drives one AnimatedVisibility. A second AnimatedVisibility reads isLoading directly, and
 * both share one fade duration, so the loading view and the content cross-fade. LoadingStyle
 * supplies the background colour, and DefaultLoadingContent derives its label colour from the same
 * style. The previews render each style, plus drawables that SeasonalPenny picks for fixed dates.
 */
package com.telmedor.compose

import com.telmedor.compose.button.FilledButton
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import java.time.LocalDate

/**
 * The drawableRes and imageSize defaults are evaluated at each call that omits them, so the
 * seasonal drawable follows the current date unless a caller passes one.
 */
@Suppress("LongParameterList")
@Composable
fun GustoLoadingScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    style: LoadingStyle = LoadingStyle.SALT,
    @DrawableRes drawableRes: Int = SeasonalPenny.currentSeasonPenny().resId,
    imageSize: Dp = dimensionResource(id = R.dimen.loading_image_size),
    loadingContent: (@Composable (ColumnScope.() -> Unit))? = { DefaultLoadingContent(style) },
    cancellable: Boolean = false,
    fadeDuration: Int = TWEEN_ANIMATION_TIME,
    content: (@Composable (() -> Unit))? = null
) {
    // remember keeps the same state object across recompositions, and the next line overwrites its
    // value with the latest isLoading on every recomposition.
    val isLoadingState = remember { mutableStateOf(isLoading) }
    isLoadingState.value = isLoading
    AnimatedVisibility(
        visible = isLoadingState.value,
        enter = fadeIn(animationSpec = tween(fadeDuration)),
        exit = fadeOut(animationSpec = tween(fadeDuration))
    ) {
        // The test tag is the resource id's integer turned into a string, so tests must build the
        // tag the same way to find this node.
        Column(
            modifier = Modifier
                .testTag(R.id.gusto_loading_screen_test_tag.toString())
                .fillMaxSize()
                .background(style.bgColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Swallow back presses while a non-cancellable loading screen is shown
            if (cancellable.not()) {
                // The handler is registered only while this column is composed, which covers the
                // visible phase and the fade-out; when cancellable is true, back presses reach
                // outer handlers.
                BackHandler(true) {}
            }
            // The caller's modifier is applied to the drawable, not to the full-screen column, so
            // padding or size passed in affects only the image.
            GustoAnimatedDrawable(
                modifier = modifier,
                imageSize = imageSize,
                resId = drawableRes
            )
            // Receiving the ColumnScope stacks this content centered below the drawable; passing
            // null shows the drawable alone.
            loadingContent?.invoke(this)
        }
    }

    // Without content, nothing replaces the loading view, so the area is empty once its fade-out
    // finishes.
    if (content != null) {
        // Both visibilities switch in the same recomposition, so a change of isLoading from true
        // to false fades the loading view out while content fades in, each over fadeDuration
        // milliseconds.
        AnimatedVisibility(
            visible = isLoading.not(),
            enter = fadeIn(animationSpec = tween(fadeDuration)),
            exit = fadeOut(animationSpec = tween(fadeDuration))
        ) {
            content()
        }
    }
}

@Composable
fun DefaultLoadingContent(style: LoadingStyle) {
    val typography = MaterialTypography()
    GustoText(
        text = stringResource(R.string.loading_view_default_label),
        modifier = Modifier.testTag("DEFAULT_LOADING_CONTENT"),
        style = typography.h5.withColor(
            when (style) {
                LoadingStyle.TRANSPARENT, LoadingStyle.DINO_KALE -> neutral0
                LoadingStyle.SALT, LoadingStyle.GUAVA -> neutral1900
            }
        ),
        textAlign = TextAlign.Center
    )
}

@Preview
@Composable
private fun GustoLoadingScreenPreview() {
    GustoLoadingScreen(style = LoadingStyle.DINO_KALE)
}

@Preview
@Composable
private fun GustoLoadingScreenHardcodedPreviewDatePreview() {
    GustoLoadingScreen(style = LoadingStyle.SALT)
}

/**
 * A fixed date passed to pennyForDate renders that date's drawable no matter when the preview is
 * built.
 */
@Preview(name = "endHoliday")
@Composable
private fun GustoLoadingEndHolidayScreenPreview() {
    GustoLoadingScreen(
        style = LoadingStyle.DINO_KALE,
        drawableRes = SeasonalPenny.pennyForDate(LocalDate.of(2023, 12, 16)).resId
    )
}

@Preview(name = "startSpring")
@Composable
private fun GustoLoadingStartSpringScreenPreview() {
    GustoLoadingScreen(
        style = LoadingStyle.DINO_KALE,
        drawableRes = SeasonalPenny.pennyForDate(LocalDate.of(2024, 2, 1)).resId
    )
}

@Preview(name = "endSpring")
@Composable
private fun GustoLoadingEndSpringScreenPreview() {
    GustoLoadingScreen(
        style = LoadingStyle.DINO_KALE,
        drawableRes = SeasonalPenny.pennyForDate(LocalDate.of(2024, 6, 6)).resId
    )
}

@Preview(name = "summer")
@Composable
private fun GustoLoadingSummerScreenPreview() {
    GustoLoadingScreen(
        style = LoadingStyle.DINO_KALE,
        drawableRes = SeasonalPenny.pennyForDate(LocalDate.of(2024, 7, 1)).resId
    )
}

@Preview(name = "startFall")
@Composable
private fun GustoLoadingStartFallScreenPreview() {
    GustoLoadingScreen(
        style = LoadingStyle.DINO_KALE,
        drawableRes = SeasonalPenny.pennyForDate(LocalDate.of(2024, 8, 2)).resId
    )
}

@Preview(name = "endFall")
@Composable
private fun GustoLoadingEndFallScreenPreview() {
    GustoLoadingScreen(
        style = LoadingStyle.DINO_KALE,
        drawableRes = SeasonalPenny.pennyForDate(LocalDate.of(2024, 12, 5)).resId
    )
}

/**
 * The cyan backdrop shows through wherever the style's background is not opaque.
 */
@Preview
@Composable
private fun GustoLoadingScreenTransparentPreview() {
    Box(
        modifier = Modifier.background(Color.Cyan),
        contentAlignment = Alignment.TopStart
    ) {
        GustoLoadingScreen(style = LoadingStyle.TRANSPARENT)
    }
}

@Preview
@Composable
private fun GustoLoadingScreenSaltPreview() {
    Box(
        modifier = Modifier.background(Color.Cyan),
        contentAlignment = Alignment.TopStart
    ) {
        GustoLoadingScreen(style = LoadingStyle.SALT)
    }
}

@Preview
@Composable
private fun GustoLoadingScreenGuavaPreview() {
    Box(
        modifier = Modifier.background(Color.Cyan),
        contentAlignment = Alignment.TopStart
    ) {
        GustoLoadingScreen(style = LoadingStyle.GUAVA)
    }
}

/**
 * Replaces the default label with a full-width button to show custom content laid out beneath the
 * drawable.
 */
@Preview
@Composable
private fun GustoLoadingScreenWithContentPreview() {
    GustoLoadingScreen(
        style = LoadingStyle.DINO_KALE,
        loadingContent = {
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.secondary_button_height)),
                text = "Mas contenido",
                onClick = {}
            )
        }
    )
}

/**
 * Default fade-in and fade-out length in milliseconds, used as the tween duration when callers
 * pass no fadeDuration.
 */
private const val TWEEN_ANIMATION_TIME = 250
