/*
 * Describes the query that polls an external-account balance retrieval job by its id. The root
 * field binds asyncJobId from the operation variables and nests the job's selection. That
 * selection mixes the shared AsyncJobFieldsSelections fragment with a payload field holding the
 * available balance. The fragment is written against the ConsumerBankingAsyncJob interface, so the
 * same job fields are reused across job kinds.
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
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.USDollars

public object GetExternalAccountBalanceJobQuerySelections {
  /**
   * availableBalance is non-null inside the payload, but the payload itself is nullable, so a
   * missing balance shows up as a null payload, not as a null amount.
   */
  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableBalance",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * possibleTypes lists the three job types that satisfy ConsumerBankingAsyncJob. The returned
   * __typename is checked against this list to decide whether the fragment's fields apply to the
   * object.
   */
  private val __getExternalAccountBalanceRetrievalAsyncJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingAsyncJob",
      possibleTypes = listOf(
        "ConsumerBankingApplePayInAppProvisioningAsyncJob",
        "ConsumerBankingExternalAccountBalanceRetrievalAsyncJob",
        "ConsumerBankingGooglePayInAppProvisioningAsyncJob")
    ).selections(
      selections = AsyncJobFieldsSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "payload",
      type = ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayload.type
    ).selections(
      selections = __payload
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getExternalAccountBalanceRetrievalAsyncJob",
      type = ConsumerBankingExternalAccountBalanceRetrievalAsyncJob.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Query.__getExternalAccountBalanceRetrievalAsyncJob_asyncJobId
        ).value(CompiledVariable("asyncJobId")).build()
      )
    ).selections(
      selections = __getExternalAccountBalanceRetrievalAsyncJob
    ).build()
  )
}
