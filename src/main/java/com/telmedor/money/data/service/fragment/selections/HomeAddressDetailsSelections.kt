/*
 * Describes a home-address fragment: an address object whose fields come from
 * AddressDetailsSelections.__root, plus the date it takes effect and whether it may be edited or
 * deleted. The private address list wraps that fragment under the address field.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date

public object HomeAddressDetailsSelections {
  /**
   * __typename is read alongside the Address fragment; the field itself is typed Address, so the
   * condition applies whenever __typename is Address.
   */
  private val address: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Address",
          possibleTypes = listOf(
          "Address"
          )
      ).selections(AddressDetailsSelections.__root).build()
  )

  /**
   * effectiveFrom is the only nullable field here; address, editable and deletable are non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "address",
          type = Address.type.notNull()
      ).selections(address).build(),
      CompiledField.Builder(
          name = "effectiveFrom",
          type = ISO8601Date.type
      ).build(),
      CompiledField.Builder(
          name = "editable",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "deletable",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )
}
