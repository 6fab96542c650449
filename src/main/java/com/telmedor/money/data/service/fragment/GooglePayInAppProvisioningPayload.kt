/*
 * Holds the card details and billing address used for Google Pay in-app provisioning as fragment
 * data. Every field is required.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.GooglePayCardNetwork
import com.telmedor.money.data.service.type.GooglePayTokenServiceProvider

data class GooglePayInAppProvisioningPayload(
  val displayName: String,
  val lastDigits: String,
  val cardNetwork: GooglePayCardNetwork,
  val tokenServiceProvider: GooglePayTokenServiceProvider,
  val opaquePaymentCard: String,
  val userAddress: UserAddress
) : Fragment.Data {
  /**
   * The cardholder address is nested in its own type, and even address2 and phoneNumber are
   * non-null.
   */
  data class UserAddress(
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val countryCode: String,
    val name: String,
    val phoneNumber: String
  )
}
