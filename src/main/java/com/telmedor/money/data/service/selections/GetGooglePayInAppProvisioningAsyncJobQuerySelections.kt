/*
 * Describes the query that polls a Google Pay in-app provisioning job by id. The root field binds
 * asyncJobId from the variables. Beneath it, the job's selection applies the shared
 * AsyncJobFieldsSelections fragment and a payload field, and the payload in turn applies
 * GooglePayInAppProvisioningPayloadSelections. Both fragment levels ask for __typename so that
 * each object's concrete type can be checked against the fragment's type condition.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.AsyncJobFieldsSelections
import com.telmedor.money.data.service.fragment.selections.GooglePayInAppProvisioningPayloadSelections
import com.telmedor.money.data.service.type.ConsumerBankingGooglePayInAppProvisioningAsyncJob
import com.telmedor.money.data.service.type.ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Query

public object GetGooglePayInAppProvisioningAsyncJobQuerySelections {
  /**
   * The payload fragment has one possible type, equal to its condition, so it applies whenever a
   * payload object is returned; a null payload leaves this list unused.
   */
  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload",
      possibleTypes = listOf("ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload")
    ).selections(
      selections = GooglePayInAppProvisioningPayloadSelections.__root
    ).build()
  )

  /**
   * Same three job types as in the balance-job query; only the payload field differs, so the
   * shared job fields are read the same way in both queries.
   */
  private val __getGooglePayInAppProvisioningAsyncJob: List<CompiledSelection> = listOf(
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
      type = ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload.type
    ).selections(
      selections = __payload
    ).build()
  )

  /**
   * The root field's type is nullable, so a job id with no match can come back as null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getGooglePayInAppProvisioningAsyncJob",
      type = ConsumerBankingGooglePayInAppProvisioningAsyncJob.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Query.__getGooglePayInAppProvisioningAsyncJob_asyncJobId
        ).value(CompiledVariable("asyncJobId")).build()
      )
    ).selections(
      selections = __getGooglePayInAppProvisioningAsyncJob
    ).build()
  )
}
