/*
 * Describes one root field, verifiedExternalAccounts, and the eight fields selected on each
 * account in that list. The private per-account list is declared before __root because object
 * property initializers run in order and __root reads it while it is being built.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

object VerifiedAccountsFragmentSelections {
  private val verifiedExternalAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "accountNumberLast4", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "bankName", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "type", type = CoreproExternalAccountType.type.notNull()).build(),
    CompiledField.Builder(name = "status", type =
        ConsumerBankingExternalAccountStatus.type.notNull()).build(),
    CompiledField.Builder(name = "nickname", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "isActive", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "hasPendingTransactions", type = GraphQLBoolean.type).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "verifiedExternalAccounts",
        type = ConsumerBankingExternalAccount.type.notNull().list()
    ).selections(verifiedExternalAccounts).build()
  )
}
