/*
 * Renders the savings overview as a scrolling column whose body and pinned footer both depend on
 * the view model's dashboard-fetch failure flag. On first composition it starts the dashboard
 * fetch and logs a page-land event. While the flag is true, the body shows an error layout and the
 * footer shows a retry button that reruns the same fetch. Otherwise, sections are stacked top to
 * bottom, each reading its own state from the shared view model, and navigation and transaction
 * clicks are passed to the caller.
 */
package com.telmedor.money.savings.overview.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.view.LifeAfterGustoDirectDepositActivity
import com.telmedor.money.banking.lifeaftergusto.view.todo.LifeAfterGustoSavingsTodoCard
import com.telmedor.money.banking.transactions.view.shared.RecentTransactionsCard
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.overview.view.sections.OverviewAccountInfo
import com.telmedor.money.savings.overview.view.sections.OverviewMoneyTransfer
import com.telmedor.money.savings.overview.view.sections.OverviewMore
import com.telmedor.money.savings.overview.view.sections.OverviewRecommended
import com.telmedor.money.savings.overview.view.sections.OverviewToDo
import com.telmedor.money.savings.overview.view.sections.SavingsGoalOverviewHero
import com.telmedor.money.savings.overview.vm.SavingsOverviewViewModel
import kotlinx.coroutines.launch

@Composable
public fun SavingsOverviewScreen(
  modifier: Modifier = Modifier,
  viewModel: SavingsOverviewViewModel,
  onClickViewAllTransactions: (accountUuid: String) -> Unit,
  onClickTransactionRow: (ConsumerBankingTransaction) -> Unit,
) {
  // The retry button calls only fetchAllDashboardInfo, so retrying does not log the page-land
  // event again.
  LaunchedOnce {
    viewModel.fetchAllDashboardInfo()
    viewModel.analytics.pageLandGoal()
  }
  // The lifecycle-aware collection only collects the eligibility flow while the screen's lifecycle
  // is at least STARTED.
  val isLifeAfterGustoEligible = viewModel.isLifeAfterGustoEligible.collectAsStateWithLifecycle()
  val context = LocalContext.current
  ScrollingColumnWithBottomIndicator(
    modifier = Modifier
      .background(neutral200)
      .then(modifier),
    scrollContent = {
      val scope = rememberCoroutineScope()
      if (viewModel.dashboardFetchFailed.value == true) {
        // Only an explicit true selects the error layout; every other value of the flag falls
        // through to the normal content.
        PainterErrorLayout()
      } else {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(largePadding())
            .testTag("savings_overview_screen_root"),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          SavingsGoalOverviewHero(viewModel)
          OverviewMoneyTransfer(viewModel)
          if (isLifeAfterGustoEligible.value) {
            // The effect runs when this branch enters composition. If eligibility turns false and
            // then true again, the branch re-enters composition and the shown event fires again.
            LaunchedEffect(Unit) { viewModel.onLifeAfterGustoSurfaceShown() }
            GustoText(
              modifier = Modifier.padding(vertical = mediumPadding()),
              text = stringResource(R.string.savings_overview_todo_title),
              style = (
                withColor(
                  style = workmateTypography.androidTypography.body1.copy(
                    fontSize = 16.sp,
                    lineHeight = 21.sp,
                  ),
                  color = neutral1400,
                )
              ).bold(),
            )
            // The click lambda is remembered and rebuilt only when the view model or context
            // changes. accountId is read when the card is tapped, not when the lambda is built.
            val onSavingsTodoClick = remember(viewModel, context) {
              {
                viewModel.onLifeAfterGustoSurfaceTapped()
                // The activity is tagged with the SAVINGS_TODO surface, and the tap event is
                // logged before it is launched.
                context.startActivity(
                  LifeAfterGustoDirectDepositActivity.intent(
                    context = context,
                    surface = LifeAfterGustoSurfaceSource.SAVINGS_TODO,
                    accountId = viewModel.accountId,
                  ),
                )
              }
            }
            LifeAfterGustoSavingsTodoCard(onSavingsTodoClick)
          }
          // The pending-verification to-do and the link recommendation below appear only when
          // overviewResult is Complete and carries account details. Loading or failed results
          // render neither section.
          OverviewAccountInfo(viewModel)
          (viewModel.overviewResult.value as? RepoResult.Complete)?.let { repoResult ->
            repoResult.data.takeIf { it.accountDetailsUI != null }?.let { overviewDetails ->
              overviewDetails.accountPendingManualVerificationToken?.let {
                OverviewToDo(it)
              }
              // Both the flag and a non-null link token are needed; if either is missing, the
              // recommendation is skipped.
              if (overviewDetails.showLinkNewAccountRecommendation) {
                overviewDetails.userLinkToken?.let { OverviewRecommended(it) }
              }
            }
          }
          // Reading the state value here makes this column recompose whenever the transactions
          // result changes.
          val transactions = viewModel.recentTransactions.value
          val onTransactionClick = remember(onClickTransactionRow) {
            { transaction: ConsumerBankingTransaction ->
              onClickTransactionRow(transaction)
            }
          }
          val onViewAll = remember(viewModel, onClickViewAllTransactions) {
            {
              viewModel.analytics.pageLandTransactionDetails()
              onClickViewAllTransactions(viewModel.accountId)
            }
          }
          // The retry runs in the composition's coroutine scope, so a reload still in flight is
          // cancelled when this content leaves composition, for example when the dashboard fetch
          // fails and the error layout replaces it.
          val onLoad: () -> Unit = remember(scope, viewModel) {
            { scope.launch { viewModel.getRecentTransactions() } }
          }
          RecentTransactionsCard(
            modifier = Modifier.padding(top = mediumPadding()),
            result = transactions,
            onTransactionClick = onTransactionClick,
            onViewAllClick = onViewAll,
            onLoadingErrorRetry = onLoad,
          )
          OverviewMore(Modifier.padding(top = xLargePadding()))
        }
      }
    },
    pinnedContent = {
      if (viewModel.dashboardFetchFailed.value == true) {
        // This uses the same failure check as the scroll content, so the retry button appears
        // exactly when the error layout does.
        FilledButton(
          modifier = Modifier.padding(
            vertical = largePadding(),
            horizontal = mediumPadding(),
          ),
          textRes = R.string.common_try_again,
          onClick = remember(viewModel) { { viewModel.fetchAllDashboardInfo() } },
        )
      }
    },
  )
}
