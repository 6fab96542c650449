/*
 * Holds seven fixed composable lambdas, each drawing BenefitsDashboardScreen from hard-coded
 * inputs and no-op callbacks so the screen renders without live data. Each lambda builds its own
 * state inline: a FeatureState of internal benefits, a RepoResult of perks, and a third argument
 * that is a completed recommendation result, Loading, or null. No state is shared between lambdas,
 * and none depends on call order. Arguments are passed by position, so reordering
 * BenefitsDashboardScreen's parameters silently changes what every variant shows.
 */
package com.telmedor.benefits.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.android.tools.FeatureState
import com.telmedor.benefits.R
import com.telmedor.benefits.model.BenefitsPreviewData
import com.telmedor.benefits.model.InternalBenefitsUI
import com.telmedor.benefits.model.RetirementCardState
import com.telmedor.compose.theme.neutral200
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.perks.model.GlicRxUI
import com.telmedor.money.perks.model.InsurifyUI
import com.telmedor.money.perks.model.LadderLifeUI
import com.telmedor.money.perks.model.LemonadePerkUI
import com.telmedor.money.perks.model.OEPState
import com.telmedor.money.perks.model.OpenEnrollmentCardCallbacks
import com.telmedor.money.perks.model.OpenEnrollmentPeriodUI
import com.telmedor.money.perks.model.OpenEnrollmentUI
import com.telmedor.money.perks.model.PerkEligibility
import com.telmedor.money.perks.model.PerksRecommendationState
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.model.SaviUI
import com.telmedor.money.perks.model.StrideHealthUI
import com.telmedor.money.perks.view.RecommendationCardCallbacks

// Preview content for the different states of the benefits dashboard screen.
object `ComposableSingletons$BenefitsDashboardScreenKt` {
  /**
   * Loaded internal benefits with false and an empty list, a perks result whose six entries are
   * all null, and a completed recommendation state holding null. Unlike the other lambdas, it is
   * not wrapped in a tinted Box. Its trailing booleans are false then true.
   */
  internal val `lambda$-1105214858`: @Composable () -> Unit = {
    BenefitsDashboardScreen(
        Modifier,
        FeatureState.Companion.loaded(
            InternalBenefitsUI(
                false,
                emptyList())),
        RepoResult.Complete(
            PerksUI(
                null,
                null,
                null,
                null,
                null,
                null)),
        RepoResult.Complete(PerksRecommendationState(null)),
        {},
        {},
        {},
        {},
        {},
        {},
        null,
        OpenEnrollmentCardCallbacks({}, {}),
        RecommendationCardCallbacks({}, {}, {}),
        {},
        false,
        null,
        null,
        false,
        true)
  }

  /**
   * The neutral200 background is applied both to the Box and to the screen's own modifier, so the
   * backdrop covers the outer container and the screen itself.
   */
  internal val `lambda$409204333`: @Composable () -> Unit = {
    Box(Modifier.background(neutral200)) {
      // The perks mix eligible and ineligible entries. The third argument is null rather than a
      // completed recommendation result, which shows the screen with no recommendation data at
      // all.
      BenefitsDashboardScreen(
          Modifier.background(neutral200),
          FeatureState.Companion.loaded(
              InternalBenefitsUI(
                  false,
                  emptyList())),
          RepoResult.Complete(
              PerksUI(
                  GlicRxUI(60.0, PerkEligibility.ELIGIBLE),
                  StrideHealthUI(
                      OpenEnrollmentUI("Wed Nov 1", "Fri Dec 15", OEPState.None),
                      OpenEnrollmentPeriodUI.Hide,
                      PerkEligibility.INELIGIBLE),
                  LemonadePerkUI("", PerkEligibility.ELIGIBLE, null),
                  LemonadePerkUI("", PerkEligibility.INELIGIBLE, null),
                  LadderLifeUI("", PerkEligibility.INELIGIBLE),
                  SaviUI("", PerkEligibility.INELIGIBLE))),
          null,
          {},
          {},
          {},
          {},
          {},
          {},
          null,
          OpenEnrollmentCardCallbacks({}, {}),
          RecommendationCardCallbacks({}, {}, {}),
          {},
          false,
          null,
          null,
          false,
          true)
    }
  }

