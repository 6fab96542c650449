package com.telmedor.money.profile.vm

import com.telmedor.money.profile.model.UserSMSConfig
import kotlinx.coroutines.flow.FlowCollector

internal class SmsEnrollmentCollector(
    private val viewModel: ProfileViewModel,
) : FlowCollector<UserSMSConfig> {
    override suspend fun emit(value: UserSMSConfig) {
        with(viewModel) {
            // Each config is forwarded unchanged; no analytics event is recorded here.
            _smsConfig.collect(value)
        }
    }
}
