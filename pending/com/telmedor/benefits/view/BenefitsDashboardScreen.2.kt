package com.telmedor.benefits.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telmedor.android.tools.FeatureState
import com.telmedor.benefits.R
import com.telmedor.benefits.catalog.BenefitCardType
import com.telmedor.benefits.model.EnrolledInternalBenefitsUI
import com.telmedor.benefits.model.InternalBenefitsUI
import com.telmedor.benefits.model.RetirementCardState
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.experimental.cards.ClickableCardDestination
import com.telmedor.experimental.cards.ClickableCardLeadingIcon
import com.telmedor.experimental.cards.ClickableCardRow
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.perks.model.PerksRecommendationState
import com.telmedor.money.perks.model.PerksUI

/** Registers an observer that invokes [onResume] with [cardType] each time [lifecycleOwner] resumes. */
private fun DisposableEffectScope.newBenefitsCardResumeObserverDisposableEffect(
    lifecycleOwner: LifecycleOwner,
    cardType: BenefitCardType,
    onResume: (BenefitCardType) -> Unit
): DisposableEffectResult {
    // Fires on every ON_RESUME, not just the first, so onResume runs each time the owner returns
    // to the resumed state.
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) onResume(cardType)
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    // Removing the observer on dispose keeps it from outliving the effect and calling onResume
    // after it leaves composition.
    return onDispose {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

fun shouldShowEmptyState(
    recommendationState: RepoResult<PerksRecommendationState>?,
    benefitsViewState: FeatureState<InternalBenefitsUI>,
    perksViewState: RepoResult<PerksUI>,
    retirementCardState: RetirementCardState = RetirementCardState.Hidden,
): Boolean {
    val hasNoRecommendation = when (recommendationState) {
        is RepoResult.Complete -> recommendationState.data.recommendation == null
        // A null recommendation state counts as having no recommendation, but any non-Complete
        // result (loading or failed) counts as having one, so the empty state stays hidden until a
        // Complete result shows none.
        null -> true
        else -> false
    }
    // False while benefits are loading; once not loading, absent loaded data counts the same as
    // having no internal benefits.
    val hasNoBenefits = !benefitsViewState.isLoading && (benefitsViewState.loadedData?.hasInternalBenefits != true)
    // Only a Complete result with nothing to display counts as empty; a loading or failed perks
    // result keeps the empty state hidden.
    val hasNoPerks = perksViewState is RepoResult.Complete && !perksViewState.data.hasPerksToDisplay
    val retirementCardHidden = retirementCardState == RetirementCardState.Hidden

    // Every source must be empty, so any one card being present suppresses the empty state.
    return hasNoRecommendation && hasNoBenefits && hasNoPerks && retirementCardHidden
}

@Composable
fun CompanyBenefitsSection(
    hasInternalBenefits: Boolean,
    benefits: List<EnrolledInternalBenefitsUI>,
    onCompanyBenefits: () -> Unit,
    retirementCardState: RetirementCardState = RetirementCardState.Hidden,
    onRetirementCard: () -> Unit = {},
    is401kDashboardEnabled: Boolean = false,
    ) {
    Column(
        modifier = Modifier.padding(horizontal = largePadding()),
    ) {
        val context = LocalContext.current
        // Keyed on benefits so display names are resolved again only when the list changes;
        // joinToString uses ", " by default, and an empty list gives an empty string.
        val subtitle = remember(benefits) {
            benefits.joinToString { context.resources.getString(it.benefitTypeUI.displayName) }
        }

        GustoText(
            modifier = Modifier.testTag("BenefitsDashboardScreen.COMPANY_BENEFITS_TITLE"),
            text = stringResource(id = R.string.benefits_dashboard_company_benefits),
            style = WorkmateTypography.subhead.withColor(Neutral1400).copy(fontWeight = FontWeight.Medium),
        )

        Spacer(modifier = Modifier.height(xSmallPadding()))

        if (hasInternalBenefits) {
            BenefitsDashboardCard(
                iconId = R.drawable.ic_benefits_heart,
                title = stringResource(id = R.string.benefits_dashboard_coverage),
                subtitle = stringResource(id = R.string.benefits_dashboard_coverage),
                showTags = subtitle,
                onClick = onCompanyBenefits,
                modifier = Modifier.testTag("BenefitsDashboardScreen.COMPANY_BENEFITS_CARD"),
            )
        }

        (retirementCardState as? RetirementCardState.Visible)?.let {
            // The gap is added only below the coverage card, so a retirement card shown alone has
            // no leading space.
            if (hasInternalBenefits) Spacer(modifier = Modifier.height(mediumPadding()))
            ClickableCardRow(
                iconId = ClickableCardLeadingIcon.Resource(
                    R.drawable.ic_retirement_piggy_bank,
                ),
                title = StringData.Resource(R.string.benefits_dashboard_retirement_title),
                destination = if (is401kDashboardEnabled) {
                    ClickableCardDestination.InApp
                } else {
                    ClickableCardDestination.External
                },
                onClick = onRetirementCard,
                modifier = Modifier.testTag("BenefitsDashboardScreen.RETIREMENT_CARD"),
                subTitle = StringData.Resource(R.string.benefits_dashboard_retirement_subtitle),
            )
        }

        Spacer(modifier = Modifier.height(xLargePadding()))
    }
}
