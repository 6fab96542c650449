/*
 * Selects the customer details used when managing accounts: a nullable link token object, a
 * non-null flag for adding an external account, and a nullable linkNewExternalAccountDate.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.PlaidLinkToken

object ManageAccountsCustomerDetailsSelections {
  /**
   * The token string is non-null, but it exists only when plaidLinkToken itself is returned,
   * because that wrapping object is nullable.
   */
  private val __plaidLinkToken: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "token", 
          type = GraphQLString.type.notNull()
      ).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "plaidLinkToken", 
          type = PlaidLinkToken.type
      )
      .selections(__plaidLinkToken)
      .build(),
      CompiledField.Builder(
          name = "canAddExternalAccount", 
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "linkNewExternalAccountDate", 
          type = ISO8601Date.type
      ).build()
  )
}
