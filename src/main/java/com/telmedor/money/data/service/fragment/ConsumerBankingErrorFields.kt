/*
 * Holds the code and message of a consumer-banking error as fragment data.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class ConsumerBankingErrorFields(
  val code: String,
  val message: String,
) : Fragment.Data
