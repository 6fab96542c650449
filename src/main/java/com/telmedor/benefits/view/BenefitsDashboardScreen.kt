/*
 * Builds the benefits dashboard as one scrollable column, or a centered empty state when nothing
 * can be shown. BenefitsDashboardScreen first asks shouldShowEmptyState whether company benefits,
 * the retirement card, perks and the recommendation are all absent. Otherwise it draws, top to
 * bottom, an optional title, the Stride open-enrollment and recommendation cards,
 * CompanyBenefitsSection, then PerksSection or a loading skeleton. Every card that reports
 * analytics registers a lifecycle observer inside a DisposableEffect, so onBenefitCardLoaded fires
 * on each ON_RESUME while that card stays in composition. The previews at the end feed fixed data
 * through the same entry point.
 */
package com.telmedor.benefits.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.telmedor.android.tools.FeatureState
import com.telmedor.benefits.R
import com.telmedor.benefits.catalog.BenefitCardType
import com.telmedor.benefits.model.InternalBenefitsUI
import com.telmedor.benefits.model.RetirementCardState
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.perks.model.OpenEnrollmentCardCallbacks
import com.telmedor.money.perks.model.OpenEnrollmentPeriodUI
import com.telmedor.money.perks.model.PerksRecommendationState
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.model.StrideBenefit
import com.telmedor.money.perks.view.RecommendationCardCallbacks
import com.telmedor.money.perks.view.SetRecommendationCardContent
import com.telmedor.money.perks.view.openenrollment.OpenEnrollmentPeriodCard
import com.telmedor.recommendations.model.toUI
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telmedor.benefits.model.EnrolledInternalBenefitsUI
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.experimental.cards.ClickableCardDestination
import com.telmedor.experimental.cards.ClickableCardLeadingIcon
import com.telmedor.experimental.cards.ClickableCardRow
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.extensions.asCurrency
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.telmedor.compose.EmptyState
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.padding
import com.telmedor.money.perks.model.InsurifyUI
import com.telmedor.money.perks.model.LadderLifeUI
import com.telmedor.money.perks.model.LemonadePerkUI
import com.telmedor.money.perks.model.SaviUI
import com.telmedor.compose.theme.neutral200
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.data.service.PerksDashboardQuery
import com.telmedor.money.data.service.type.OEPCardStatus
import com.telmedor.money.data.service.type.StrideHealthEligibilityStatus
import com.telmedor.money.perks.model.GlicRxUI
import com.telmedor.money.perks.model.OEPState
import com.telmedor.money.perks.model.OpenEnrollmentUI
import com.telmedor.money.perks.model.PerkEligibility
import com.telmedor.money.perks.model.StrideHealthUI
import com.telmedor.money.perks.model.toOpenEnrollmentPeriodUi
import com.telmedor.recommendations.model.Recommendation

