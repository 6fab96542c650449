/*
 * Adapts repository responses into RepoResult values: each public method calls one repository
 * operation, then maps the returned resource's error or payload into Error or Complete. The three
 * getters differ only in the screen location they pass to the shared getModal helper. Dismiss,
 * view and action reporting repeat the same mapping inline for a Boolean payload. An error on the
 * resource takes precedence over any payload, and a resource with neither becomes an Error.
 */
package com.telmedor.modals.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.modals.model.ScheduleModalAction
import com.telmedor.modals.model.ScheduledModal
import com.telmedor.modals.model.ScheduledModalLocation
import com.telmedor.modals.model.ScheduledModalRepository
import com.telmedor.modals.model.ScheduledModalType
import java.io.InvalidObjectException
import javax.inject.Inject

class ScheduledModalUseCaseImpl @Inject constructor(private val repo: ScheduledModalRepository) : ScheduledModalUseCase {

  private suspend fun getModal(location: ScheduledModalLocation): RepoResult<ScheduledModal> {
    val resource = repo.getModal(location)
    // Copying the error into a local val lets the null check smart-cast it for RepoResult.Error.
    val error = resource.error
    return when {
      error != null -> RepoResult.Error(error)
      // The payload is not copied to a local, so it is cast explicitly; a payload of another type
      // would throw here.
      resource.payload != null -> RepoResult.Complete(resource.payload as ScheduledModal)
      else -> RepoResult.Error(RuntimeException("Request completed but no error or payload present"))
    }
  }

  override suspend fun getEmployeeDashboardModal(): RepoResult<ScheduledModal> = getModal(ScheduledModalLocation.EMPLOYEE_DASHBOARD)

  override suspend fun getWalletTabModal(): RepoResult<ScheduledModal> = getModal(ScheduledModalLocation.EMPLOYEE_WALLET_TAB)

  override suspend fun getEmployeeBenefitsModal(): RepoResult<ScheduledModal> = getModal(ScheduledModalLocation.EMPLOYEE_BENEFITS)

  override suspend fun dismissModal(type: ScheduledModalType, location: ScheduledModalLocation): RepoResult<Boolean> {
    val resource = repo.dismissModal(type, location)
    val error = resource.error
    return when {
      error != null -> RepoResult.Error(error)
      resource.payload != null -> RepoResult.Complete(resource.payload as Boolean)
      else -> RepoResult.Error(RuntimeException("Request completed but no error or payload present"))
    }
  }

  override suspend fun viewModal(type: ScheduledModalType, location: ScheduledModalLocation): RepoResult<Boolean> {
    val resource = repo.viewModal(type, location)
    val error = resource.error
    return when {
      error != null -> RepoResult.Error(error)
      resource.payload != null -> RepoResult.Complete(resource.payload as Boolean)
      else -> RepoResult.Error(RuntimeException("Request completed but no error or payload present"))
    }
  }

  override suspend fun modalAction(
    action: ScheduleModalAction,
    location: ScheduledModalLocation,
    type: ScheduledModalType,
  ): RepoResult<Boolean> {
    val resource = repo.modalInteraction(action, location, type)
    val error = resource.error
    // Unlike the other methods, a resource with neither error nor payload becomes an
    // InvalidObjectException here rather than a RuntimeException.
    return when {
      error != null -> RepoResult.Error(error)
      resource.payload != null -> RepoResult.Complete(resource.payload as Boolean)
      else -> RepoResult.Error(InvalidObjectException("Request completed but no error or payload present"))
    }
  }

}
