/*
 * Reads one non-null string field named key from the instant-transfer object of the consumer
 * banking customer, nesting three selection levels down from __root.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.InstantTransfer

object ExternalDebitCardEncryptionPublicKeyQuerySelections {
  private val __instantTransfer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "instantTransfer",
      type = InstantTransfer.type.notNull()
    ).selections(__instantTransfer).build()
  )

  /**
   * consumerBankingCustomer is nullable, so the whole result may be null even though
   * instantTransfer and key are non-null beneath it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build()
  )
}
