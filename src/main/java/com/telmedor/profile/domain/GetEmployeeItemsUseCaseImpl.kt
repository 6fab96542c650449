/*
 * Builds the profile screen's option list once, at construction, from the verification, wallet
 * premium, earned wage access, referral, debug and feature-flag inputs. It then serves that fixed
 * list through a flow that signals loading first. Headers and items are gated by separate
 * booleans.
 */
package com.telmedor.profile.domain

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/** Computes the [OptionItem]s for the profile screen. */
class GetEmployeeItemsUseCaseImpl(
  isEmployeeVerified: Boolean,
  showWalletPremiumItem: Boolean,
  isEarnedWageAccessEnrolled: Boolean,
  showReferralItem: Boolean,
  showTaxWithHoldings: Boolean = WalletFeatureFlags.FLAG_TAX_WITHHOLDINGS_V3.isActive(),
  showContactUs: Boolean = WalletFeatureFlags.FLAG_CONTACT_US_FOR_ALL.isActive(),
  isDebug: Boolean = false,
) : GetProfileItemsUseCase {
  /**
   * The list is computed once in the constructor, so flag defaults read at construction time hold
   * for this instance's lifetime. Tax elections follow their own flag rather than verification.
   */
  private val profileItems =
    buildList {
      addIf(OptionItem.HEADER_ACCOUNT) { isEmployeeVerified }
      addIf(OptionItem.ITEM_PERSONAL) { isEmployeeVerified }
      addIf(OptionItem.ITEM_JOB_PAY) { isEmployeeVerified }
      addIf(OptionItem.ITEM_TAX_ELECTIONS) { showTaxWithHoldings }
      addIf(OptionItem.ITEM_DOCUMENTS) { isEmployeeVerified }
      // The developer entry appears only when isDebug is true, and isDebug defaults to false.
      addIf(OptionItem.ITEM_DEVELOPER) { isDebug }

      addIf(OptionItem.HEADER_REFERRAL) { showReferralItem }
      addIf(OptionItem.ITEM_REFERRAL) { showReferralItem }

      addIf(OptionItem.HEADER_SETTINGS)
      addIf(OptionItem.ITEM_WALLET_PREMIUM) { showWalletPremiumItem }
      addIf(OptionItem.ITEM_ON_DEMAND_PAY) { isEarnedWageAccessEnrolled }
      addIf(OptionItem.ITEM_NOTIFICATIONS)
      addIf(OptionItem.ITEM_SECURITY)

      addIf(OptionItem.HEADER_HELP)
      addIf(OptionItem.ITEM_HELP)
      addIf(OptionItem.ITEM_FAQ)
      addIf(OptionItem.ITEM_CONTACT_US) { showContactUs }

      addIf(OptionItem.HEADER_MORE)
      addIf(OptionItem.ITEM_TERMS)
      addIf(OptionItem.ITEM_LOGOUT)
    }
      .toList()

  /**
   * Each collection emits Loading from onStart, then Complete with the prebuilt list. The catch
   * step turns an upstream exception into Error instead of ending the flow with it.
   */
  override suspend fun invoke(): Flow<RepoResult<List<OptionItem>>> =
    flow<RepoResult<List<OptionItem>>> { emit(RepoResult.Complete(profileItems)) }
      .onStart { emit(RepoResult.Loading) }
      .catch { emit(RepoResult.Error(it)) }
}
