/*
 * Emits a given throwable as an ErrorResource on a flow of phone number lists, so the error
 * arrives as a value instead of an exception.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.fragment.UserPhoneNumberFields
import kotlinx.coroutines.flow.FlowCollector

class UpdateSmsEnrollmentErrorCollector {

  suspend fun collect(collector: FlowCollector<RepoResource<List<UserPhoneNumberFields>>>,
      throwable: Throwable) {
    collector.emit(ErrorResource(throwable))
  }
}
