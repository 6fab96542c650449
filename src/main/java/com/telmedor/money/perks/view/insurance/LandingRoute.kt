/*
 * Builds the insurance landing screen and connects it to the perks view model. LandingRoute turns
 * the view model's enrollment-info, perks and viewed-state results into two local flags, isLoading
 * and showCalculator, and passes errors, loading changes and company-offering blockers to its
 * callbacks. LandingContent only draws: it takes those plain values, sends each tap to an optional
 * analytics catalog first and then to the navigation callback. LandingCards, LandingCard and
 * Questions build the body. The showCalculator flag decides whether the savings card, three FAQ
 * entries and the outlined save button appear.
 */
package com.telmedor.money.perks.view.insurance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.defaultElevation
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.data.service.type.StrideHealthProduct
import com.telmedor.money.perks.catalog.StrideHealthCatalog
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.vm.PerksViewModel
import com.telmedor.money.perks.R

/**
 * Stateful entry point. It calls four view-model loads and reacts to three view-model state
 * properties, so it must be given the same PerksViewModel instance that holds those results.
 */
@Composable
fun LandingRoute(
    viewModel: PerksViewModel,
    catalog: StrideHealthCatalog,
    onLoading: (Boolean) -> Unit,
    onError: (Throwable, Boolean) -> Unit,
    onCompanyOffering: (Boolean, String, String, String) -> Unit,
    onStrideUrl: (String) -> Unit,
    onSavings: () -> Unit,
    onClose: () -> Unit
) {
    // Starts as true so the loading screen covers the content until enrollmentInfoState resolves.
    // The value survives recomposition only, because it uses remember and not rememberSaveable.
    val isLoading = remember { mutableStateOf(true) }
    // Defaults to showing the calculator so the full layout appears until perksState says
    // otherwise.
    val showCalculator = remember { mutableStateOf(true) }
    // Read during composition so the LaunchedEffect below restarts whenever a new viewed-state
    // result arrives.
    val strideViewed = viewModel.strideViewedState

    // Runs on first composition and again whenever strideViewedState changes. It reports a
    // failure to mark the landing page as viewed, passing false.
    LaunchedEffect(strideViewed) {
        (strideViewed as? RepoResult.Error)?.exception?.let {
            // The flag is false here, while the enrollment failure below passes true. The onError
            // receiver decides what the flag means.
            onError.invoke(FindHealthThrowable(message = it.message, cause = it), false)
        }
    }

    // Keyed on the flag, so onLoading gets the first true value and then each later change, never
    // the same value twice in a row.
    LaunchedEffect(isLoading.value) {
        onLoading(isLoading.value)
    }

    // Restarts on each new enrollmentInfoState. A null or Loading result keeps the spinner up.
    // Error reports with flag true. Complete with non-null data asks the view model whether a
    // company blocker applies to the HEALTH product.
    LaunchedEffect(viewModel.enrollmentInfoState) {
        //update the state of isLoading on each `state` change
        isLoading.value =
            viewModel.enrollmentInfoState == null || viewModel.enrollmentInfoState is RepoResult.Loading
        //report the error
        (viewModel.enrollmentInfoState as? RepoResult.Error)?.exception?.let {
            // onError returns Unit, which is non-null, so the elvis branch below runs only when
            // the result is not an Error carrying an exception.
            onError.invoke(FindHealthThrowable(message = it.message, cause = it), true)
        } ?: run {
            //if complete, check the company offering before opening the partner link
            (viewModel.enrollmentInfoState as? RepoResult.Complete)?.data?.let { enrollmentInfo ->
                viewModel.blockOrOpenPartnerLink(StrideHealthProduct.HEALTH, { blockerType, _ ->
                    onCompanyOffering.invoke(
                        enrollmentInfo.shouldEnroll(),
                        enrollmentInfo.companyId,
                        enrollmentInfo.companyName,
                        blockerType.category
                    )
                }, {

                })
            }
        }
    }

    // Complete with data uses strideHealth.showCalculator, and a missing strideHealth falls back
    // to true. Any other state, such as Loading or Error, also gives true. Example: Complete with
    // showCalculator = false hides the calculator, and a later Loading shows it again.
    LaunchedEffect(viewModel.perksState) {
        //update the state of showCalculator on each `state` change, showing it by default
        showCalculator.value = ((viewModel.perksState as? RepoResult.Complete<PerksUI>)?.data?.let {
            it.strideHealth?.showCalculator ?: true
        }) ?: true
    }

    // The steps run in order: invalidate, mark the page viewed, then start the two loads. The
    // invalidate call comes before getEnrollmentInfo so that the enrollment effect above waits for
    // the fresh request.
    LaunchedOnce(block = {
        viewModel.invalidateEnrollmentInfo()
        viewModel.markStrideLandingViewed(StrideHealthProduct.HEALTH)
        //load fresh data
        viewModel.getEnrollmentInfo()
        viewModel.getPerks()
    })

    // Only plain values and callbacks go down, so LandingContent can be previewed without a view
    // model.
    LandingContent(
        isLoading = isLoading.value,
        showCalculator = showCalculator.value,
        catalog = catalog,
        onStrideUrl = onStrideUrl,
        onSavings = onSavings,
        onClose = onClose
    )
}

