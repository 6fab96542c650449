/*
 * Builds the field map for a CompanyMemberContractorPayment object: init sets __typename, then
 * callers assign fields through delegated properties. Plain fields write straight into the shared
 * __fields map under the property's name, while checkDate, paymentMethodType and status pass
 * through response adapters. build hands the filled map to CompanyMemberContractorPaymentMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.CompanyMemberContractorPaymentStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CompanyMemberPaymentMethodType_ResponseAdapter

import java.io.IOException

@DataBuilderDsl
class CompanyMemberContractorPaymentBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<CompanyMemberContractorPaymentMap>(customScalarAdapters) {
  /**
   * Each *Fields value is the same __fields map under another name, and Kotlin map delegation keys
   * each property by its own name, so all of them share one map.
   */
  private val bonusAmountFields: MutableMap<String, Any?> = __fields

  /**
   * checkDate values go through the adapter registered for the ISO8601Date custom scalar, so the
   * result depends on the CustomScalarAdapters given to the constructor.
   */
  private val checkDateProperty: BuilderProperty<String> =
      BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  private val companyMemberFields: MutableMap<String, Any?> = __fields

  private val earningFields: MutableMap<String, Any?> = __fields

  private val idFields: MutableMap<String, Any?> = __fields

  private val maskedAccountNumberFields: MutableMap<String, Any?> = __fields

  private val memoFields: MutableMap<String, Any?> = __fields

  private val paymentDateRangeFields: MutableMap<String, Any?> = __fields

  /**
   * The nullable() wrapper lets null be assigned and read back, whereas status below uses its
   * adapter without it.
   */
  private val paymentMethodTypeProperty:
      BuilderProperty<CompanyMemberPaymentMethodType?> =
          BuilderProperty(CompanyMemberPaymentMethodType_ResponseAdapter.nullable())

  private val pdfUrlFields: MutableMap<String, Any?> = __fields

  private val reimbursementAmountFields: MutableMap<String, Any?> = __fields

  private val statusProperty:
      BuilderProperty<CompanyMemberContractorPaymentStatus> =
          BuilderProperty(CompanyMemberContractorPaymentStatus_ResponseAdapter)

  private val tipsCashAmountFields: MutableMap<String, Any?> = __fields

  private val tipsPaymentAmountFields: MutableMap<String, Any?> = __fields

  private val totalAmountFields: MutableMap<String, Any?> = __fields

  private val wageAmountFields: MutableMap<String, Any?> = __fields

  init {
    __typename = "CompanyMemberContractorPayment"
  }

  /**
   * Reading a map-delegated property whose key was never set throws NoSuchElementException, even
   * for a nullable type, so assign null explicitly if it should read as null.
   */
  var bonusAmount: MoneyMap? by bonusAmountFields

  /**
   * The accessors declare IOException because values are converted through the adapter on reads
   * and writes.
   */
  @get:Throws(IOException::class)
  @set:Throws(IOException::class)
  var checkDate: String by checkDateProperty

  var companyMember: CompanyMemberMap by companyMemberFields

  var earning: CompanyMemberContractorPaymentEarningMap by earningFields

  var id: String by idFields

  var maskedAccountNumber: String? by maskedAccountNumberFields

  var memo: String? by memoFields

  var paymentDateRange: CompanyMemberContractorPaymentPayDayRangeMap? by paymentDateRangeFields

  @get:Throws(IOException::class)
  @set:Throws(IOException::class)
  var paymentMethodType: CompanyMemberPaymentMethodType? by paymentMethodTypeProperty

  var pdfUrl: String? by pdfUrlFields

  var reimbursementAmount: MoneyMap? by reimbursementAmountFields

  @get:Throws(IOException::class)
  @set:Throws(IOException::class)
  var status: CompanyMemberContractorPaymentStatus by statusProperty

  var tipsCashAmount: MoneyMap? by tipsCashAmountFields

  var tipsPaymentAmount: MoneyMap? by tipsPaymentAmountFields

  var totalAmount: MoneyMap by totalAmountFields

  var wageAmount: MoneyMap by wageAmountFields

  /**
   * Nothing here checks that non-null fields such as id or totalAmount were assigned before
   * building.
   */
  override fun build(): CompanyMemberContractorPaymentMap = CompanyMemberContractorPaymentMap(__fields = __fields)
}