/**
 * Entry point for the dashboard: takes three loading states (internal benefits, perks,
 * recommendation) plus click and analytics callbacks, and routes each to the section that uses it.
 * The feature-flag defaults are read through isActive() each time the caller leaves them out, so
 * previews and tests can pin them by passing explicit booleans. Setting forceEmptyState to true
 * shows the empty state whatever the data says.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
fun BenefitsDashboardScreen(
    modifier: Modifier = Modifier,
    benefitsViewState: FeatureState<InternalBenefitsUI>,
    perksViewState: RepoResult<PerksUI>,
    recommendationState: RepoResult<PerksRecommendationState>?,
    onCompanyBenefits: () -> Unit,
    onStrideBenefit: (StrideBenefit) -> Unit,
    onGlicRx: () -> Unit,
    onLemonadeRentersInsurance: (String) -> Unit,
    onLemonadePetInsurance: (String) -> Unit,
    onLadderLife: (String) -> Unit,
    onSaviClick: (String) -> Unit = {},
    openEnrollmentCardCallbacks: OpenEnrollmentCardCallbacks,
    recommendationCardCallbacks: RecommendationCardCallbacks,
    onBenefitCardLoaded: (BenefitCardType) -> Unit = {},
    forceEmptyState: Boolean,
    retirementCardState: RetirementCardState = RetirementCardState.Hidden,
    onRetirementCard: () -> Unit = {},
    showDashboardTitle: Boolean = true,
    isSaviEnabled: Boolean = WalletFeatureFlags.FLAG_SAVI_ENABLED.isActive(),
    onInsurifyClick: (String) -> Unit = {},
    isInsurifyEnabled: Boolean = WalletFeatureFlags.FLAG_INSURIFY_ENABLED.isActive(),
    is401kDashboardEnabled: Boolean = WalletFeatureFlags.FLAG_EE_ANDROID_401K_DASHBOARD_ENABLED.isActive(),
) {
    // The Box fills the screen in both branches, which is what lets BenefitsDashboardEmptyState
    // center itself while the content column starts at the top.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Computed once and used twice: as the gate for the company section and as the key of its
        // resume observer.
        val retirementVisible = retirementCardState is RetirementCardState.Visible
        // Content is drawn unless forced empty or every source is settled and empty. A perks
        // Loading or Error result, or benefits still loading, makes shouldShowEmptyState return
        // false, so the column (with skeleton or nothing) stays rather than flashing the empty
        // state.
        if (!forceEmptyState && !shouldShowEmptyState(
                recommendationState = recommendationState,
                benefitsViewState = benefitsViewState,
                perksViewState = perksViewState,
                retirementCardState = retirementCardState,
            )
        ) {
            // The caller's modifier goes on this Column, not on the outer Box. isTraversalGroup
            // keeps accessibility focus moving through the column's children in order before
            // leaving it, and verticalScroll gives the whole dashboard one scroll state.
            Column(
                modifier =
                    modifier
                        .semantics { isTraversalGroup = true }
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = mediumPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Hosts that draw their own header pass false to drop this title row.
                if (showDashboardTitle) {
                    GustoText(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(neutral0)
                                .padding(horizontal = largePadding(), vertical = mediumPadding()),
                        text = stringResource(id = R.string.benefits_title),
                        style = Typeface.size500.copy(fontWeight = FontWeight.Medium).withColor(neutral1900),
                    )
                }

                // Fixed gap under the title that stays even when the title is hidden.
                Spacer(modifier = Modifier.height(mediumPadding()))

                // Stride cards need a completed perks result. While perks are loading or failed,
                // neither the open-enrollment card nor the recommendation card appears, even if
                // the recommendation itself has loaded.
                if (perksViewState is RepoResult.Complete) {
                    // Only a StrideHealthBenefit qualifies. A list holding just vision or dental
                    // benefits leaves this null and skips both cards below.
                    val strideBenefit =
                        perksViewState.data
                            .strideHealth
                            ?.strideBenefits
                            ?.firstOrNull { it is StrideBenefit.StrideHealthBenefit }

                    // The health benefit found here is also what both cards hand to
                    // onStrideBenefit when tapped.
                    if (strideBenefit != null) {
                        val openEnrollmentPeriodStatus =
                            perksViewState.data
                                .strideHealth
                                ?.openEnrollmentPeriodUI

                        // Only the Show variant of OpenEnrollmentPeriodUI draws a card; any other
                        // variant leaves no space here.
                        if (openEnrollmentPeriodStatus is OpenEnrollmentPeriodUI.Show) {
                            // Called straight from composition, so onView runs again every time
                            // this branch recomposes, not once per screen visit.
                            openEnrollmentCardCallbacks.onView(openEnrollmentPeriodStatus.openEnrollmentPeriodStatus.status)
                            // A tap first reports the current status through the callbacks and
                            // then navigates with the Stride health benefit, in that order.
                            OpenEnrollmentPeriodCard(
                                modifier = Modifier.padding(horizontal = largePadding()),
                                model = openEnrollmentPeriodStatus,
                                onClick = {
                                    openEnrollmentCardCallbacks.onClick(openEnrollmentPeriodStatus.openEnrollmentPeriodStatus.status)
                                    onStrideBenefit(strideBenefit)
                                },
                            )
                            // Separates the open-enrollment card from the recommendation card
                            // below.
                            Spacer(modifier = Modifier.height(mediumPadding()))
                        }

                        // Only a Complete result with a non-null recommendation draws the card;
                        // Loading, Error or a null recommendation leave nothing here.
                        if (recommendationState is RepoResult.Complete) {
                            recommendationState.data.recommendation?.let { recommendation ->
                                recommendationCardCallbacks.onView(recommendation.slug)
                                // Uses xSmallPadding horizontally instead of the largePadding used
                                // elsewhere. Learn-more reports the slug and then opens the same
                                // Stride health benefit, while dismiss hands the whole
                                // Recommendation object back.
                                SetRecommendationCardContent(
                                    modifier = Modifier.padding(horizontal = xSmallPadding()),
                                    recommendationUI = recommendation.toUI(),
                                    onLearnMore = {
                                        recommendationCardCallbacks.onClick(recommendation.slug)
                                        onStrideBenefit(strideBenefit)
                                    },
                                    onDismiss = {
                                        recommendationCardCallbacks.onDismiss(recommendation)
                                    },
                                )
                                // Smaller gap than the other sections use.
                                Spacer(modifier = Modifier.height(smallPadding()))
                            }
                        }
                    }
                }

                // loadedData can be null while the feature is loading or failed, and the null
                // checks below treat that as having no data.
                val benefitData = benefitsViewState.loadedData
                // Comparing with == true turns a null benefitData into false, so a missing result
                // hides the company card instead of failing.
                val shouldShowCompanyBenefits = !benefitsViewState.isLoading && benefitData?.hasInternalBenefits == true

                // Captured once and passed to each resume observer below; changing owner is one of
                // the effect keys, so a new owner gets a fresh observer.
                val lifecycleOwner = LocalLifecycleOwner.current

                // The company section is drawn when either its benefits card or the retirement
                // card has something to show; CompanyBenefitsSection then decides which of the two
                // to draw.
                if (shouldShowCompanyBenefits || retirementVisible) {
                    if (shouldShowCompanyBenefits) {
                        // key1 is always true inside this branch, so in practice the effect
                        // restarts only when lifecycleOwner changes; it is disposed, and the
                        // observer removed, once the branch leaves composition.
                        DisposableEffect(key1 = shouldShowCompanyBenefits, key2 = lifecycleOwner) {
                            // LifecycleRegistry replays events up to the current state to a newly
                            // added observer, so on an already resumed screen this reports
                            // COMPANY_BENEFITS at once and then again on every later resume.
                            newBenefitsCardResumeObserverDisposableEffect(lifecycleOwner, BenefitCardType.COMPANY_BENEFITS, onBenefitCardLoaded)
                        }
                    }
                    // Registered separately from the company card so the retirement card reports
                    // its own impressions even when there are no internal benefits.
                    if (retirementVisible) {
                        DisposableEffect(key1 = retirementVisible, key2 = lifecycleOwner) {
                            // Same pattern as above, but it reports RETIREMENT_GUIDELINE.
                            newBenefitsCardResumeObserverDisposableEffect(lifecycleOwner, BenefitCardType.RETIREMENT_GUIDELINE, onBenefitCardLoaded)
                        }
                    }
                    // Falls back to an empty list when benefits have not loaded, which yields an
                    // empty tag string inside the section.
                    val enrolledBenefits = benefitData?.enrolledBenefits.orEmpty()
                    // hasInternalBenefits receives the loading-aware flag, not the raw field, so
                    // the benefits card stays hidden while loading.
                    CompanyBenefitsSection(
                        hasInternalBenefits = shouldShowCompanyBenefits,
                        benefits = enrolledBenefits,
                        onCompanyBenefits = onCompanyBenefits,
                        retirementCardState = retirementCardState,
                        onRetirementCard = onRetirementCard,
                        is401kDashboardEnabled = is401kDashboardEnabled,
                    )
                }

                // Error draws nothing, Loading draws the skeleton, and a Complete result draws
                // PerksSection only when hasPerksToDisplay is true.
                when (perksViewState) {
                    is RepoResult.Error -> Unit
                    is RepoResult.Complete -> {
                        // A completed result with nothing to display leaves no header, footnotes
                        // or bottom spacer.
                        if (perksViewState.data.hasPerksToDisplay) {
                            PerksSection(
                                perksUI = perksViewState.data,
                                onStrideBenefit = onStrideBenefit,
                                onGlicRx = onGlicRx,
                                onLemonadeRentersInsurance = onLemonadeRentersInsurance,
                                onLemonadePetInsurance = onLemonadePetInsurance,
                                onLadderLife = onLadderLife,
                                onSaviClick = onSaviClick,
                                isSaviEnabled = isSaviEnabled,
                                onInsurifyClick = onInsurifyClick,
                                isInsurifyEnabled = isInsurifyEnabled,
                                onBenefitCardLoaded = onBenefitCardLoaded,
                            )
                        }
                    }
                    is RepoResult.Loading -> PerksLoadingSkeleton()
                }
            }
        } else {
            // Reached when forceEmptyState is true or when shouldShowEmptyState returns true.
            BenefitsDashboardEmptyState()
        }
    }
}

/** Registers an observer that invokes [onResume] with [cardType] each time [lifecycleOwner] resumes. */
private fun DisposableEffectScope.newBenefitsCardResumeObserverDisposableEffect(
    lifecycleOwner: LifecycleOwner,
    cardType: BenefitCardType,
    onResume: (BenefitCardType) -> Unit
): DisposableEffectResult {
    // The lambda ignores the source and checks only the event, so every ON_RESUME of this owner
    // reports the card once.
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) onResume(cardType)
    }
    // Adding the observer replays the events up to the owner's current state, which is why a card
    // already on a resumed screen reports immediately.
    lifecycleOwner.lifecycle.addObserver(observer)
    // The returned DisposableEffectResult removes the same observer instance, so the owner keeps
    // no reference after the card leaves composition or the keys change.
    return onDispose {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

/**
 * Returns true only when all four conditions hold. For example, a completed null recommendation,
 * loaded benefits with hasInternalBenefits false, completed perks with nothing to display and a
 * Hidden retirement card give true. Switching perks to Loading makes hasNoPerks false and the
 * result false.
 */
fun shouldShowEmptyState(
    recommendationState: RepoResult<PerksRecommendationState>?,
    benefitsViewState: FeatureState<InternalBenefitsUI>,
    perksViewState: RepoResult<PerksUI>,
    retirementCardState: RetirementCardState = RetirementCardState.Hidden,
): Boolean {
    // A null state counts as no recommendation, while Loading or Error counts as possibly having
    // one, which keeps the content column visible until the call settles.
    val hasNoRecommendation = when (recommendationState) {
        is RepoResult.Complete -> recommendationState.data.recommendation == null
        null -> true
        else -> false
    }
    // While benefits are loading this is false, so a slow benefits call never produces the empty
    // state; a failed load with null data counts as having none.
    val hasNoBenefits = !benefitsViewState.isLoading && (benefitsViewState.loadedData?.hasInternalBenefits != true)
    // Only a completed perks result can count as empty. Loading and Error both make this false.
    val hasNoPerks = perksViewState is RepoResult.Complete && !perksViewState.data.hasPerksToDisplay
    // Any Visible retirement card alone is enough to keep the dashboard out of the empty state.
    val retirementCardHidden = retirementCardState == RetirementCardState.Hidden

    return hasNoRecommendation && hasNoBenefits && hasNoPerks && retirementCardHidden
}

/**
 * Draws the company benefits heading with up to two cards under it: the coverage card when
 * hasInternalBenefits is true, and the retirement card when retirementCardState is Visible. The
 * heading and the bottom spacer are drawn whenever this section is called.
 */
@Composable
fun CompanyBenefitsSection(
    hasInternalBenefits: Boolean,
    benefits: List<EnrolledInternalBenefitsUI>,
    onCompanyBenefits: () -> Unit,
    retirementCardState: RetirementCardState = RetirementCardState.Hidden,
    onRetirementCard: () -> Unit = {},
    is401kDashboardEnabled: Boolean = false,
    ) {
    // largePadding lines this section up with PerksSection and the dashboard title.
    Column(
        modifier = Modifier.padding(horizontal = largePadding()),
    ) {
        // Read during composition so the remembered block below can resolve string resources
        // without being a composable itself.
        val context = LocalContext.current
        // Recomputed only when the benefits list changes by equality. Each benefit's display name
        // resource is resolved and joined with the default ", " separator, so two benefits become
        // one comma-separated tag and an empty list gives an empty string.
        val subtitle = remember(benefits) {
            benefits.joinToString { context.resources.getString(it.benefitTypeUI.displayName) }
        }

        // Test tags on the heading and cards are the handles UI tests use, so renaming them breaks
        // those tests.
        GustoText(
            modifier = Modifier.testTag("BenefitsDashboardScreen.COMPANY_BENEFITS_TITLE"),
            text = stringResource(id = R.string.benefits_dashboard_company_benefits),
            style = WorkmateTypography.subhead.withColor(Neutral1400).copy(fontWeight = FontWeight.Medium),
        )

        // Small gap between the heading and the first card.
        Spacer(modifier = Modifier.height(xSmallPadding()))

        // Gated by the caller's loading-aware flag, so an empty list with hasInternalBenefits
        // false shows no coverage card.
        if (hasInternalBenefits) {
            // The joined benefit names go into tagText, while title and subtitle both come from
            // resources.
            BenefitsDashboardCard(
                leftIconRes = R.drawable.ic_benefits_heart,
                leftIconContentDescription = null,
                actionIconRes = ActionIcons.CHEVRON_RIGHT,
                actionIconContentDescription = null,
                title = stringResource(id = R.string.benefits_dashboard_coverage),
                subtitle = stringResource(id = R.string.benefits_dashboard_coverage),
                tagText = subtitle,
                onClick = onCompanyBenefits,
                modifier = Modifier.testTag("BenefitsDashboardScreen.COMPANY_BENEFITS_CARD"),
            )
        }

        (retirementCardState as? RetirementCardState.Visible)?.let {
            // The spacer appears only when the coverage card sits above, so a lone retirement card
            // starts right under the heading.
            if (hasInternalBenefits) Spacer(modifier = Modifier.height(mediumPadding()))
            // Retirement card. Its icon, title and subtitle come from fixed resources, and a tap
            // goes to onRetirementCard whatever the destination style.
            ClickableCardRow(
                leadingIcon = ClickableCardLeadingIcon.Resource(
                    R.drawable.ic_retirement_piggy_bank,
                ),
                title = StringData.Resource(R.string.benefits_dashboard_retirement_title),
                destination = if (is401kDashboardEnabled) {
                    // With the 401k dashboard flag on, the card is styled as opening a screen
                    // inside the app.
                    ClickableCardDestination.InApp
                } else {
                    // Otherwise it is styled as an external destination.
                    ClickableCardDestination.External
                },
                onClick = onRetirementCard,
                modifier = Modifier.testTag("BenefitsDashboardScreen.RETIREMENT_CARD"),
                subtitle = StringData.Resource(R.string.benefits_dashboard_retirement_subtitle),
            )
        }

        // Extra-large gap that separates this section from the perks section below.
        Spacer(modifier = Modifier.height(xLargePadding()))
    }
}

/**
 * Draws the perks section as a heading, then one card per shown perk in a fixed order (Stride,
 * Lemonade renters, Lemonade pet, Ladder Life, GlicRx, Savi, Insurify), then info text and
 * disclaimers. Each perk is gated by its eligibility showPerk value; Savi and Insurify also need
 * their feature flags. Each shown card registers its own resume observer that reports its
 * BenefitCardType.
 */
@Composable
fun PerksSection(
  perksUI: PerksUI,
  onStrideBenefit: (StrideBenefit) -> Unit = {},
  onGlicRx: () -> Unit,
  onLemonadeRentersInsurance: (String) -> Unit,
  onLemonadePetInsurance: (String) -> Unit,
  onLadderLife: (String) -> Unit,
  onSaviClick: (String) -> Unit,
  isSaviEnabled: Boolean,
  onInsurifyClick: (String) -> Unit,
  isInsurifyEnabled: Boolean,
  onBenefitCardLoaded: (BenefitCardType) -> Unit = {},
) {
  // One lifecycle owner shared by every perk observer; a change of owner restarts all of them.
  val owner = LocalLifecycleOwner.current
  // Matches the horizontal padding of CompanyBenefitsSection.
  Column(
    modifier = Modifier.padding(horizontal = largePadding()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {

    // Heading for the perks list, drawn whenever this section is called.
    GustoText(
      modifier = Modifier.testTag("BenefitsDashboardScreen.PERKS_TITLE"),
      text = stringResource(id = R.string.benefits_dashboard_benefits_store),
      style = workmateTypography.subhead.withColor(neutral1400).copy(fontWeight = FontWeight.Medium)
    )
    // Small gap under the heading.
    Spacer(modifier = Modifier.height(xSmallPadding()))

    // Stride cards appear only when the Stride perk exists and its eligibility says to show it.
    // Each benefit whose analyticsCardType maps to a BenefitCardType gets an observer keyed by
    // that type; an unmapped type only skips its observer, and StrideBenefitCards still draws
    // every benefit.
    perksUI.strideHealth?.takeIf { it.eligibility.showPerk }?.let { strideHealthPerk ->
      strideHealthPerk.strideBenefits.forEach { benefit ->
        val type = BenefitCardType.fromString(benefit.analyticsCardType) ?: return@forEach
        // Keyed by type and owner. These effects are called inside forEach, so Compose tells them
        // apart by call order; reordering the list re-pairs effects with types and restarts the
        // ones whose key changed.
        DisposableEffect(type, owner) {
          // Fires the card's report on each resume, and once at once if the screen is already
          // resumed when it is added.
          val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
              // Reports the Stride type resolved above, not a fixed card type.
              onBenefitCardLoaded(type)
            }
          }
          // Registered in the effect body so it is added only after the composition commits.
          owner.lifecycle.addObserver(observer)
          // Removes this observer when the benefit leaves the list or the keys change.
          onDispose {
            // Without this removal the owner would keep calling an old onBenefitCardLoaded after
            // the card is gone.
            owner.lifecycle.removeObserver(observer)
          }
        }
      }
      // One call draws all Stride benefit cards; taps hand the chosen StrideBenefit to
      // onStrideBenefit.
      StrideBenefitCards(
        strideHealthUI = strideHealthPerk,
        onStrideBenefit = onStrideBenefit,
      )
      // Gap under the Stride block, present only when the block is drawn.
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    // Comparing with == true folds a missing perk or missing eligibility into false. The flag is
    // kept in a val because the disclaimer check at the bottom reuses it.
    val showLemonadeRenters = perksUI.lemonadeRenters?.eligibility?.showPerk == true
    // takeIf turns the flag into a null so the let block, and with it the observer and the card,
    // is skipped when the perk should not show.
    perksUI.lemonadeRenters?.takeIf { showLemonadeRenters }?.let { lemonadeRenters ->
      DisposableEffect(showLemonadeRenters, owner) {
        // Reports LEMONADE_RENTERS on each resume while the card is composed.
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            // A fixed type, unlike the Stride block, which maps types from data.
            onBenefitCardLoaded(BenefitCardType.LEMONADE_RENTERS)
          }
        }
        // Same add and remove pairing as every other perk card.
        owner.lifecycle.addObserver(observer)
        // Runs when the renters card leaves composition or the owner changes.
        onDispose {
          // Removes the exact instance that was added.
          owner.lifecycle.removeObserver(observer)
        }
      }
      // Positional arguments into BenefitsDashboardCard. Tapping passes the renters perk's
      // partnerLink to the caller, which decides how to open it.
      BenefitsDashboardCard(
        R.drawable.ic_lemonade_icon,
        stringResource(R.string.benefits_dashboard_lemonade),
        ActionIcons.EXTERNAL_LINK,
        null,
        stringResource(R.string.benefits_dashboard_lemonade_renters_insurance),
        stringResource(R.string.benefits_dashboard_lemonade_renters_insurance_desc),
        { onLemonadeRentersInsurance(lemonadeRenters.partnerLink) },
        Modifier.testTag("BenefitsDashboardScreen.LEMONADE_RENTERS_INSURANCE_CARD")
      )
      // Gap after the renters card.
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    // Same null folding as the renters flag, kept for the disclaimer check.
    val showLemonadePet = perksUI.lemonadePet?.eligibility?.showPerk == true
    // Draws the pet card only when showLemonadePet is true.
    perksUI.lemonadePet?.takeIf { showLemonadePet }?.let { lemonadePet ->
      DisposableEffect(showLemonadePet, owner) {
        // Reports LEMONADE_PET on each resume.
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            // Fixed card type for this perk.
            onBenefitCardLoaded(BenefitCardType.LEMONADE_PET)
          }
        }
        // Registered in the effect body so it is added only after composition commits.
        owner.lifecycle.addObserver(observer)
        // Removes the observer on dispose.
        onDispose {
          // Same instance as was added above.
          owner.lifecycle.removeObserver(observer)
        }
      }
      // Null when there is no discount or it fails isValid(); otherwise it holds the discount's
      // readable percent text, which drives both the tag and the link choice below.
      val percent: String? = lemonadePet.discount?.takeIf { it.isValid() }?.humanReadableDiscountPercent
      // Same card layout as renters, plus an optional discount tag.
      BenefitsDashboardCard(
        R.drawable.ic_lemonade_icon,
        stringResource(R.string.benefits_dashboard_lemonade),
        ActionIcons.EXTERNAL_LINK,
        null,
        stringResource(R.string.benefits_dashboard_lemonade_pet_insurance),
        stringResource(R.string.benefits_dashboard_lemonade_pet_insurance_desc),
        {
          // With no valid discount the plain partnerLink is used. With one, discountPartnerLink is
          // preferred, and partnerLink is used when that is null, so a valid discount with no
          // discount link still opens the plain link.
          val linkResource = when (percent) {
            null -> lemonadePet.partnerLink
            else -> lemonadePet.discountPartnerLink ?: lemonadePet.partnerLink
          }
          // Link choice happens at tap time, using values captured from this composition.
          onLemonadePetInsurance(linkResource)
        },
        Modifier.testTag("BenefitsDashboardScreen.LEMONADE_PET_INSURANCE_CARD"),
        tagText = percent?.let {
          // The percent text is inserted into a format string. When percent is null, tagText is
          // null and no discount tag is passed.
          stringResource(R.string.benefits_dashboard_lemonade_pet_insurance_discount_desc, it)
        },
      )

      // Gap after the pet card.
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    // Eligibility flag for Ladder Life, kept for the disclaimer check.
    val showLadderLife = perksUI.ladderLife?.eligibility?.showPerk == true
    // Draws the Ladder Life card only when the flag is true.
    perksUI.ladderLife?.takeIf { showLadderLife }?.let { ladderLife ->
      DisposableEffect(showLadderLife, owner) {
        // Reports LADDER_LIFE on each resume.
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            // Fixed card type for this perk.
            onBenefitCardLoaded(BenefitCardType.LADDER_LIFE)
          }
        }
        // Added in the effect body, after the composition commits.
        owner.lifecycle.addObserver(observer)
        // Undoes the registration when the card leaves.
        onDispose {
          // Removes the same instance.
          owner.lifecycle.removeObserver(observer)
        }
      }
      // Tapping hands Ladder Life's partnerLink to onLadderLife.
      BenefitsDashboardCard(
        R.drawable.logo_ladder_life,
        stringResource(R.string.benefits_dashboard_ladderlife),
        ActionIcons.EXTERNAL_LINK,
        null,
        stringResource(R.string.benefits_dashboard_ladderlife_life_insurance),
        stringResource(R.string.benefits_dashboard_ladderlife_life_insurance_desc),
        { onLadderLife(ladderLife.partnerLink) },
        Modifier.testTag("BenefitsDashboardScreen.LADDER_LIFE_INSURANCE_CARD")
      )
      // Gap after the Ladder Life card.
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    // GlicRx reads eligibility straight from the perk and keeps no separate flag, so it takes no
    // part in the disclaimer condition below.
    perksUI.glicRx?.takeIf { it.eligibility.showPerk }?.let { glicRx ->
      DisposableEffect(glicRx.eligibility.showPerk, owner) {
        // Reports GLIC_RX on each resume.
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            // Fixed card type for this perk.
            onBenefitCardLoaded(BenefitCardType.GLIC_RX)
          }
        }
        // Same add and remove pairing.
        owner.lifecycle.addObserver(observer)
        // Disposes with the card.
        onDispose {
          // Removes the observer that was added.
          owner.lifecycle.removeObserver(observer)
        }
      }
      // GlicRx uses a shorter positional call with no action icon or partner link; a tap calls
      // onGlicRx with no argument.
      BenefitsDashboardCard(
        R.drawable.logo_glic_rx,
        stringResource(R.string.benefits_dashboard_glicrx),
        stringResource(R.string.benefits_dashboard_glicrx_pharmacy_discounts),
        stringResource(
          R.string.benefits_dashboard_glicrx_prescription_savings,
          glicRx.amount.asCurrency(ignoreFractional = glicRx.amount % 1.0 == 0.0)
        ),
        onGlicRx,
        Modifier.testTag("BenefitsDashboardScreen.GLIC_RX_CARD")
      )
      // Gap after the GlicRx card.
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    // Savi needs both eligibility and the feature flag; a false flag hides it even for eligible
    // users and also removes it from the disclaimer choice.
    val showSavi = perksUI.savi?.eligibility?.showPerk == true && isSaviEnabled
    // Draws the Savi card only when both conditions hold.
    perksUI.savi?.takeIf { showSavi }?.let { savi ->
      DisposableEffect(showSavi, owner) {
        // Reports SAVI on each resume.
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            // Fixed card type for this perk.
            onBenefitCardLoaded(BenefitCardType.SAVI)
          }
        }
        // Same add and remove pairing.
        owner.lifecycle.addObserver(observer)
        // Removes the observer when the card leaves.
        onDispose {
          // Same instance as was added.
          owner.lifecycle.removeObserver(observer)
        }
      }
      // Tapping hands Savi's partnerLink to onSaviClick.
      BenefitsDashboardCard(
        R.drawable.ic_savi_logo,
        stringResource(R.string.benefits_dashboard_savi),
        ActionIcons.EXTERNAL_LINK,
        null,
        stringResource(R.string.benefits_dashboard_savi_title),
        stringResource(R.string.benefits_dashboard_savi_description),
        { onSaviClick(savi.partnerLink) },
        Modifier.testTag("BenefitsDashboardScreen.SAVI_CARD")
      )
      // Gap after the Savi card.
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    // Like Savi, Insurify needs both eligibility and its feature flag.
    val showInsurify = perksUI.insurify?.eligibility?.showPerk == true && isInsurifyEnabled
    // Draws the Insurify card only when both conditions hold.
    perksUI.insurify?.takeIf { showInsurify }?.let { insurify ->
      DisposableEffect(showInsurify, owner) {
        // Reports INSURIFY on each resume.
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            // Fixed card type for this perk.
            onBenefitCardLoaded(BenefitCardType.INSURIFY)
          }
        }
        // Same add and remove pairing.
        owner.lifecycle.addObserver(observer)
        // Removes the observer when the card leaves.
        onDispose {
          // Same instance as was added.
          owner.lifecycle.removeObserver(observer)
        }
      }
      // Unlike the other partner cards, the title and subtitle come from the Insurify model
      // instead of string resources.
      BenefitsDashboardCard(
        R.drawable.ic_insurify_logo,
        stringResource(R.string.benefits_dashboard_insurify),
        ActionIcons.EXTERNAL_LINK,
        null,
        insurify.title,
        insurify.subtitle,
        { onInsurifyClick(insurify.partnerLink) },
        Modifier.testTag("BenefitsDashboardScreen.INSURIFY_CARD")
      )
      // Gap after the Insurify card.
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    // mergeDescendants makes the icon's content description and the text one accessibility node,
    // read together.
    Row(
      modifier = Modifier
        .padding(top = xSmallPadding())
        .semantics(mergeDescendants = true) {},
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The icon has a content description, which becomes part of the merged node.
      Image(
        painter = painterResource(id = R.drawable.ic_circle_info_neutral1400),
        contentDescription = stringResource(R.string.content_desc_info_icon)
      )
      // Horizontal gap between icon and text.
      Spacer(modifier = Modifier.width(xSmallPadding()))
      // weight(1f) gives the text the width left after the icon, so long translations wrap instead
      // of pushing out of the row.
      GustoText(
        modifier = Modifier.weight(1f),
        text = stringResource(R.string.benefits_dashboard_still_access),
        style = workmateTypography.small.withColor(neutral1400)
      )
    }

    // Gap before the eligibility footnote.
    Spacer(modifier = Modifier.height(mediumPadding()))

    // The eligibility footnote is drawn whenever this section is called, whichever perks are
    // shown.
    GustoText(
      modifier = Modifier,
      text = stringResource(R.string.benefits_dashboard_eligibility),
      style = workmateTypography.footnote.withColor(neutral1400)
    )

    // One disclaimer is shown when any of the five partner flags is true. Stride and GlicRx never
    // trigger it.
    if (
      showLemonadeRenters ||
      showLemonadePet ||
      showLadderLife ||
      showSavi ||
      showInsurify
    ) {
      // Gap before the disclaimer.
      Spacer(modifier = Modifier.height(mediumPadding()))
      // Only one of the two disclaimer strings is shown, picked below.
      GustoText(
        modifier = Modifier.testTag("BenefitsDashboardScreen.DISCLAIMER_TEXT"),
        text = stringResource(
          when {
            // Savi takes precedence. With Savi and Ladder Life both shown, the perks disclaimer is
            // used; with only Lemonade renters shown, the Ladder Life eligibility text is used.
            showSavi -> R.string.benefits_dashboard_perks_disclaimer
            else -> R.string.benefits_dashboard_ladder_life_eligibility
          }
        ),
        style = workmateTypography.footnote.withColor(neutral1400)
      )
    }

    // Separate from the check above, so with Insurify shown both the general disclaimer and this
    // one appear.
    if (showInsurify) {
      // Gap before the Insurify disclaimer.
      Spacer(modifier = Modifier.height(mediumPadding()))
      // Insurify-specific footnote.
      GustoText(
        text = stringResource(R.string.benefits_dashboard_insurify_disclaimer),
        style = workmateTypography.footnote.withColor(neutral1400)
      )
    }

    // The bottom gap's height comes from a dimension resource, not a spacing token, so resizing it
    // means editing that resource.
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.benefits_dashboard_cover_art_height)))
  }
}

