/*
 * Reports each emergency contact update result to analytics and then to the model's
 * _propertyWasUpdated.
 */
package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.FlowCollector

internal class EmergencyContactCollector(
  private val model: ProfileViewModel,
) : FlowCollector<Boolean?> {

  override suspend fun emit(value: Boolean?) {
    // Null counts as false, the same as an explicit false.
    model.analytics.pageLandEmergencyContactResult(value == true)
    with(model) { _propertyWasUpdated.collect(value == true) }
  }
}
