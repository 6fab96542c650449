/*
 * Carries a GraphQL user-error fragment: required message, optional suggestion.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class ConsumerBankingUserErrorFields(
  val message: String,
  val suggestion: String?,
) : Fragment.Data
