/*
 * Shows a card activation screen driven by the view model's cardActivationState, which is turned
 * into two local flags, loading and ready. ActivationRoute watches that state, passes errors to
 * onError, logs a page view on each resume, and sends taps to analytics calls plus either card
 * activation or the next step. ActivationContent keeps no state and draws the animation, title,
 * bullets, a learn-more row and a button from the two flags. The same button first starts
 * activation and, once the state reports completion with true data, moves on.
 */
package com.telmedor.money.perks.view.glicrx

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.R
import com.telmedor.money.perks.catalog.GlicRxCatalog
import com.telmedor.money.perks.vm.GlicRxViewModel

/**
 * Salmon palette with background and onPrimary swapped; ActivationContent applies it, so
 * MaterialTheme.colors.background resolves to brand1100 inside the screen.
 */
val ACTIVATION_PALETTE = Palette.SALMON.copy(
    colors = Palette.SALMON.colors.copy(
        background = brand1100,
        onPrimary = neutral0,
    ),
)

@Composable
fun ActivationRoute(
    modifier: Modifier = Modifier,
    viewModel: GlicRxViewModel,
    catalog: GlicRxCatalog,
    onError: (Throwable) -> Unit,
    onUrl: (String) -> Unit,
    onContinue: () -> Unit
) {
    // Both flags are only written by the effect below, and remember keeps them across
    // recompositions.
    var isLoading by remember { mutableStateOf(false) }
    var isReady by remember { mutableStateOf(false) }

    val cardActivationState = viewModel.cardActivationState
    // Keyed on the state value, so the block restarts only when a state that is not equal to the
    // last one appears; an equal Error does not call onError a second time.
    LaunchedEffect(cardActivationState) {
        val s = viewModel.cardActivationState
        when (s) {
            is RepoResult.Error -> onError(s.exception)
            else -> {} // do nothing
        }
        // Worked cases: Loading gives isLoading true and isReady false. Complete(true) gives
        // isReady true. Complete(false) leaves both false, so the button stays in activate mode.
        // Error also leaves both false once onError has run.
        isLoading = s is RepoResult.Loading
        isReady = s is RepoResult.Complete && s.data
    }

    // Only ON_RESUME is logged, so coming back from the learn-more page or a later screen logs the
    // view again.
    LaunchedOnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            catalog.viewPageActivationPageBenefitsGlicRx()
        }
    }

    ActivationContent(
        modifier = modifier,
        isReady = isReady,
        isLoading = isLoading,
        onLearnMore = {
            catalog.tapButtonLearnMoreActivationPageBenefitsGlicRx()
            onUrl(LEARN_MORE_URL)
        },
        onContinue = {
            if (!isReady) {
                // Before the card is ready, a tap logs the activate event and asks the view model
                // to activate. The result comes back through cardActivationState, which the effect
                // turns into isLoading and then isReady.
                catalog.tapButtonActivateCardActivationPageBenefitsGlicRx()
                viewModel.activateCard()
            } else {
                // Once ready, the same button logs the show-card event and hands control to the
                // caller.
                catalog.tapButtonShowCardActivationPageBenefitsGlicRx()
                onContinue()
            }
        }
    )
}

@Composable
fun ActivationContent(
    modifier: Modifier = Modifier,
    isReady: Boolean,
    isLoading: Boolean,
    onLearnMore: () -> Unit,
    onContinue: () -> Unit
) {
    GustoTheme(ACTIVATION_PALETTE) {
        // The background comes before the caller's modifier, so any padding the caller adds sits
        // inside the coloured area.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .then(modifier)
                .fillMaxSize()
        ) {
            // weight(1f) gives the scrolling part all height left over after the button, which
            // keeps the button fixed at the bottom while long content scrolls.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(mediumPadding())
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                LottieAnimation(
                    composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.activate_card)).value,
                    modifier = Modifier.padding(top = xLargePadding()),
                    clipSpec = if (isReady) {
                        // The animation is split in halves: after activation it plays progress 0.5
                        // to 1, continuing from where the first half ended.
                        LottieClipSpec.Progress(0.5f, 1f)
                    } else {
                        // Before activation only progress 0 to 0.5 plays.
                        LottieClipSpec.Progress(0f, 0.5f)
                    }
                )

                val titleResource = if (isReady) {
                    R.string.glicrx_landing_activated_title
                } else {
                    R.string.glicrx_landing_activate_title
                }
                GustoText(
                    modifier = Modifier
                        .testTag(titleResource.toString())
                        .padding(vertical = smallPadding()),
                    resId = titleResource,
                    style = workmateTypography.headline,
                )

                Bullet(
                    textResource = R.string.glicrx_landing_activate_bullet_one,
                )
                Bullet(
                    textResource = R.string.glicrx_landing_activate_bullet_two,
                )

                // The whole row, icon included, is the tap target for the learn-more action.
                Row(
                    modifier = Modifier
                        .padding(top = largePadding())
                        .clickable { onLearnMore() }
                ) {
                    GustoText(
                        modifier = Modifier
                            .testTag(R.string.common_learn_more.toString()),
                        resId = R.string.common_learn_more,
                        style = withColor(workmateTypography.linkInline, neutral0)
                    )
                    // Decorative icon with a null description; the text beside it carries the
                    // meaning.
                    Icon(
                        painter = painterResource(R.drawable.ic_external_link),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                start = xSmallPadding()
                            )
                            .size(dimensionResource(R.dimen.glicrx_check_size)),
                        tint = neutral0
                    )
                }
            }

            val ctaResource = if (isReady) {
                R.string.glicrx_landing_activated_cta
            } else {
                R.string.glicrx_landing_activate_cta
            }
            // onClick is the route's branching lambda, and loading shows the button's loading
            // state while activation runs.
            FilledButton(
                modifier = Modifier
                    .testTag(ctaResource.toString())
                    .padding(
                        start = mediumPadding(),
                        top = mediumPadding(),
                        end = mediumPadding(),
                        bottom = xLargePadding()
                    )
                    .height(dimensionResource(R.dimen.perks_button_height)),
                textRes = ctaResource,
                loading = isLoading,
                onClick = onContinue
            )
        }
    }
}

@Composable
private fun ColumnScope.Bullet(@StringRes textResource: Int) {
    Row(
        modifier = Modifier
            .padding(top = mediumPadding())
    ) {
        Image(
            painter = painterResource(R.drawable.ic_green_check),
            contentDescription = null,
            modifier = Modifier
                .padding(end = smallPadding())
                .size(dimensionResource(R.dimen.glicrx_check_size))
        )

        GustoText(
            modifier = Modifier
                .testTag(textResource.toString())
                .weight(1f),
            resId = textResource,
            style = workmateTypography.body
        )
    }
}

// Previews

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun DefaultContentPreview() {
    // Preview of the state before activation, with no-op callbacks.
    ActivationContent(
        isReady = false,
        isLoading = false,
        onLearnMore = {},
        onContinue = {}
    )
}

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun ReadyContentPreview() {
    // Preview of the activated state, with the second animation half and the activated texts.
    ActivationContent(
        isReady = true,
        isLoading = false,
        onLearnMore = {},
        onContinue = {}
    )
}

/**
 * Address given to onUrl when the learn-more row is tapped.
 */
private const val LEARN_MORE_URL = "https://support.telmedor.com/article/231107150704997/Get-a-prescription-discount-card-with-GlicRx"
