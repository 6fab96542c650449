package com.telmedor.money.dashboard.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.dashboard.view.components.AllAccountsSheet
import com.telmedor.money.dashboard.view.components.ExploreOptionsSheet
import com.telmedor.money.dashboard.view.model.MoneyDashboardEvent
import com.telmedor.money.dashboard.view.model.MoneyUIEvent
import com.telmedor.money.dashboard.vm.MoneyDashboardUiState
import com.telmedor.money.dashboard.vm.MoneyDashboardViewModel

/**
 * Money dashboard screen; state and callbacks come from the view model.
 * URL events from the dashboard are opened locally as ACTION_VIEW intents.
 */
@Composable
fun MoneyDashboardScreen(
  modifier: Modifier =   Modifier,
  viewModel: MoneyDashboardViewModel =   hiltViewModel(),
  onNavigateBack: (() -> Unit)? = null
) {
  val useBrandRefresh =   WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()

  WorkbenchTheme(
    isBrandRefreshActive = useBrandRefresh,
    applySystemBarAppearance = true
  ) {
    val uiState   by viewModel.uiState.collectAsStateWithLifecycle()
    // Null means no sheet is shown. A plain remember keeps this across recompositions but not
    // across configuration changes.
    var modalSheet   by remember { mutableStateOf<MoneyDashboardSheet?>(null) }
    val context =   LocalContext.current

    // Reload the dashboard data on resume.
    LaunchedOnResume {
      viewModel.loadDashboard()
    }

    MoneyDashboardContent(
      modifier   = modifier,
      uiState     = uiState,
      onNavigateBack = onNavigateBack,
      onRefresh   = viewModel::loadDashboard,
      onDashboardEvent = { event ->
        val dashboardData =   (uiState as? MoneyDashboardUiState.Success)?.data
        if (dashboardData != null) {
          // Events are handled only while uiState is Success. In loading or error states every
          // event, URL events included, is dropped.
          when (event) {

            // Funding "learn more" -> opens the ExploreOptionsSheet
            is MoneyUIEvent.FundingLowLearnMoreEvent,
            is MoneyUIEvent.FundingMediumLearnMoreEvent -> {
              // The labelled return leaves only this event lambda, so a learn-more tap with no
              // fundingInfo opens no sheet and leaves any current sheet in place.
              val announcement =   dashboardData.fundingInfo ?: return@MoneyDashboardContent
              modalSheet         = MoneyDashboardSheet.LearnMore(announcement)
            }

            // Opens the AllAccountsSheet
            is MoneyUIEvent.ShowAccountsSheet -> {
              // Assigning here replaces any sheet already open.
              modalSheet = MoneyDashboardSheet.AllAccounts(accounts =   event.accounts)
            }

            // Any action carrying a URL
            is MoneyDashboardEvent.ExternalUrl   -> {
              // No onError is passed and the Result is discarded, so a failed launch leaves the
              // screen unchanged.
              context.openUrl(event.url)
            }

            else -> Unit
          }
        }
      }
    )

    // Only one sheet is shown at a time.
    when (val sheet =   modalSheet) {
      is MoneyDashboardSheet.LearnMore   -> ExploreOptionsSheet(
        info     =   sheet.info,
        onOptionClick =   { modalSheet = null },
        onDismiss   = { modalSheet = null },
        onDone   = { modalSheet = null }
      )

      is MoneyDashboardSheet.AllAccounts -> AllAccountsSheet(
        accounts =   sheet.accounts,
        onDismiss =   { modalSheet = null },
        onDone =   { modalSheet = null }
      )

      else -> Unit
    }
  }
}

/**
 * Open a URL with an ACTION_VIEW intent.
 *
 * `runCatching` keeps a failed launch (e.g. no app to handle the link)
 * from crashing the screen.
 */
private fun Context.openUrl(url: String?, onError: ((Throwable) -> Unit)? = null): Result<Unit>   =
    runCatching {
      // A null url yields an intent with no data. Whatever startActivity then throws is caught by
      // runCatching and returned as a failed Result.
      val intent =   Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) })
      startActivity(intent)
    }.onFailure { throwable ->
      onError?.invoke(throwable)
    }
