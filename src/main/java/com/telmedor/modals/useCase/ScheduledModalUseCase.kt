/*
 * Declares the suspend operations a caller uses to load the modal scheduled for one of three
 * screens, and to report dismissals, views and other actions on a modal, each returning a
 * RepoResult.
 */
package com.telmedor.modals.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.modals.model.ScheduleModalAction
import com.telmedor.modals.model.ScheduledModal
import com.telmedor.modals.model.ScheduledModalLocation
import com.telmedor.modals.model.ScheduledModalType

/**
 * Use case for fetching scheduled modals and reporting interactions with them.
 */
interface ScheduledModalUseCase {

  suspend fun getEmployeeDashboardModal(): RepoResult<ScheduledModal>

  suspend fun getWalletTabModal(): RepoResult<ScheduledModal>

  suspend fun getEmployeeBenefitsModal(): RepoResult<ScheduledModal>

  suspend fun dismissModal(type: ScheduledModalType, location: ScheduledModalLocation): RepoResult<Boolean>

  suspend fun viewModal(type: ScheduledModalType, location: ScheduledModalLocation): RepoResult<Boolean>

  /**
   * Parameter order differs from dismissModal and viewModal: type comes last here.
   */
  suspend fun modalAction(action: ScheduleModalAction, location: ScheduledModalLocation, type: ScheduledModalType): RepoResult<Boolean>
}
