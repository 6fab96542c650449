/*
 * Holds one mailing address's fields, where only the second street line may be null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class MailingAddressFields(
  val city: String,
  val state: String,
  val street1: String,
  val street2: String?,
  val zip: String
) : Fragment.Data
