package com.telmedor.money.profile.vm

import com.telmedor.money.profile.model.UserSMSConfig
import kotlinx.coroutines.flow.FlowCollector

internal class SmsEnrollmentCollector(private val model: ProfileViewModel) : FlowCollector<UserSMSConfig?> {
  override suspend fun emit(value: UserSMSConfig?) {
    // Null is forwarded as is, so a missing config reaches _smsConfig.
    // Each config is forwarded unchanged; no analytics event is recorded here.
    with(model) { _smsConfig.collect(value) }
  }
}