/**
 * Stateless screen body, themed with PERKS_PALETTE. catalog is optional: every analytics call uses
 * a safe call, so with null (as in the previews) taps only run the navigation callbacks.
 */
@Composable
fun LandingContent(
    isLoading: Boolean,
    showCalculator: Boolean = true,
    catalog: StrideHealthCatalog? = null,
    onStrideUrl: (String) -> Unit,
    onSavings: () -> Unit,
    onClose: () -> Unit
) = GustoTheme(
    palette = PERKS_PALETTE
) {
    // The lifecycle listener is registered only when a catalog is present.
    catalog?.let {
        // track the page view each time the screen resumes
        LaunchedOnLifecycleEvent { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Fires on every ON_RESUME, not just the first, so coming back from an opened page
                // logs another view.
                it.viewPageLandingPageBenefitsStridehealth()
            }
        }
    }

    // The loading screen receives the flag directly, so the content lambda below is composed under
    // it in both states.
    GustoLoadingScreen(isLoading = isLoading) {
        // The outer column puts the scrolling body between two dividers, with the action buttons
        // fixed below it.
        Column(
            modifier = Modifier
                .semantics { isTraversalGroup = true }
                .fillMaxSize()
                .background(neutral200),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PerkDivider(modifier = Modifier.fillMaxWidth())
            // weight(1f) lets this scrolling body take only the height left after the dividers and
            // buttons, so the buttons stay on screen while the body scrolls.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics { isTraversalGroup = true }
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header's URL tap is logged as the "go to" event before the URL is forwarded.
                StrideLandingHeader(
                    {
                        catalog?.tapButtonGoToStrideLandingPageBenefitsStridehealth()
                        onStrideUrl(it)
                    },
                    onClose
                )
                // Each card's tap is logged first: the savings card logs the check event, and
                // every other card logs the apply event.
                LandingCards(
                    showCalculator = showCalculator,
                    onSavings = {
                        catalog?.tapButtonCheckLandingPageBenefitsStridehealth()
                        onSavings()
                    },
                    onStrideUrl = {
                        catalog?.tapButtonApplyLandingPageBenefitsStridehealth()
                        onStrideUrl(it)
                    }
                )
                // FAQ item taps are only logged. Links inside an answer skip analytics and go
                // straight to onStrideUrl.
                Questions(
                    showCalculator = showCalculator,
                    onItemClick = { txt ->
                        catalog?.let {
                            it.tapButtonFAQLandingPageBenefitsStridehealth(txt)
                        }
                    },
                    onStrideUrl = onStrideUrl
                )
            }
            PerkDivider(modifier = Modifier.fillMaxWidth())
            // With the calculator, the save button below is last and carries the xLarge bottom
            // padding, so the enroll button gets 0. Without it, the enroll button is last and
            // takes that padding itself.
            val paddingBottom = if (showCalculator) 0.dp else xLargePadding()
            // The test tag is the string resource id as a decimal string, the same scheme used for
            // every tag in this file. Tests must build tags from the R ids.
            val appliedModifier = Modifier
                .testTag(R.string.insurance_landing_cta_enroll.toString())
                .padding(
                    start = mediumPadding(),
                    top = mediumPadding(),
                    end = mediumPadding(),
                    bottom = paddingBottom
                )
                .height(dimensionResource(id = R.dimen.perks_button_height))
            FilledButton(
                appliedModifier,
                R.string.insurance_landing_cta_enroll,
                endIcon = R.drawable.ic_external_link
            ) {
                catalog?.tapButtonEnrollLandingPageBenefitsStridehealth()
                // This target is the same fixed URL the non-savings cards open in LandingCards.
                onStrideUrl("https://benefits-partner.example/health/profile/location/zipcode")
            }
            // The save button exists only with the calculator, because it leads to the savings
            // flow.
            if (showCalculator) {
                val saveModifier = Modifier
                    .testTag(R.string.insurance_landing_cta_save.toString())
                    .padding(
                        start = mediumPadding(),
                        top = smallPadding(),
                        end = mediumPadding(),
                        bottom = xLargePadding()
                    )
                    .height(dimensionResource(id = R.dimen.perks_button_height))
                OutlinedButton(
                    modifier = saveModifier,
                    text = stringResource(id = R.string.insurance_landing_cta_save)
                ) {
                    catalog?.tapButtonSaveLandingPageBenefitsStridehealth()
                    onSavings()
                }
            }
        }
    }
}