// Reports the given card type each time the lifecycle owner resumes.
private fun DisposableEffectScope.perkCardResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
  type: BenefitCardType,
): DisposableEffectResult {
  // Same observer pattern as the inline blocks in PerksSection, but the card type is a parameter.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(type)
    }
  }
  // Adding the observer replays events up to the current state, so a resumed owner reports at
  // once.
  lifecycleOwner.lifecycle.addObserver(observer)
  // The returned onDispose result removes the same instance.
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

// ========================================
// Lemonade Renters Card Lifecycle
// ========================================

private fun DisposableEffectScope.lemonadeRentersResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
): DisposableEffectResult {
  // Fixes the reported type to LEMONADE_RENTERS; otherwise the same as perkCardResumeEffect.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(BenefitCardType.LEMONADE_RENTERS)
    }
  }
  // Registration that the returned dispose result undoes.
  lifecycleOwner.lifecycle.addObserver(observer)
  // Removes the observer on dispose.
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

/**
 * Forwards only the perk's partnerLink, ignoring its discount fields.
 */
private fun openLemonadePartnerLink(onPartnerLinkClick: (String) -> Unit, ui: LemonadePerkUI) {
  onPartnerLinkClick(ui.partnerLink)
}

// ========================================
// Lemonade Pet Card Lifecycle
// ========================================

