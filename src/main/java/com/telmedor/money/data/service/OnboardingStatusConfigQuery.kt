/*
 * Fetches, in one GraphQL query with no variables, the savings onboarding status and application
 * details, the earned wage access onboarding status and the banking customer's mailing address.
 * The Query implementation gives Apollo the query text, its name and id, a root field built from
 * the selection set, and a response adapter that parses the JSON reply into the nested Data
 * classes. Nullable properties match nullable fields in the query's result. The companion's Data
 * function builds the same Data tree from resolver-supplied values instead of a server reply.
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
import com.telmedor.money.data.service.adapter.OnboardingStatusConfigQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.OnboardingStatusConfigQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class OnboardingStatusConfigQuery : Query<OnboardingStatusConfigQuery.Data> {
  /**
   * With no variables an instance holds no state, so equality and hash depend only on the class
   * and any two instances are interchangeable.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter turns response JSON into Data, so its shape must match the selections in
   * OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = OnboardingStatusConfigQuery_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Query type with the __root selections, which lets the
   * response be walked field by field against the schema.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(OnboardingStatusConfigQuerySelections.__root)
    .build()

  /**
   * Left empty because the query declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * Each top-level field is nullable on its own, so a null wallet still leaves savings and
   * consumerBankingCustomer readable.
   */
  data class Data(
    val savings: Savings?,
    val wallet: Wallet?,
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  data class Savings(
    val onboardingStatus: OnboardingStatus,
  )

  /**
   * Both statuses and both applications can be null independently of each other.
   */
  data class OnboardingStatus(
    val spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus?,
    val cashReserveOnboardingStatus: ConsumerBankingCustomerOnboardingStatus?,
    val customerOnboardingApplication: CustomerOnboardingApplication?,
    val spendingOnboardingApplication: SpendingOnboardingApplication?
  )

  data class CustomerOnboardingApplication(
    val electedSavingsAmount: Double,
    val tosAccepted: Boolean,
  )

  data class SpendingOnboardingApplication(
    val tosAccepted: Boolean,
  )

  data class Wallet(
    val user: User,
  )

  data class User(
    val offerings: Offerings,
  )

  data class Offerings(
    val earnedWageAccess: EarnedWageAccess,
  )

  data class EarnedWageAccess(
    val onboardingStatus: EarnedWageAccessOnboardingStatus?,
  )

  data class ConsumerBankingCustomer(
    val mailingAddress: MailingAddress?,
  )

  /**
   * All five strings are non-null, so street2 is always present whenever mailingAddress is.
   */
  data class MailingAddress(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String,
    val zip: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "668d7d14d70a4d95644db920c00ec76fbd780b0767928e64f65dde24614cbb68"

    const val OPERATION_NAME: String = "OnboardingStatusConfig"

    /**
     * Changing this text without updating the data classes and response adapter leaves new fields
     * unparsed.
     */
    val OPERATION_DOCUMENT: String =
        "query OnboardingStatusConfig { savings { onboardingStatus { spendingOnboardingStatus cashReserveOnboardingStatus customerOnboardingApplication { electedSavingsAmount tosAccepted } spendingOnboardingApplication { tosAccepted } } } wallet { user { offerings { earnedWageAccess { onboardingStatus } } } } consumerBankingCustomer { mailingAddress { city state street1 street2 zip } } }"

    /**
     * Fields that block leaves unset are filled by the resolver, which by default draws from every
     * type in __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
      OnboardingStatusConfigQuery_ResponseAdapter.Data,
      OnboardingStatusConfigQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}
