/*
 * Describes the selection tree of the mutation that starts an external account balance retrieval,
 * taking its entire argument from the single input variable. The response is read top-down: the
 * nullable mutation result, its non-null asyncJob, that job's shared async-job fields through a
 * reused fragment, and an optional payload holding the available balance. Each private list is
 * declared before the list that embeds it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.AsyncJobFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountBalanceRetrievalAsyncJob
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayload
import com.telmedor.money.data.service.type.ConsumerBankingInitiateExternalAccountBalanceRetrievalPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.USDollars

object InitiateExternalAccountBalanceRetrievalMutationSelections {
  /**
   * availableBalance is non-null, but its payload parent is nullable. A job returned without a
   * payload yields a null payload rather than an error.
   */
  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableBalance",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * __typename is selected so the runtime can match the job's concrete type against possibleTypes.
   * For any of the three listed types, the fields from AsyncJobFieldsSelections.__root are read,
   * reusing that shared list instead of repeating it.
   */
  private val __asyncJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingAsyncJob",
      possibleTypes = listOf("ConsumerBankingApplePayInAppProvisioningAsyncJob", "ConsumerBankingExternalAccountBalanceRetrievalAsyncJob", "ConsumerBankingGooglePayInAppProvisioningAsyncJob")
    ).selections(AsyncJobFieldsSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "payload",
      type = ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayload.type
    ).selections(__payload)
    .build()
  )

  private val __initiateExternalAccountBalanceRetrieval: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "asyncJob",
      type = ConsumerBankingExternalAccountBalanceRetrievalAsyncJob.type.notNull()
    ).selections(__asyncJob)
    .build()
  )

  /**
   * The mutation result is nullable. The whole input object is passed through from one variable,
   * so nothing is built here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initiateExternalAccountBalanceRetrieval",
      type = ConsumerBankingInitiateExternalAccountBalanceRetrievalPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__initiateExternalAccountBalanceRetrieval_input).value(CompiledVariable("input")).build()
    ))
    .selections(__initiateExternalAccountBalanceRetrieval)
    .build()
  )
}
