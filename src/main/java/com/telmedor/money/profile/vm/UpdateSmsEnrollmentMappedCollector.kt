package com.telmedor.money.profile.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.fragment.UserPhoneNumberFields
import com.telmedor.money.profile.model.UserSMSConfig
import com.telmedor.money.profile.model.toSMSConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted resource to the user's SMS config and passes it on to [collector].
 */
class UpdateSmsEnrollmentMappedCollector(
  private val collector: FlowCollector<UserSMSConfig?>,
  private val model: ProfileViewModel
) : FlowCollector<RepoResource<*>> {
  override suspend fun emit(value: RepoResource<*>) {
    // Any resource that yields no list is mapped to null below rather than dropped.
    @Suppress("UNCHECKED_CAST")
    val smsConfigListMap = with(model) { value.handleResource { } } as List<UserPhoneNumberFields>?

    // The mapping is done using extension function .toSMSConfig() on the list.
    val userSMSFeedConfig = when {
      smsConfigListMap != null -> {
        smsConfigListMap.toSMSConfig()
      }
      else -> {
        null
      }
    }

    // Null is still emitted, so downstream receives exactly one value per upstream resource.
    collector.emit(userSMSFeedConfig)
  }
}
