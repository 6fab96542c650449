/*
 * Carries an error code that is always present plus three optional text fields describing the
 * failure.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class PushNotificationServiceErrorFields(
  val code: String,
  val errorDescription: String?,
  val failureReason: String?,
  val internalFailureReason: String?,
) : Fragment.Data