private fun DisposableEffectScope.lemonadePetResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
): DisposableEffectResult {
  // Fixes the reported type to LEMONADE_PET.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(BenefitCardType.LEMONADE_PET)
    }
  }
  // Same add and remove pairing as the other helpers.
  lifecycleOwner.lifecycle.addObserver(observer)
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

// ========================================
// Ladder Life Card Lifecycle
// ========================================

private fun DisposableEffectScope.ladderLifeResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
): DisposableEffectResult {
  // Fixes the reported type to LADDER_LIFE.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(BenefitCardType.LADDER_LIFE)
    }
  }
  // Same add and remove pairing.
  lifecycleOwner.lifecycle.addObserver(observer)
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

/**
 * Passes Ladder Life's partnerLink to the given click handler.
 */
private fun openLadderLifePartnerLink(onPartnerLinkClick: (String) -> Unit, ui: LadderLifeUI) {
  onPartnerLinkClick(ui.partnerLink)
}

// ========================================
// GlicRx Card Lifecycle
// ========================================

private fun DisposableEffectScope.glicRxResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
): DisposableEffectResult {
  // Fixes the reported type to GLIC_RX.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(BenefitCardType.GLIC_RX)
    }
  }
  // Same add and remove pairing.
  lifecycleOwner.lifecycle.addObserver(observer)
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

