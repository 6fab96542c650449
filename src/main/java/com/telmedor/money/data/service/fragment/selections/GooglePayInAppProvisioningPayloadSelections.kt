/*
 * Lists the fields a Google Pay in-app provisioning payload fragment reads: card display data,
 * network and token service provider enums, an opaque payment card string, and a nested user
 * address. Every field at both levels is wrapped in notNull(). The private userAddress list is
 * declared above __root so that it exists before __root nests it.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GooglePayCardNetwork
import com.telmedor.money.data.service.type.GooglePayTokenServiceProvider
import com.telmedor.money.data.service.type.GooglePayUserAddress
import com.telmedor.money.data.service.type.GraphQLString

public object GooglePayInAppProvisioningPayloadSelections {
  /**
   * Eight address strings, each declared non-null, address2 and phoneNumber included; none of them
   * has sub-selections.
   */
  private val userAddress: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "address1",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "address2",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "city",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "state",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "postalCode",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "countryCode",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "phoneNumber",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * cardNetwork and tokenServiceProvider are typed by their schema enums rather than
   * GraphQLString. opaquePaymentCard is read as a plain string with no nested fields, and
   * userAddress is the only field here with a sub-selection.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "lastDigits",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "cardNetwork",
          type = GooglePayCardNetwork.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "tokenServiceProvider",
          type = GooglePayTokenServiceProvider.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "opaquePaymentCard",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "userAddress",
          type = GooglePayUserAddress.type.notNull()
      ).selections(userAddress).build()
  )
}