  /**
   * Matches the previous variant except that the first InternalBenefitsUI argument is true and
   * every perk entry is INELIGIBLE. Comparing the two isolates the effect of eligibility.
   */
  internal val `lambda$-368822956`: @Composable () -> Unit = {
    Box(Modifier.background(neutral200)) {
      BenefitsDashboardScreen(
          Modifier.background(neutral200),
          FeatureState.Companion.loaded(InternalBenefitsUI(true, emptyList())),
          RepoResult.Complete(
              PerksUI(
                  GlicRxUI(60.0, PerkEligibility.INELIGIBLE),
                  StrideHealthUI(
                      OpenEnrollmentUI("Wed Nov 1", "Fri Dec 15", OEPState.None),
                      OpenEnrollmentPeriodUI.Hide,
                      PerkEligibility.INELIGIBLE),
                  LemonadePerkUI("", PerkEligibility.INELIGIBLE, null),
                  LemonadePerkUI("", PerkEligibility.INELIGIBLE, null),
                  LadderLifeUI("", PerkEligibility.INELIGIBLE),
                  SaviUI("", PerkEligibility.INELIGIBLE))),
          null,
          {},
          {},
          {},
          {},
          {},
          {},
          null,
          OpenEnrollmentCardCallbacks({}, {}),
          RecommendationCardCallbacks({}, {}, {}),
          {},
          false,
          null,
          null,
          false,
          true)
    }
  }

  /**
   * Every data input is in its loading state: FeatureState.loading() for internal benefits and
   * RepoResult.Loading for both repo arguments. The screen gets a bare Modifier, so only the outer
   * Box supplies the neutral200 backdrop.
   */
  internal val `lambda$-1175037658`: @Composable () -> Unit = {
    Box(Modifier.background(neutral200)) {
      BenefitsDashboardScreen(
          Modifier,
          FeatureState.Companion.loading(),
          RepoResult.Loading,
          RepoResult.Loading,
          {},
          {},
          {},
          {},
          {},
          {},
          null,
          OpenEnrollmentCardCallbacks({}, {}),
          RecommendationCardCallbacks({}, {}, {}),
          {},
          false,
          null,
          null,
          false,
          true)
    }
  }

  /**
   * stringResource runs inside the lambda, so the title and subtitle are resolved during
   * composition from the module's R strings. They cannot be hoisted into a plain constant outside
   * a composable.
   */
  internal val `lambda$1202243757`: @Composable () -> Unit = {
    Box(Modifier.background(neutral200)) {
      // This call passes 21 arguments where the other variants pass 19, and its PerksUI gets a
      // seventh entry after the six nulls. A change to either signature must keep this call in
      // step with the rest.
      BenefitsDashboardScreen(
          Modifier.background(neutral200),
          FeatureState.Companion.loaded(InternalBenefitsUI(true, BenefitsPreviewData.ALL_BENEFITS)),
          RepoResult.Complete(
              PerksUI(
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  InsurifyUI(
                      "https://insurify.com/start/auto/partner/gusto/",
                      stringResource(R.string.benefits_dashboard_insurify_preview_title),
                      stringResource(R.string.benefits_dashboard_insurify_preview_subtitle),
                      PerkEligibility.ELIGIBLE))),
          null,
          {},
          {},
          {},
          {},
          {},
          {},
          null,
          OpenEnrollmentCardCallbacks({}, {}),
          RecommendationCardCallbacks({}, {}, {}),
          {},
          false,
          null,
          null,
          false,
          false,
          null,
          true)
    }
  }

  /**
   * Uses the same empty data as the first lambda, but sets the retirement card to
   * RetirementCardState.Visible with a no-op handler, and both trailing booleans are false.
   */
  internal val `lambda$-207238183`: @Composable () -> Unit = {
    Box(Modifier.background(neutral200)) {
      BenefitsDashboardScreen(
          Modifier.background(neutral200),
          FeatureState.Companion.loaded(
              InternalBenefitsUI(
                  false,
                  emptyList())),
          RepoResult.Complete(
              PerksUI(
                  null,
                  null,
                  null,
                  null,
                  null,
                  null)),
          RepoResult.Complete(PerksRecommendationState(null)),
          {},
          {},
          {},
          {},
          {},
          {},
          null,
          OpenEnrollmentCardCallbacks({}, {}),
          RecommendationCardCallbacks({}, {}, {}),
          {},
          false,
          RetirementCardState.Visible,
          {},
          false,
          false)
    }
  }

  /**
   * Combines the visible retirement card with loaded internal benefits from
   * BenefitsPreviewData.ALL_BENEFITS, with the first InternalBenefitsUI argument set to true. The
   * perks stay all null, so only the internal benefits and retirement sections carry content.
   */
  internal val `lambda$-460588289`: @Composable () -> Unit = {
    Box(Modifier.background(neutral200)) {
      BenefitsDashboardScreen(
          Modifier.background(neutral200),
          FeatureState.Companion.loaded(InternalBenefitsUI(true, BenefitsPreviewData.ALL_BENEFITS)),
          RepoResult.Complete(
              PerksUI(
                  null,
                  null,
                  null,
                  null,
                  null,
                  null)),
          RepoResult.Complete(PerksRecommendationState(null)),
          {},
          {},
          {},
          {},
          {},
          {},
          null,
          OpenEnrollmentCardCallbacks({}, {}),
          RecommendationCardCallbacks({}, {}, {}),
          {},
          false,
          RetirementCardState.Visible,
          {},
          false,
          false)
    }
  }
}