// ========================================
// Savi Card Lifecycle
// ========================================

private fun DisposableEffectScope.saviResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
): DisposableEffectResult {
  // Fixes the reported type to SAVI.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(BenefitCardType.SAVI)
    }
  }
  // Same add and remove pairing.
  lifecycleOwner.lifecycle.addObserver(observer)
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

/**
 * Passes Savi's partnerLink to the given click handler.
 */
private fun openSaviPartnerLink(onPartnerLinkClick: (String) -> Unit, ui: SaviUI) {
  onPartnerLinkClick(ui.partnerLink)
}

// ========================================
// Insurify Card Lifecycle
// ========================================

private fun DisposableEffectScope.insurifyResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
): DisposableEffectResult {
  // Fixes the reported type to INSURIFY.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(BenefitCardType.INSURIFY)
    }
  }
  // Same add and remove pairing.
  lifecycleOwner.lifecycle.addObserver(observer)
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

/**
 * Passes Insurify's partnerLink to the given click handler.
 */
private fun openInsurifyPartnerLink(onPartnerLinkClick: (String) -> Unit, ui: InsurifyUI) {
  onPartnerLinkClick(ui.partnerLink)
}

// ========================================
// Empty State
// ========================================

@Composable
private fun BenefitsDashboardEmptyState() {
  // Fills the space and paints the theme background so nothing from the content column shows
  // through; Alignment.Center centers the message.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(color = WorkbenchTheme.colors.background)
      .padding(SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING),
    contentAlignment = Alignment.Center,
  ) {
    // Fixed illustration, title and description; no action is offered from the empty state.
    EmptyState(
      iconRes = R.drawable.illo_calendar_heart,
      iconContentDescription = null,
      titleText = stringResource(R.string.benefits_dashboard_empty_state_title),
      subtitleText = stringResource(R.string.benefits_dashboard_empty_state_description),
    )
  }
}

