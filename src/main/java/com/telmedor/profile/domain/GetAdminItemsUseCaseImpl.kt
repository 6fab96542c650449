/*
 * Builds the ordered list of admin profile menu rows once, at construction, from flag and
 * experiment values passed as constructor defaults, then serves it as a flow of results.
 */
package com.telmedor.profile.domain

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.features.experiments.ErNativeGusExperiment
import com.telmedor.foundation.features.experiments.isOnOffOrDefault
import com.telmedor.foundation.model.RepoResult
import com.telmedor.profile.domain.OptionItem.*
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Each default is read when an instance is created, and explicit arguments override it, so the
 * list never changes after construction.
 */
class GetAdminItemsUseCaseImpl(
  showContactUs: Boolean = WalletFeatureFlags.FLAG_CONTACT_US_FOR_ALL.isActive(),
  isDebug: Boolean = false,
  showFeedback: Boolean = WalletFeatureFlags.FLAG_ER_USER_FEEDBACK.isActive(),
  isERNativeGusEnabled: Boolean = WalletFeatureFlags.FLAG_ER_NATIVE_GUS_KILL_SWITCH.isActive() &&
    ErNativeGusExperiment.isOnOffOrDefault(),
  isNativeNotificationsEnabled: Boolean = WalletFeatureFlags.FLAG_ER_NOTIFICATION_SETTINGS.isActive(),
) : GetProfileItemsUseCase {

  private val profileItems = buildList {
    addIf(ADMIN_HEADER_SETTINGS)
    addIf(ADMIN_ITEM_PROFILE)
    // The native choice here also controls the push-notifications row further down, which appears
    // only when native notifications are off.
    if (isNativeNotificationsEnabled) {
      addIf(ADMIN_ITEM_NOTIFICATIONS_NATIVE)
    } else {
      addIf(ADMIN_ITEM_NOTIFICATIONS)
    }
    addIf(ADMIN_ITEM_COMPANY)
    addIf(ADMIN_ITEM_CUSTOMIZATION)
    addIf(ADMIN_ITEM_PERMISSIONS)
    addIf(ADMIN_ITEM_BILLING)
    addIf(ITEM_DEVELOPER) { isDebug }

    // Native support swaps the help header and contact row for a support header and native help
    // row, and FAQ appears in both branches.
    if (isERNativeGusEnabled) {
      add(ADMIN_HEADER_SUPPORT)
      add(ITEM_FAQ)
      add(ADMIN_ITEM_HELP_NATIVE_GUS)
    } else {
      add(HEADER_HELP)
      add(ITEM_FAQ)
      addIf(ITEM_CONTACT_US) { showContactUs }
    }

    addIf(ADMIN_HEADER_FEEDBACK) { showFeedback }
    addIf(ADMIN_CUSTOM_FEEDBACK) { showFeedback }
    addIf(ADMIN_ITEM_LEAVE_FEEDBACK) { showFeedback }

    addIf(HEADER_SETTINGS)
    addIf(ADMIN_ITEM_PUSH_NOTIFICATIONS) { !isNativeNotificationsEnabled }
    addIf(ITEM_SECURITY)

    addIf(HEADER_MORE)
    addIf(ADMIN_ITEM_TERMS_OF_SERVICE)
    addIf(ADMIN_ITEM_PRIVACY_POLICY)

    addIf(ITEM_LOGOUT)
  }.toList()

  /**
   * onStart emits before the block runs, so collectors see Loading and then Complete, and catch
   * converts exceptions thrown upstream into an Error result.
   */
  override suspend fun invoke() = flow<RepoResult<List<OptionItem>>> {
    emit(RepoResult.Complete(profileItems))
  }.onStart {
    emit(RepoResult.Loading)
  }.catch { e ->
    emit(RepoResult.Error(e))
  }
}
