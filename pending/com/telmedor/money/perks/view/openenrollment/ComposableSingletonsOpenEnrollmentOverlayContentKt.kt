/*
 * Supplies three fixed composable lambdas that render OpenEnrollmentOverlayContent in each of its
 * RepoResult states: a completed result with sample mid-period enrollment data, a loading state
 * and an error state. Every lambda passes empty callbacks, so tapping learn-more or try-again does
 * nothing.
 */
package com.telmedor.money.perks.view.openenrollment

import androidx.compose.runtime.Composable
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.perks.model.OEPState
import com.telmedor.money.perks.model.OpenEnrollmentPeriodUI
import com.telmedor.money.perks.model.OpenEnrollmentUI
import com.telmedor.money.perks.model.PerkEligibility
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.model.StrideHealthUI

@Suppress("RedundantVisibilityModifier", "RedundantSuppression")
object `ComposableSingletons$OpenEnrollmentOverlayContentKt` {

  internal val `lambda$-166444786`: @Composable () -> Unit = @Composable {

    // The dates are plain display strings, and MidOEP picks the mid-period state for the completed
    // sample.
    val previewData = OpenEnrollmentUI(
      start = "Wed Nov 1",
      end = "Fri Dec 15th",
      openEnrollmentPeriodState = OEPState.MidOEP
    )
    val eligibility = PerkEligibility.ELIGIBLE
    val enrollmentPeriod = OpenEnrollmentPeriodUI.Hide

    // Only strideHealth is filled in, with eligibility ELIGIBLE and the period UI set to Hide;
    // glicRx and the four positional arguments are null.
    OpenEnrollmentOverlayContent(
      perksUIState = RepoResult.Complete(
        PerksUI(
          glicRx = null,
          strideHealth = StrideHealthUI(
            openEnrollmentUI = previewData,
            openEnrollmentPeriodUI = enrollmentPeriod,
            eligibility = eligibility
          ),
          null,
          null,
          null,
          null
        )
      ),
      onLearnMore = {},
      onTryAgain = {}
    )

  }

  internal val `lambda$-1517778443`: @Composable () -> Unit = @Composable {

    OpenEnrollmentOverlayContent(
      perksUIState = RepoResult.Loading,
      onLearnMore = {},
      onTryAgain = {}
    )

  }

  internal val `lambda$2019433961`: @Composable () -> Unit = @Composable {

    OpenEnrollmentOverlayContent(
      perksUIState = RepoResult.Error(Exception("Something went wrong.")),
      onLearnMore = {},
      onTryAgain = {}
    )

  }
}
