/*
 * Defines a GraphQL query with no variables that fetches, in one request, an employee's pay and
 * payment-method details, a banking customer's mailing address and savings onboarding status.
 * Apollo reads the operation id, document text and name from the companion constants. It parses
 * responses through the generated response adapter and walks them using the root selection tree.
 * The nested data classes mirror the document's selection set field for field. The companion
 * `Data` function builds fake response data for tests.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.PaycheckConfigOverviewQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PaycheckConfigOverviewQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class PaycheckConfigOverviewQuery : Query<PaycheckConfigOverviewQuery.Data> {
  /**
   * Every instance is equal to every other one, because the query carries no variables. Equality
   * is by exact runtime class, so a subclass instance never equals a base instance.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  /**
   * Hashes the class alone, which keeps it consistent with `equals`.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * `obj()` wraps the generated field adapter so that it reads and writes the response as a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = PaycheckConfigOverviewQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root `data` field of the schema's Query type together with the whole selection
   * tree, so Apollo can match response fields to their declared types.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    )
      .selections(PaycheckConfigOverviewQuerySelections.__root)
      .build()
  }

  /**
   * Left empty because the operation declares no variables, so there is nothing to write to the
   * request.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * Each top-level field is null when the server returns null for it.
   */
  data class Data(
    val employee: Employee?,
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val savings: Savings?,
  ) : Query.Data

  /**
   * `paymentMethods` is a non-null list, so an employee with no methods yields an empty list
   * rather than null.
   */
  data class Employee(
    val isPaidByCheck: Boolean,
    val phoneNumber: String?,
    val homeAddress: HomeAddress?,
    @Deprecated("Use member.paymentMethods instead")
    val paymentMethods: List<PaymentMethod>,
    val draftCashAccountOnboarding: DraftCashAccountOnboarding?,
  )

  data class HomeAddress(
    val city: String?,
    val state: String?,
    val street1: String?,
    val street2: String?,
    val zip: String?,
  )

  data class PaymentMethod(
    val id: String,
    val paymentAccount: PaymentAccount?,
  )

  data class PaymentAccount(
    val accountNumberHidden: String,
    val accountType: String,
    val id: String,
    val name: String,
    val routingNumber: String,
  )

  data class DraftCashAccountOnboarding(
    val isShortenedFlowEligible: Boolean,
    val occupationCategoryCode: String?,
  )

  data class ConsumerBankingCustomer(
    val mailingAddress: MailingAddress?,
  )

  /**
   * Unlike `HomeAddress`, every part here is non-null, so the address is either complete or absent
   * as a whole.
   */
  data class MailingAddress(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String,
    val zip: String,
  )

  data class Savings(
    val onboardingStatus: OnboardingStatus,
  )

  data class OnboardingStatus(
    val cashReserveOnboardingStatus: ConsumerBankingCustomerOnboardingStatus?,
    val spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus?,
    val customerOnboardingApplication: CustomerOnboardingApplication?,
    val spendingOnboardingApplication: SpendingOnboardingApplication?,
  )

  /**
   * `electedSavingsAmount` is parsed as a floating-point Double.
   */
  data class CustomerOnboardingApplication(
    val tosAccepted: Boolean,
    val electedSavingsAmount: Double,
  )

  data class SpendingOnboardingApplication(
    val tosAccepted: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "fd28a5d9a7741cce6c3cc034c06179684e6654b5914cd288ae93b30c44f4074c"

    // The getter returns the same literal on each access. Its field order and nesting must match
    // the data classes, because the adapter parses by that shape.
    val OPERATION_DOCUMENT: String
      get() =
          "query PaycheckConfigOverview { employee { isPaidByCheck phoneNumber homeAddress { city state street1 street2 zip } paymentMethods { id paymentAccount { accountNumberHidden accountType id name routingNumber } } draftCashAccountOnboarding { isShortenedFlowEligible occupationCategoryCode } } consumerBankingCustomer { mailingAddress { city state street1 street2 zip } } savings { onboardingStatus { cashReserveOnboardingStatus spendingOnboardingStatus customerOnboardingApplication { tosAccepted electedSavingsAmount } spendingOnboardingApplication { tosAccepted } } } }"

    const val OPERATION_NAME: String = "PaycheckConfigOverview"

    // Unset fields are filled by the resolver from the schema. The `block` sets specific values
    // through `QueryBuilder` before the result is parsed into `Data` with the same adapter and
    // selections as a real response.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): PaycheckConfigOverviewQuery.Data = buildData(com.telmedor.money.data.service.type.Query, block,
        PaycheckConfigOverviewQuery_ResponseAdapter.Data, PaycheckConfigOverviewQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
