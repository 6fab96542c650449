/*
 * Holds one ready-made composable lambda for each first-payday page, for rendering pages without
 * reporting analytics. Each lambda draws FirstPaydayPageView for a single page and passes a
 * catalog from noOpAnalyticsCatalog(). That call runs again every time the lambda composes, so no
 * catalog instance is shared between pages.
 */
package com.telmedor.money.pay.first.view

import androidx.compose.runtime.Composable
import com.telmedor.money.pay.first.model.FirstPaydayPage

/** Preview content for each [FirstPaydayPage], rendered without analytics. */
internal object ComposableSingletons {
  internal val getReadyContent: @Composable () -> Unit = {
    FirstPaydayPageView(FirstPaydayPage.GET_READY, catalog = noOpAnalyticsCatalog()
    )
  }

  internal val payTrackerCheckContent: @Composable () -> Unit = {
    FirstPaydayPageView(FirstPaydayPage.PAY_TRACKER_CHECK, catalog =
        noOpAnalyticsCatalog())
  }

  internal val payTrackerDirectDepositContent: @Composable () -> Unit = {
    FirstPaydayPageView(FirstPaydayPage.PAY_TRACKER_DIRECT_DEPOSIT, catalog =
        noOpAnalyticsCatalog())
  }

  /**
   * Adding a page to FirstPaydayPage does not add an entry here, so a new page needs its own
   * lambda written by hand.
   */
  internal val breakdownContent: @Composable () -> Unit = {
    FirstPaydayPageView(FirstPaydayPage.BREAKDOWN, catalog = noOpAnalyticsCatalog()
    )
  }

  internal val verifyDirectDepositContent: @Composable () -> Unit = {
    FirstPaydayPageView(FirstPaydayPage.VERIFY_DIRECT_DEPOSIT, catalog =
        noOpAnalyticsCatalog())
  }

  internal val linkBankAccountContent: @Composable () -> Unit = {
    FirstPaydayPageView(FirstPaydayPage.LINK_BANK_ACCOUNT, catalog =
        noOpAnalyticsCatalog())
  }
}
