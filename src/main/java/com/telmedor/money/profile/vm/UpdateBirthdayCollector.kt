/*
 * Reports each birthday update result to analytics and to the model's _propertyWasUpdated.
 */
package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateBirthdayCollector(
  private val model: ProfileViewModel,
) : FlowCollector<Boolean?> {

  override suspend fun emit(value: Boolean?) {
    // Any non-null value counts as success, even false; only null counts as failure.
    val result = value != null
    model.analytics.pageLandEditBirthdayResult(result)
    with(model) { _propertyWasUpdated.collect(result) }
  }
}
