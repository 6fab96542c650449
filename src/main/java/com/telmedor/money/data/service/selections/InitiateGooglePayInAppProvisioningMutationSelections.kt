/*
 * Describes, as nested compiled selections, the fields read back from the mutation that starts
 * Google Pay in-app provisioning: the mutation field takes the operation's input variable and
 * returns an asyncJob, and that job carries a payload. Each private list holds the children of one
 * level and is attached to its parent through selections(), with __root as the only public entry.
 * The lists are declared leaf first because Kotlin initializes object properties top to bottom, so
 * a parent placed above a child it uses would read null instead of that list.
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
import com.telmedor.money.data.service.type.ConsumerBankingInitiateGooglePayInAppProvisioningPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

object InitiateGooglePayInAppProvisioningMutationSelections {
  /**
   * Children of payload: __typename is selected so the fragment's type condition can be checked
   * against the returned value, and the fragment's fields come from
   * GooglePayInAppProvisioningPayloadSelections.
   */
  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload",
      possibleTypes = listOf("ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload")
    )
      .selections(
        selections = GooglePayInAppProvisioningPayloadSelections.__root
      )
      .build()
  )

  /**
   * Children of asyncJob. The shared job fields apply only when __typename is one of the three
   * possibleTypes; ConsumerBankingGooglePayInAppProvisioningAsyncJob matches, while any other name
   * leaves just __typename and payload, which has no notNull() and may be null.
   */
  private val __asyncJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingAsyncJob",
      possibleTypes = listOf("ConsumerBankingApplePayInAppProvisioningAsyncJob",
          "ConsumerBankingExternalAccountBalanceRetrievalAsyncJob",
          "ConsumerBankingGooglePayInAppProvisioningAsyncJob")
    )
      .selections(
        selections = AsyncJobFieldsSelections.__root
      )
      .build(),
    CompiledField.Builder(
      name = "payload",
      type = ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload.type
    )
      .selections(__payload)
      .build()
  )

  private val __initiateGooglePayInAppProvisioning: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "asyncJob",
      type = ConsumerBankingGooglePayInAppProvisioningAsyncJob.type
    )
      .selections(__asyncJob)
      .build()
  )

  /**
   * The single argument takes its value from the operation variable named input rather than a
   * literal.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initiateGooglePayInAppProvisioning",
      type = ConsumerBankingInitiateGooglePayInAppProvisioningPayload.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__initiateGooglePayInAppProvisioning_input
        )
          .value(CompiledVariable("input"))
          .build())
      )
      .selections(__initiateGooglePayInAppProvisioning)
      .build()
  )
}
