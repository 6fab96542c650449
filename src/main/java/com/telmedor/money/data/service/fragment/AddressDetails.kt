/*
 * Holds a postal address whose five parts may each be null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class AddressDetails(
  val city: String?,
  val state: String?,
  val street1: String?,
  val street2: String?,
  val zip: String?,
) : Fragment.Data
