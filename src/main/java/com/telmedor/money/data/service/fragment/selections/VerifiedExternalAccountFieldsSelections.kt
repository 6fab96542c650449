/*
 * Selects the fields of a single external account directly at the fragment root. These are the
 * same eight fields as each entry in VerifiedAccountsFragmentSelections, plus two non-null flags
 * and a nested plaidLinkToken object. The plaidLinkToken sub-selection is a private list declared
 * first because __root refers to it during object initialization.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.PlaidLinkToken

object VerifiedExternalAccountFieldsSelections {
  private val plaidLinkToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "expiration", type = ISO8601DateTime.type.notNull()).build(),
    CompiledField.Builder(name = "token", type = GraphQLString.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "accountNumberLast4", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "bankName", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "type", type = CoreproExternalAccountType.type.notNull()).build(),
    CompiledField.Builder(name = "status", type =
        ConsumerBankingExternalAccountStatus.type.notNull()).build(),
    CompiledField.Builder(name = "nickname", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "isActive", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "hasPendingTransactions", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "balanceCheckRequired", type =
        GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "plaidLoginRequired", type =
        GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "plaidLinkToken", type =
        PlaidLinkToken.type.notNull()).selections(plaidLinkToken).build()
  )
}
