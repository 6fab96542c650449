/*
 * Turns an untyped source flow into a Boolean? flow by passing each element through a
 * PersonalPhoneResultMapper.
 */
package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonalPhoneFlow(
    private val source: Flow<Any?>,
    private val viewModel: ProfileViewModel,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect call builds its own mapper, bound to that call's collector.
        val mapper = PersonalPhoneResultMapper(collector, viewModel)
        source.collect(mapper)
    }
}
