package com.telmedor.money.home.view

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import com.telmedor.android.NavigationFragment
import com.telmedor.android.navigation.data.entities.BadgeType
import com.telmedor.android.navigation.data.entities.TabBadge
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.compose.theme.error800
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.home.databinding.FragmentHomeScreenBinding
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.money.pay.paystubs.view.PayStubActivity
import com.telmedor.money.perks.model.OpenEnrollmentPeriodUI
import com.telmedor.money.perks.view.SetRecommendationCardContent
import com.telmedor.money.perks.view.openenrollment.OpenEnrollmentPeriodCard
import com.telmedor.recommendations.model.RecommendationUI
import com.telmedor.recommendations.model.toUI
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeScreenFragment :
  NavigationFragment,
  Hilt_HomeScreenFragment() {

  companion object

  private lateinit var viewBinding: FragmentHomeScreenBinding

  @VisibleForTesting
  lateinit var viewModel: GustoHomeViewModel

  private fun onDataFetched() {
    viewBinding.payTrackerComposeView.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        PayTrackerComposeView()
      }
    }
    viewBinding.todosComposeView.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        TodoCards()
      }
    }
    viewBinding.openEnrollmentComposeView.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        val oep = perksViewModel.perksState
          .asComplete()
          ?.strideHealth
          ?.openEnrollmentPeriodUI

        // Anything but Show, including null while perks are loading or missing, hides the card.
        when (oep) {
          is OpenEnrollmentPeriodUI.Show -> {
            this@apply.isVisible = true
            // This is in the composable body, so the event is sent on every recomposition in the
            // Show state, not once per screen.
            benefitsAnalytics.viewPageOEPCardHomeTabBenefitsOpenEnrollment(oep.openEnrollmentPeriodStatus.status)
            OpenEnrollmentPeriodCard(uiProps = oep) {
              benefitsAnalytics.tapButtonOEPCardHomeTabBenefitsOpenEnrollment(oep.openEnrollmentPeriodStatus.status)
              navigationViewModel.setPendingNavDestination(TopLevelNavDestination.More(SubLevelNavDestination.Stride()))
            }
            // Also reruns on each recomposition, so the Benefits tab badge follows showBadge.
            navigationViewModel.updateBottomTabBadges(if (oep.showBadge) TabBadge.Benefits(BadgeType.Dot(error800)) else TabBadge.Benefits(BadgeType.None))
          }

          else -> {
            this@apply.isVisible = false
          }
        }
      }
    }
    viewBinding.cvPerksContainer.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Re-runs whenever a recommendation action (e.g. a dismissal) reports a new state.
        LaunchedEffect(perksViewModel.recommendationActionState) {
          // Refetches only when the action completed with data true. False, errors and loading
          // states leave the current recommendation as is.
          if ((perksViewModel.recommendationActionState as? RepoResult.Complete)?.data == true) {
            perksViewModel.fetchPerksRecommendation()
          }
        }
        when (val perksRecommendationState = perksViewModel.perksRecommendationState) {
          is RepoResult.Complete -> {
            val recommendation = perksRecommendationState.data.recommendation
            if (recommendation == null) {
              this@apply.isVisible = false
              return@setContent
            }

            this@apply.isVisible = true
            if (recommendation.toUI() is RecommendationUI.LargeCard) {
              // Like the card view event above, this is sent on every recomposition while the
              // recommendation is a LargeCard.
              benefitsAnalytics.viewPageOEPMarketingCardHomeTabBenefitsOpenEnrollment()
            }
            SetRecommendationCardContent(
              uiProps = recommendation.toUI(),
              onCardClicked = {
                if (recommendation.toUI() is RecommendationUI.LargeCard) {
                  benefitsAnalytics.tapButtonOEPMarketingCardHomeTabBenefitsOpenEnrollment()
                }
                navigationViewModel.setPendingNavDestination(TopLevelNavDestination.More(SubLevelNavDestination.Stride()))
              },
              onDiscardClicked = {
                if (recommendation.toUI() is RecommendationUI.LargeCard) {
                  benefitsAnalytics.tapButtonOEPMarketingCardDismissHomeTabBenefitsOpenEnrollment()
                }
                perksViewModel.recommendationAction(recommendation)
              }
            )
          }

          is RepoResult.Error -> {
            this@apply.isVisible = false
            // A null exception hides the card without logging anything.
            perksRecommendationState.exception?.let {
              Log.notifyException(
                t = it,
                severity = Log.Severity.ERROR,
                message = "Something went wrong fetching the perk recommendation data."
              )
            }
          }

          else -> {
            this@apply.isVisible = false
          }
        }
      }
    }
    viewBinding.cvAccounts.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      // Read once per call and not observed. Content is set only for wallet users, so a non-wallet
      // result leaves this view hidden with no composition.
      val showAccountCard = viewModel.homeInfo.value?.isWalletUser ?: false
      isVisible = showAccountCard
      if (showAccountCard) {
        setContent {
          AccountCardLayout()
        }
      }
    }
    // Stops the spinner even when homeInfo is null. In that case both tiles below keep their
    // previous visibility.
    viewBinding.srlRefresh.setRefreshing(false)
    viewModel.homeInfo.value?.let {
      viewBinding.lastPayStubTile.run {
        if (it.lastPayCardUi == null) {
          visible(false)
          // Leaves only the run block, so the calendar card below is still bound when there is no
          // last pay card.
          return@run
        }
        visible(true)
        configure(
          title = it.lastPayCardUi.header?.getString(context),
          data = listOf(it.lastPayCardUi),
          ctaText = null
        ) { view, _ ->
          viewModel.homeAnalytics.tapRecentPaystub()
          launchers.paystubLauncher.launch(view.context, PayStubActivity.createParameterProvider(false))
        }
      }
      viewBinding.companyCalendarCard.run {
        if (it.companyCalendarCardUi == null) {
          visible(false)
          // This `return` leaves onDataFetched itself, not just the run block, so any step added
          // after this block is skipped whenever companyCalendarCardUi is null.
          return
        }
        visible(true)
        bindToolTileUI(this, it.companyCalendarCardUi)
      }
    }
  }

}
