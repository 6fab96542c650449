/*
 * Holds a home address: a typed wrapper around shared address details, an optional start date, and
 * edit/delete flags.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class HomeAddressDetails(
  val address: Address,
  val effectiveFrom: String?,
  val editable: Boolean,
  val deletable: Boolean,
) : Fragment.Data {
  data class Address(
    val __typename: String,
    val addressDetails: AddressDetails,
  )
}