/**
 * With showCalculator = false, SAVINGS is filtered out of the entries. The rest keep their
 * declaration order.
 */
@Composable
private fun ColumnScope.LandingCards(
    showCalculator: Boolean,
    onSavings: () -> Unit,
    onStrideUrl: (String) -> Unit
) = Column(
    Modifier
        .fillMaxWidth()
        .padding(
            horizontal = mediumPadding(),
            vertical = xLargePadding()
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // the savings card is only shown together with the calculator
    StrideLandingCard.entries.filterNot { !showCalculator && it == StrideLandingCard.SAVINGS }.forEach { card ->
        LandingCard(card = card) {
            // Only SAVINGS goes to the savings callback. Every other card opens the same fixed
            // URL.
            if (card == StrideLandingCard.SAVINGS) {
                onSavings.invoke()
            } else {
                onStrideUrl.invoke("https://benefits-partner.example/health/profile/location/zipcode")
            }
        }
    }
}

/**
 * Only the bottom CTA row is clickable; the card surface itself does nothing on tap.
 */
@Composable
private fun LandingCard(
    modifier: Modifier = Modifier,
    card: StrideLandingCard,
    callback: () -> Unit
) = Card(
    modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(vertical = smallPadding()),
    shape = RoundedCornerShape(dimensionResource(R.dimen.find_health_landing_card_radius)),
    elevation = defaultElevation()
) {
    Column(
        modifier = Modifier.padding(mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon is optional: a card with a null icon starts directly with its title.
        card.icon?.let {
            Image(
                imageVector = ImageVector.vectorResource(it),
                contentDescription = null,
                modifier = Modifier
                    .testTag(it.toString())
                    .size(dimensionResource(id = R.dimen.find_health_landing_card_icon_size))
            )
        }

        // The title and message tags both use their resource ids, so two cards with the same text
        // would share a tag.
        GustoText(
            modifier = Modifier
                .testTag(card.title.toString())
                .padding(
                    top = smallPadding()
                ),
            resId = card.title,
            style = workmateTypography.headline
        )

        GustoText(
            modifier = Modifier
                .testTag(card.message.toString())
                .padding(
                    vertical = smallPadding()
                ),
            resId = card.message,
            style = workmateTypography.body
        )

        PerkDivider(modifier = Modifier.padding(bottom = mediumPadding()))

        // The clickable area is this row only: the link text plus its trailing icon.
        Row(
            modifier = Modifier.clickable(
                onClick = callback
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) pushes the icon to the row's end, whatever the text length.
            GustoText(
                modifier = Modifier
                    .testTag(card.ctaText.toString())
                    .weight(1f),
                resId = card.ctaText,
                style = workmateTypography.link
            )
            // The tag joins two resource ids with an underscore, for example ids 123 and 456 give
            // "123_456". This keeps it apart from the text tag above.
            Icon(
                painter = painterResource(id = card.ctaIcon),
                contentDescription = null,
                modifier = Modifier
                    .testTag(card.ctaText.toString() + "_" + card.ctaIcon)
                    .padding(
                        start = xSmallPadding()
                    )
                    .size(dimensionResource(id = R.dimen.find_health_landing_card_cta_icon_size)),
                tint = brand800
            )
        }
    }
}

/**
 * Draws into the caller's Column rather than its own: a divider, an illustration, a divider, a
 * title, the FAQ list and a footer, stacked in that order.
 */
@Composable
private fun ColumnScope.Questions(
    showCalculator: Boolean = true,
    onItemClick: ((String) -> Unit),
    onStrideUrl: (String) -> Unit,
) {
    PerkDivider(
        modifier = Modifier.padding(
            start = mediumPadding(),
            top = largePadding(),
            end = mediumPadding()
        )
    )
    // FillHeight scales the picture to the fixed height from the dimension resource. The width
    // follows the picture's aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.ic_questions_answers),
        contentDescription = null,
        modifier = Modifier
            .testTag(R.drawable.ic_questions_answers.toString())
            .padding(
                horizontal = mediumPadding(),
                vertical = largePadding()
            )
            .height(dimensionResource(id = R.dimen.find_health_landing_image_height)),
        contentScale = ContentScale.FillHeight
    )
    PerkDivider(
        modifier = Modifier.padding(
            horizontal = mediumPadding(),
            vertical = smallPadding()
        )
    )
    GustoText(
        modifier = Modifier
            .testTag(R.string.insurance_landing_questions_title.toString())
            .fillMaxWidth()
            .padding(
                horizontal = mediumPadding(),
                vertical = largePadding()
            ),
        resId = R.string.insurance_landing_questions_title,
        style = workmateTypography.title
    )
    // these questions are only shown together with the calculator
    val skip = setOf(
        Question.QUESTION_SIX,
        Question.QUESTION_SEVEN,
        Question.QUESTION_EIGHT
    )
    // With the calculator off, three entries are dropped and the rest keep enum order. With it on,
    // every entry is shown.
    Question.entries.filterNot { !showCalculator && skip.contains(it) }
        .forEach { q ->
            FAQ(
                titleId = q.title,
                messageId = q.message,
                onItemClick = onItemClick,
                onAnnotationEvent = { event ->
                    if (event.first == AnnotationType.LINK) {
                        // Only LINK annotations are forwarded, with the event's second value as
                        // the target. Every other annotation type is ignored here.
                        onStrideUrl.invoke(event.second)
                    }
                }
            )
        }
    // Spacing between the last FAQ and the footnote.
    Spacer(modifier = Modifier.size(mediumPadding()))
    GustoText(
        modifier = Modifier
            .testTag(R.string.insurance_landing_footer_message.toString())
            .padding(
                start = mediumPadding(),
                end = mediumPadding(),
                bottom = xxxLargePadding()
            ),
        resId = R.string.insurance_landing_footer_message,
        style = workmateTypography.footnote.withColor(neutral1400)
    )
}

/**
 * Uses the defaults: showCalculator true and no catalog, so nothing is tracked and only the
 * loading state is drawn.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun LandingContentLoadingPreview() = LandingContent(
    isLoading = true,
    onStrideUrl = {

    },
    onSavings = {

    },
    onClose = {

    }
)

/**
 * Same defaults as above, with loading off, so the full layout with calculator content is drawn.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun LandingContentPreview() = LandingContent(
    isLoading = false,
    onStrideUrl = {

    },
    onSavings = {

    },
    onClose = {

    }
)

/**
 * Shows the layout without the savings card, the three calculator questions or the save button.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun LandingContentPreviewNoCalculator() = LandingContent(
    isLoading = false,
    showCalculator = false,
    onStrideUrl = {

    },
    onSavings = {

    },
    onClose = {

    }
)

/**
 * LandingCards needs a ColumnScope receiver, so the preview wraps it in a Column.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun LandingCardsPreview() = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    LandingCards(
        showCalculator = true,
        onSavings = { },
        onStrideUrl = { }
    )
}

/**
 * Draws a single STRIDE card, whose tap would open the fixed URL in the real screen.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun LandingCardPreview() = LandingCard(
    card = StrideLandingCard.STRIDE,
    callback = {

    }
)

/**
 * Uses the default showCalculator = true, so every question is listed.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun QuestionsPreview() = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Questions(
        onItemClick = {
        },
        onStrideUrl = {
        }
    )
}
