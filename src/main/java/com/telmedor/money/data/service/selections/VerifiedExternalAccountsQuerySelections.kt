/*
 * Describes the response shape of a query that reads a customer's verified external accounts. The
 * root field nests the account list, and each account defers to a shared fragment selection for
 * its fields, so changes to that fragment change this query's shape too.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.VerifiedExternalAccountFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.GraphQLString

object VerifiedExternalAccountsQuerySelections {
        
      /**
       * Each account selects __typename plus the fields in
       * VerifiedExternalAccountFieldsSelections.__root. Those fields are applied through a
       * fragment whose one possible type is ConsumerBankingExternalAccount, so they count only
       * when __typename matches that type.
       */
      private val __verifiedExternalAccounts = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
              "ConsumerBankingExternalAccount",
              listOf("ConsumerBankingExternalAccount")
          ).selections(VerifiedExternalAccountFieldsSelections.__root)
           .build()
      )
      
      /**
       * verifiedExternalAccounts is a nullable list of non-null accounts: the list itself may be
       * null, but no entry inside it may be.
       */
      private val __consumerBankingCustomer = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "verifiedExternalAccounts",
              type = ConsumerBankingExternalAccount.type.notNull().list()
          ).selections(__verifiedExternalAccounts)
           .build()
      )
      
      /**
       * consumerBankingCustomer is nullable, so a null customer ends the tree with no account list
       * at all. No arguments are bound here, unlike the mutations nearby.
       */
      val __root = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "consumerBankingCustomer",
              type = ConsumerBankingCustomer.type
          ).selections(__consumerBankingCustomer)
           .build()
      )
}
