/*
 * Defines a variable-free GraphQL query for the consumer banking customer's verified and pending
 * external bank accounts and the current employee's id, along with the Kotlin types its reply is
 * read into. A client sends either the text from document() or the value from id(), then turns the
 * JSON reply into Data through adapter(). rootField() describes the same selection tree field by
 * field. The companion's Data function builds a Data instance from a builder block, and a resolver
 * supplies any field the block leaves unset.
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
import com.telmedor.money.data.service.adapter.CashReserveExternalAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CashReserveExternalAccountsQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CashReserveExternalAccountsQuery() : Query<CashReserveExternalAccountsQuery.Data> {
  /**
   * Both top-level fields are nullable, so a reply may hold the customer without the employee, or
   * neither, and callers must check each one.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val employee: Employee?
  ) : Query.Data

  /**
   * verifiedExternalAccounts may be null, while pendingExternalAccounts is declared non-null but
   * may still be an empty list.
   */
  data class ConsumerBankingCustomer(
    val id: String,
    val canAddExternalAccount: Boolean,
    val verifiedExternalAccounts: List<VerifiedExternalAccount>?,
    val pendingExternalAccounts: List<PendingExternalAccount>
  )

  data class VerifiedExternalAccount(
    val id: String,
    val accountNumberLast4: String,
    val bankName: String,
    val type: CoreproExternalAccountType,
    val status: ConsumerBankingExternalAccountStatus,
    val nickname: String
  )

  /**
   * Only verificationStatus is nullable here; every Plaid field, including the nested link token,
   * is declared non-null.
   */
  data class PendingExternalAccount(
    val id: String,
    val nickname: String,
    val plaidAccountId: String,
    val plaidPublicToken: String,
    val plaidPublicTokenExpiration: String,
    val plaidVerificationType: PlaidVerificationType,
    val plaidLinkToken: PlaidLinkToken,
    val verificationStatus: PendingExternalAccountVerificationStatus?
  )

  data class PlaidLinkToken(
    val token: String
  )

  data class Employee(
    val id: String
  )

  /**
   * The query carries no variables, so equality and hashCode depend only on the class, and two
   * separately built instances compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): Adapter<Data> = CashReserveExternalAccountsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema's Query, with selections that mirror
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(CashReserveExternalAccountsQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String = "26eb26398bafc1e476a94ef7ba5976e05b5684abf6cf6f87c4c0ff32dd598db6"

    val OPERATION_DOCUMENT: String
      get() = "query CashReserveExternalAccounts { consumerBankingCustomer { id canAddExternalAccount verifiedExternalAccounts { id accountNumberLast4 bankName type status nickname } pendingExternalAccounts { id nickname plaidAccountId plaidPublicToken plaidPublicTokenExpiration plaidVerificationType plaidLinkToken { token } verificationStatus } } employee { id } }"

    const val OPERATION_NAME: String = "CashReserveExternalAccounts"

    // Builds a Data without a network reply. Values set in block are used as given, and the
    // resolver fills the rest, by default from the full schema. The result passes through the same
    // response adapter and selections as a real reply.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        com.telmedor.money.data.service.adapter.CashReserveExternalAccountsQuery_ResponseAdapter.Data,
        com.telmedor.money.data.service.selections.CashReserveExternalAccountsQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)
  }
}
