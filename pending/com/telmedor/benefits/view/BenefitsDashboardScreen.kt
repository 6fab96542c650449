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

/**
 * The flag-backed defaults are read each time the function runs without those arguments; pass them
 * explicitly for previews or tests.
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
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Computed once and shared by the effect gate and CompanyBenefitsSection so both agree on
        // visibility.
        val retirementVisible = retirementCardState is RetirementCardState.Visible
        // forceEmptyState overrides the computed check and always shows the empty state.
        if (!forceEmptyState && !shouldShowEmptyState(
                recommendationState = recommendationState,
                benefitsViewState = benefitsViewState,
                perksViewState = perksViewState,
                retirementCardState = retirementCardState,
            )
        ) {
            // The caller's modifier is applied here, not to the outer Box, so it has no effect on
            // the empty state. The traversal group keeps screen readers moving through the cards
            // as one unit.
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

                Spacer(modifier = Modifier.height(mediumPadding()))

                if (perksViewState is RepoResult.Complete) {
                    // Only the first StrideHealthBenefit is used. A null strideHealth or null list
                    // gives null and hides both cards below.
                    val strideBenefit =
                        perksViewState.data
                            .strideHealth
                            ?.strideBenefits
                            ?.firstOrNull { it is StrideBenefit.StrideHealthBenefit }

                    // Both the open-enrollment card and the recommendation card are gated on a
                    // Stride health benefit because their click handlers open that benefit;
                    // without one, neither card shows, even if a recommendation is loaded.
                    if (strideBenefit != null) {
                        val openEnrollmentPeriodStatus =
                            perksViewState.data
                                .strideHealth
                                ?.openEnrollmentPeriodUI

                        if (openEnrollmentPeriodStatus is OpenEnrollmentPeriodUI.Show) {
                            // This runs in the composition body, so onView fires on every
                            // recomposition that reaches this branch, not once per time the card
                            // appears.
                            openEnrollmentCardCallbacks.onView(openEnrollmentPeriodStatus.openEnrollmentPeriodStatus.status)
                            OpenEnrollmentPeriodCard(
                                modifier = Modifier.padding(horizontal = largePadding()),
                                openEnrollmentPeriodStatus = openEnrollmentPeriodStatus,
                                onClick = {
                                    openEnrollmentCardCallbacks.onClick(openEnrollmentPeriodStatus.openEnrollmentPeriodStatus.status)
                                    onStrideBenefit(strideBenefit)
                                },
                            )
                            Spacer(modifier = Modifier.height(mediumPadding()))
                        }

                        if (recommendationState is RepoResult.Complete) {
                            // A Complete result with no recommendation shows nothing here.
                            recommendationState.data.recommendation?.let { recommendation ->
                                recommendationCardCallbacks.onView(recommendation.slug)
                                SetRecommendationCardContent(
                                    modifier = Modifier.padding(horizontal = xSmallPadding()),
                                    data = recommendation.toUI(),
                                    onClick = {
                                        recommendationCardCallbacks.onClick(recommendation.slug)
                                        onStrideBenefit(strideBenefit)
                                    },
                                    onDismiss = {
                                        recommendationCardCallbacks.onDismiss(recommendation)
                                    },
                                )
                                Spacer(modifier = Modifier.height(smallPadding()))
                            }
                        }
                    }
                }

                val benefitData = benefitsViewState.loadedData
                // A loading state hides company benefits even when earlier loadedData exists; a
                // null hasInternalBenefits counts as false.
                val shouldShowCompanyBenefits = !benefitsViewState.isLoading && benefitData?.hasInternalBenefits == true

                val lifecycleOwner = LocalLifecycleOwner.current

                // The section is entered when either part is visible. A retirement card alone
                // still renders it, with showCompanyBenefits false hiding the company part.
                if (shouldShowCompanyBenefits || retirementVisible) {
                    if (shouldShowCompanyBenefits) {
                        // Keyed on the visibility flag and the lifecycle owner, so the effect is
                        // not restarted on ordinary recompositions while the section stays shown,
                        // but is disposed and re-run if the owner changes. The effect scope is
                        // passed in so the helper can build the onDispose result.
                        DisposableEffect(key1 = shouldShowCompanyBenefits, key2 = lifecycleOwner) {
                            loadedBenefitsEffect(lifecycleOwner, onBenefitCardLoaded, this)
                        }
                    }
                    if (retirementVisible) {
                        DisposableEffect(key1 = retirementVisible, key2 = lifecycleOwner) {
                            retirementEffect(lifecycleOwner, onBenefitCardLoaded, this)
                        }
                    }
                    // Null loadedData becomes an empty list, e.g. when the retirement card is
                    // visible while benefits are still loading.
                    val enrolledBenefits = benefitData?.enrolledBenefits.orEmpty()
                    CompanyBenefitsSection(
                        showCompanyBenefits = shouldShowCompanyBenefits,
                        enrolledBenefits = enrolledBenefits,
                        onCompanyBenefits = onCompanyBenefits,
                        retirementCardState = retirementCardState,
                        onRetirementCard = onRetirementCard,
                        is401kDashboardEnabled = is401kDashboardEnabled,
                    )
                }

                // Exhaustive over RepoResult: an error shows no perks section, and loading shows a
                // skeleton instead.
                when (perksViewState) {
                    is RepoResult.Error -> Unit
                    is RepoResult.Complete -> {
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
            BenefitsDashboardEmptyState()
        }
    }
}
