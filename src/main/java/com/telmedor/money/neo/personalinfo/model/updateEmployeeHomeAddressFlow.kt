package com.telmedor.money.neo.personalinfo.model

import com.telmedor.android.model.toHomeAddressInput
import com.telmedor.android.model.usererror.UserErrorMap
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.data.service.AddHomeAddressMutation
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.neo.errors.NemoFailures
import com.telmedor.ui.forms.address.AddressInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Helper function to abstract the logic & API call to update the employee's home address.
 * It makes use of the AddHomeAddressMutation.
 */
internal suspend fun NetworkPersonalInfoRepository.updateEmployeeHomeAddressFlow(
  collector: FlowCollector<RepoResource<Boolean>>,
  address: AddressInfo,
) {
  val input = address.toHomeAddressInput()
    ?: throw NEOPersonalInfoError(internalFailureReason = "Unable to map AddressInfo to HomeAddressInput", isUnexpectedError = false)

  // Runs after mapping, so an unmappable address throws before this step.
  markInProgressOrThrow()

  val (code, data, error) = apolloService.mutate(AddHomeAddressMutation(input))
  // Any non-200 status throws before user errors are read.
  if (code != 200) {
    throw NemoFailures.from(error?.message, code, error)
  }

  // The first user error supplies the message; all of them are mapped into the error map.
  val errors = data?.addEmployeeHomeAddress?.errors
  // A 200 response can still carry user errors.
  errors?.firstOrNull()?.run {
    throw NEOPersonalInfoError(
      message,
      UserErrorMap.fromUserErrors(errors.map { (field, text) -> UserErrorFields(field, text) }),
      code,
      error,
      false,
    )
  }
  // Reached only when the user error list is null or empty.
  collector.emit(SuccessResource(true))
}
