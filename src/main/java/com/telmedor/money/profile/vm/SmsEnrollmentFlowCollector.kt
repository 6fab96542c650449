/*
 * Unwraps each resource with the model's handleResource, logging errors through
 * SmsEnrollmentErrorLogger, and emits the phone number list converted to an SMS config.
 */
package com.telmedor.money.profile.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.fragment.UserPhoneNumberFields
import com.telmedor.money.profile.model.UserSMSConfig
import com.telmedor.money.profile.model.toSMSConfig
import kotlinx.coroutines.flow.FlowCollector

class SmsEnrollmentFlowCollector(
  private val collector: FlowCollector<UserSMSConfig?>,
  private val model: ProfileViewModel
) : FlowCollector<RepoResource<*>> {

  // Unwraps the resource and converts the enrollment list into an SMS config.
  override suspend fun emit(resource: RepoResource<*>) {
    // The unwrapped value must be a list or null, because any other value makes this cast throw.
    val res = with(model) { resource.handleResource(errorCallback = SmsEnrollmentErrorLogger) } as List<*>?
    val config = res?.run {
      // A null result skips conversion and is emitted as a null config; element types are not
      // checked here.
      @Suppress("UNCHECKED_CAST") (this as List<UserPhoneNumberFields>).toSMSConfig()
    }
    collector.emit(config)
  }
}
