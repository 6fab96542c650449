/*
 * Sends the personal phone number mutation and reports the outcome to a flow collector. The input
 * is checked first, then user errors in the response, then transport exceptions, and each of these
 * is thrown. Only a response with none of them emits success.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.R
import com.telmedor.money.data.service.UpdatePersonalContactPhoneNumberMutation
import com.telmedor.money.data.service.type.UpdateEmployeePhoneNumberInput
import com.telmedor.money.home.errors.HomeError
import kotlinx.coroutines.flow.FlowCollector

class UpdatePersonalPhoneCollector(
    private val phone: String,
    private val repository: NetworkProfileRepository
) {

  suspend fun collect(collector: FlowCollector<RepoResource<Boolean>>) {
    // Length is measured after trimming, while the mutation receives phone unchanged.
    if (phone.trim().length != 10) {
      throw HomeError("Invalid phone number, make sure it's a 10 digit number.", -1,
          R.string.common_phone_error, cause = null)
    }

    val mutation =
      UpdatePersonalContactPhoneNumberMutation(
        UpdateEmployeePhoneNumberInput(
          phoneNumber = phone
        )
      )
    val (responseCode, data, exception) = repository.apolloService.mutate(mutation)
    val userError = data?.updateEmployeePhoneNumber?.errors?.firstOrNull()?.userErrorFields?.message
    // A user error takes priority over any exception and is thrown as a HomeError with that
    // message.
    if (userError != null) {
      throw HomeError(userError, responseCode, R.string.error_home_generic, cause = exception)
    }
    if (exception != null) {
      throw ProfileEditThrowable.classify(exception, responseCode)
    }
    collector.emit(SuccessResource(true))
  }
}
