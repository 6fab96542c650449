package com.telmedor.android.plaid

import com.telmedor.android.banking.analytics.BankingEvent
import com.telmedor.foundation.analytics.LegacyAnalytics

/**
 * Analytics for how the user interfaces with banking modules.
 * This is specifically any mention of plaid, linked accounts, or any other element related.
 */
class PlaidAnalytics internal constructor(
  private val legacyAnalytics: LegacyAnalytics,
) {

  /**
   * Represents a page in the VPEx spec.
   */
  object MobilePageView {
    const val PLAID_LINK_EXTERNAL_BANK_ACCOUNT = "PlaidLinkExternalBankAccount"
  }

  /**
   * Represents a tap in the VPEx spec
   */
  object PlaidTap {
    const val LINK_CANCEL = "PlaidCancelButton"
  }

  /**
   * Represents an event in the VPEx spec.
   */
  object PlaidEvent {
    const val LINK_SUCCSS = "PlaidLinkSuccess"
  }

  fun pageLandLinkExternalBankAccount() = mobilePageView(MobilePageView.PLAID_LINK_EXTERNAL_BANK_ACCOUNT)

  fun tapCancelButton() = legacyAnalytics.tap(PlaidTap.LINK_CANCEL)

  /**
   * The status is sent unchanged as the LinkedAccountStatus property, under the banking category.
   */
  fun plaidLinkSuccess(status: String) {
    legacyAnalytics.customEvent(
      eventName = PlaidEvent.LINK_SUCCSS,
      properties = mapOf(
        "LinkedAccountStatus" to status,
      ),
      category = BankingEvent(),
    )
  }

  /**
   * pageName is set before page() so the page call runs with this name in place. The name stays
   * set on the shared legacy analytics afterwards.
   */
  private fun mobilePageView(vpex: String) {
    legacyAnalytics.setPageName(vpex)
    legacyAnalytics.page()
  }
}
