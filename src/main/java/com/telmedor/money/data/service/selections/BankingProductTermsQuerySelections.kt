/*
 * Describes the product-terms query: a savings branch whose bankDocuments field takes an argument,
 * plus two required label strings from the consumer banking program. Child lists come before their
 * parents so they are set when __root is built.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.BankDocument
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Savings

object BankingProductTermsQuerySelections {
  private val __bankDocuments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "downloadUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * BankDocument.type.notNull().list() means [BankDocument!], so the list may be null but no entry
   * in it may be. The argument defined on Savings gets its value from the operation variable named
   * input when the query runs.
   */
  private val __savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bankDocuments",
      type =
        BankDocument.type.notNull().list()
    )
      .arguments(listOf(
        CompiledArgument.Builder(Savings.__bankDocuments_productType)
          .value(CompiledVariable("input"))
          .build()
      ))
      .selections(__bankDocuments)
      .build()
  )

  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ecbsvCheckboxLabelText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ecbsvCheckboxSubtext",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * savings is nullable, so the documents can be missing even though consumerBankingProgram is
   * required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    )
      .selections(__savings)
      .build(),
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    )
      .selections(__consumerBankingProgram)
      .build()
  )
}