// ========================================
// Loading Skeleton
// ========================================

@Composable
private fun PerksLoadingSkeleton() {
  // Stands in for PerksSection while perks load, using the same horizontal padding so the layout
  // does not shift when real cards arrive.
  Column(
    modifier = Modifier
      .padding(horizontal = largePadding(), vertical = 0.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Heading placeholder. Padding comes before height, so the 16dp bar sits below the top padding
    // instead of being shrunk by it; clip comes before background so the fill takes the rounded
    // corners.
    LoadSkeleton(
      modifier = Modifier
        .width(192.dp)
        .padding(start = 0.dp, top = mediumPadding(), end = 0.dp, bottom = 0.dp)
        .height(16.dp)
        .clip(RoundedCornerShape(dimensionResource(R.dimen.pay_dash_card_radius)))
        .background(neutral400),
    )
    // Card placeholder, 94dp tall plus its top padding, with the same clip-then-background order.
    LoadSkeleton(
      modifier = Modifier
        .padding(start = 0.dp, top = smallPadding(), end = 0.dp, bottom = 0.dp)
        .height(94.dp)
        .clip(RoundedCornerShape(dimensionResource(R.dimen.pay_dash_card_radius)))
        .background(neutral400),
    )
    // Four more card placeholders, so the skeleton shows one heading bar and five cards in all.
    repeat(4) {
      LoadSkeleton(
        modifier = Modifier
          .padding(start = 0.dp, top = mediumPadding(), end = 0.dp, bottom = 0.dp)
          .height(94.dp)
          .clip(RoundedCornerShape(dimensionResource(R.dimen.pay_dash_card_radius)))
          .background(neutral400),
      )
    }
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenUnenrolled() {
  WorkbenchTheme(
    WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
  ) {
  }
}

/**
 * Preview with an eligible Stride health benefit and a non-null recommendation, so the
 * open-enrollment and recommendation paths are both exercised. The Health fields are positional in
 * the same order as the named call in the next preview: priority, status, two booleans, coverage
 * year, state OEP end, days until federal OEP ends, end date, card status, start date.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenStridePreview() {
  // Shared by the open enrollment card and the Stride health benefit
  val health = PerksDashboardQuery.Health(
    1,
    StrideHealthEligibilityStatus.ELIGIBLE,
    false,
    false,
    2025,
    "endDateForStateOep",
    8,
    "openEnrollmentEndDate",
    OEPCardStatus.COUNTING_DOWN,
    "openEnrollmentStartDate",
  )
  // Theme flag fixed to false here instead of reading the feature flag.
  WorkbenchTheme(false) {
    // Grey backdrop so the card edges are visible in the preview.
    Box(modifier = Modifier.background(neutral200), contentAlignment = Alignment.TopStart) {
      // Positional call: the six empty lambdas fill onCompanyBenefits through onLadderLife in
      // declared order. hasInternalBenefits is false and the retirement card defaults to Hidden,
      // so the company section is skipped.
      BenefitsDashboardScreen(
        Modifier.background(neutral200),
        FeatureState.loaded(
          InternalBenefitsUI(
            false,
            emptyList(),
          ),
        ),
        RepoResult.Complete(
          PerksUI(
            GlicRxUI(60.0, PerkEligibility.ELIGIBLE),
            StrideHealthUI(
              OpenEnrollmentUI(
                "Wed Nov 1",
                "Fri Dec 15",
                OEPState.None,
              ),
              health.toOpenEnrollmentPeriodUi(false),
              PerkEligibility.ELIGIBLE,
              listOf(
                StrideBenefit.StrideHealthBenefit(health),
                StrideBenefit.StrideVisionBenefit(
                  PerksDashboardQuery.Vision(
                    1,
                    StrideHealthEligibilityStatus.ELIGIBLE,
                    "",
                    false,
                    false,
                  ),
                ),
                StrideBenefit.StrideDentalBenefit(
                  PerksDashboardQuery.Dental(
                    1,
                    StrideHealthEligibilityStatus.ELIGIBLE,
                    "",
                    false,
                    false,
                  ),
                ),
              ),
            ),
            LemonadePerkUI(
              "",
              PerkEligibility.INELIGIBLE,
              null,
            ),
            LemonadePerkUI(
              "",
              PerkEligibility.INELIGIBLE,
              null,
            ),
            LadderLifeUI(
              "",
              PerkEligibility.INELIGIBLE,
            ),
            SaviUI(
              "",
              PerkEligibility.INELIGIBLE,
            ),
          ),
        ),
        RepoResult.Complete(
          PerksRecommendationState(
            Recommendation(
              "id",
              "stride_health_v3",
              emptyList(),
              "Some title",
              "Some Content",
            ),
          ),
        ),
        { },
        { },
        { },
        {},
        {},
        {},
        openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks({}, {}),
        recommendationCardCallbacks = RecommendationCardCallbacks({}, {}, {}),
        onBenefitCardLoaded = {},
        forceEmptyState = false,
        showDashboardTitle = true,
      )
    }
  }
}

/**
 * Same data as the previous preview but with a null recommendation, so only the open-enrollment
 * card can show above the perks.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun BenefitsDashboardScreenStridePreviewWithoutRecommendation() {
    // Named arguments spell out the Health fields given positionally in the preview above.
    val strideHealth = PerksDashboardQuery.Health(
        priority = 1,
        status = StrideHealthEligibilityStatus.ELIGIBLE,
        shouldAdoptCompanyOffering = false,
        shouldEnrollInCompanyOffering = false,
        coverageYear = 2025,
        endDateForStateOep = "endDateForStateOep",
        numberOfDaysUntilFederalOepEnds = 8,
        openEnrollmentEndDate = "openEnrollmentEndDate",
        openEnrollmentPeriodCardStatus = OEPCardStatus.COUNTING_DOWN,
        openEnrollmentStartDate = "openEnrollmentStartDate",
    )
    // The theme flag is read from the live feature flag, so the preview follows the current flag
    // value.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // Same grey backdrop as the other Box previews.
        Box(
            modifier = Modifier
                .background(neutral200),
            contentAlignment = Alignment.TopStart,
        ) {
            // hasInternalBenefits is false and onRetirementCard is set while retirementCardState
            // stays at its Hidden default, so no company section is drawn.
            BenefitsDashboardScreen(
                modifier = Modifier.background(neutral200),
                benefitsViewState = FeatureState.loaded(
                    InternalBenefitsUI(
                        hasInternalBenefits = false,
                        enrolledBenefits = emptyList(),
                    ),
                ),
                perksViewState = RepoResult.Complete(
                    PerksUI(
                        glicRx = GlicRxUI(
                            amount = 60.0,
                            eligibility = PerkEligibility.ELIGIBLE,
                        ),
                        strideHealth = StrideHealthUI(
                            openEnrollmentUI = OpenEnrollmentUI(
                                start = "Wed Nov 1",
                                end = "Fri Dec 15",
                                openEnrollmentPeriodState = OEPState.None,
                            ),
                            openEnrollmentPeriodUI = strideHealth.toOpenEnrollmentPeriodUi(
                                false,
                            ),
                            eligibility = PerkEligibility.ELIGIBLE,
                            strideBenefits = listOf(
                                StrideBenefit.StrideHealthBenefit(strideHealth),
                                StrideBenefit.StrideVisionBenefit(PerksDashboardQuery.Vision(1, StrideHealthEligibilityStatus.ELIGIBLE, "", false, false)),
                                StrideBenefit.StrideDentalBenefit(PerksDashboardQuery.Dental(1, StrideHealthEligibilityStatus.ELIGIBLE, "", false, false)),
                            ),
                        ),
                        lemonadeRenters = LemonadePerkUI(
                            eligibility = PerkEligibility.INELIGIBLE,
                            partnerLink = "",
                            discount = null,
                        ),
                        lemonadePet = LemonadePerkUI(
                            eligibility = PerkEligibility.INELIGIBLE,
                            partnerLink = "",
                            discount = null,
                        ),
                        ladderLife = LadderLifeUI(
                            eligibility = PerkEligibility.INELIGIBLE,
                            partnerLink = "",
                        ),
                        savi = SaviUI(
                            eligibility = PerkEligibility.INELIGIBLE,
                            partnerLink = "",
                        ),
                    ),
                ),
                recommendationState = RepoResult.Complete(PerksRecommendationState(null)),
                onCompanyBenefits = { },
                onStrideBenefit = { },
                onGlicRx = { },
                onLemonadeRentersInsurance = { },
                onLemonadePetInsurance = { },
                onLadderLife = { },
                openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                    onView = { },
                    onClick = { },
                ),
                recommendationCardCallbacks = RecommendationCardCallbacks(
                    onView = { },
                    onClick = { },
                    onDismiss = { },
                ),
                onRetirementCard = { },
                forceEmptyState = false,
                showDashboardTitle = true,
            )
        }
    }
}

/**
 * Differs from the preview above in four ways: the Stride health card state is INELIGIBLE, GlicRx
 * is INELIGIBLE, the open enrollment state is MidOEP, and the screen is drawn without the
 * background Box.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun BenefitsDashboardScreenOnlySavi() {
    // The card status here is OEPCardStatus.INELIGIBLE, unlike the COUNTING_DOWN used above.
    val strideHealth = PerksDashboardQuery.Health(
        priority = 1,
        status = StrideHealthEligibilityStatus.ELIGIBLE,
        shouldAdoptCompanyOffering = false,
        shouldEnrollInCompanyOffering = false,
        coverageYear = 2025,
        endDateForStateOep = "endDateForStateOep",
        numberOfDaysUntilFederalOepEnds = 8,
        openEnrollmentEndDate = "openEnrollmentEndDate",
        openEnrollmentPeriodCardStatus = OEPCardStatus.INELIGIBLE,
        openEnrollmentStartDate = "openEnrollmentStartDate",
    )
    // Theme flag follows the live feature flag.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // Called without a wrapping Box, so only the screen's own modifier and background apply.
        BenefitsDashboardScreen(
            modifier = Modifier,
            benefitsViewState = FeatureState.loaded(
                InternalBenefitsUI(
                    hasInternalBenefits = false,
                    enrolledBenefits = emptyList(),
                ),
            ),
            perksViewState = RepoResult.Complete(
                PerksUI(
                    glicRx = GlicRxUI(
                        amount = 60.0,
                        eligibility = PerkEligibility.INELIGIBLE,
                    ),
                    strideHealth = StrideHealthUI(
                        openEnrollmentUI = OpenEnrollmentUI(
                            start = "Wed Nov 1",
                            end = "Fri Dec 15",
                            openEnrollmentPeriodState = OEPState.MidOEP,
                        ),
                        openEnrollmentPeriodUI = strideHealth.toOpenEnrollmentPeriodUi(
                            false,
                        ),
                        eligibility = PerkEligibility.ELIGIBLE,
                        strideBenefits = listOf(
                            StrideBenefit.StrideHealthBenefit(strideHealth),
                            StrideBenefit.StrideVisionBenefit(PerksDashboardQuery.Vision(1, StrideHealthEligibilityStatus.ELIGIBLE, "", false, false)),
                            StrideBenefit.StrideDentalBenefit(PerksDashboardQuery.Dental(1, StrideHealthEligibilityStatus.ELIGIBLE, "", false, false)),
                        ),
                    ),
                    lemonadeRenters = LemonadePerkUI(
                        eligibility = PerkEligibility.INELIGIBLE,
                        partnerLink = "",
                        discount = null,
                    ),
                    lemonadePet = LemonadePerkUI(
                        eligibility = PerkEligibility.INELIGIBLE,
                        partnerLink = "",
                        discount = null,
                    ),
                    ladderLife = LadderLifeUI(
                        eligibility = PerkEligibility.INELIGIBLE,
                        partnerLink = "",
                    ),
                    savi = SaviUI(
                        eligibility = PerkEligibility.INELIGIBLE,
                        partnerLink = "",
                    ),
                ),
            ),
            recommendationState = RepoResult.Complete(PerksRecommendationState(null)),
            onCompanyBenefits = { },
            onStrideBenefit = { },
            onGlicRx = { },
            onLemonadeRentersInsurance = { },
            onLemonadePetInsurance = { },
            onLadderLife = { },
            openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                onView = { },
                onClick = { },
            ),
            recommendationCardCallbacks = RecommendationCardCallbacks(
                onView = { },
                onClick = { },
                onDismiss = { },
            ),
            onRetirementCard = { },
            forceEmptyState = false,
            showDashboardTitle = true,
        )
    }
}

// Preview of the dashboard where only the first Lemonade perk is eligible.
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenOnlyLemonadeRentersPreview() {
    // Every Stride status here is INELIGIBLE, and the Stride perk's own eligibility is INELIGIBLE
    // too, so the Stride block stays out of PerksSection.
    val strideHealth = PerksDashboardQuery.Health(
        1,
        StrideHealthEligibilityStatus.INELIGIBLE,
        false,
        false,
        2025,
        "endDateForStateOep",
        8,
        "openEnrollmentEndDate",
        OEPCardStatus.INELIGIBLE,
        "openEnrollmentStartDate",
    )

    // Theme flag fixed to false.
    WorkbenchTheme(false) {
        // Grey backdrop; no contentAlignment is given, so the Box uses its default.
        Box(
            modifier = Modifier.background(neutral200),
        ) {
            // Positional call with six empty lambdas in declared callback order. With no
            // recommendation, no internal benefits and the retirement card Hidden, whether content
            // or the empty state shows rests on hasPerksToDisplay for this data.
            BenefitsDashboardScreen(
                Modifier.background(neutral200),
                FeatureState.loaded(
                    InternalBenefitsUI(
                        false,
                        emptyList<EnrolledInternalBenefitsUI>(),
                    ),
                ),
                RepoResult.Complete(
                    PerksUI(
                        GlicRxUI(
                            60.0,
                            PerkEligibility.INELIGIBLE,
                        ),
                        StrideHealthUI(
                            OpenEnrollmentUI(
                                "Wed Nov 1",
                                "Fri Dec 15",
                                OEPState.None,
                            ),
                            strideHealth.toOpenEnrollmentPeriodUi(false),
                            PerkEligibility.INELIGIBLE,
                            listOf(
                                StrideBenefit.StrideHealthBenefit(strideHealth),
                                StrideBenefit.StrideVisionBenefit(
                                    PerksDashboardQuery.Vision(
                                        1,
                                        StrideHealthEligibilityStatus.INELIGIBLE,
                                        "",
                                        false,
                                        false,
                                    ),
                                ),
                                StrideBenefit.StrideDentalBenefit(
                                    PerksDashboardQuery.Dental(
                                        1,
                                        StrideHealthEligibilityStatus.INELIGIBLE,
                                        "",
                                        false,
                                        false,
                                    ),
                                ),
                            ),
                        ),
                        LemonadePerkUI(
                            "",
                            PerkEligibility.ELIGIBLE,
                            null,
                        ),
                        LemonadePerkUI(
                            "",
                            PerkEligibility.INELIGIBLE,
                            null,
                        ),
                        LadderLifeUI(
                            "",
                            PerkEligibility.INELIGIBLE,
                        ),
                        SaviUI(
                            "",
                            PerkEligibility.INELIGIBLE,
                        ),
                    ),
                ),
                RepoResult.Complete(
                    PerksRecommendationState(null),
                ),
                {},
                {},
                {},
                {},
                {},
                {},
                openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks({}, {}),
                recommendationCardCallbacks = RecommendationCardCallbacks({}, {}, {}),
                onBenefitCardLoaded = {},
                forceEmptyState = false,
                showDashboardTitle = true,
            )
        }
    }
}
