/*
 * Describes a GraphQL query without variables that fetches the employee's featured paycheck and
 * maps its JSON response into nested Kotlin data classes. The query class supplies the operation's
 * id, text and name, a response adapter, and a root field whose selection tree shapes parsing.
 * Data flows from Data to Employee to PayTracker to FeaturedPaycheck, and the paycheck's own
 * fields are carried by the shared base-info fragment. The companion holds the operation constants
 * and a builder for fake Data values.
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
import com.telmedor.money.data.service.adapter.FeaturedPaycheckQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.FeaturedPaycheckQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class FeaturedPaycheckQuery(
) : Query<FeaturedPaycheckQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Parsing goes through the response adapter's Data object, wrapped with obj() so it reads the
   * response as a JSON object.
   */
  public override fun adapter(): Adapter<FeaturedPaycheckQuery.Data> =
      FeaturedPaycheckQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" with the schema's Query type. Its selections are the same root
   * selection set the fake-data builder below uses, so parsed and built values share one shape.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type,
  ).
  selections(FeaturedPaycheckQuerySelections.__root).build()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables to serialize.
  }

  /**
   * With no constructor parameters or variables, any two instances of this class are equal, and
   * hashCode hashes only the class so it stays consistent with equals.
   */
  public override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * Each level of employee, payTracker and featuredPaycheck is nullable, so callers need a safe
   * call at every step to reach the paycheck.
   */
  public data class Data(
    public val employee: Employee?,
  ) : Query.Data

  public data class Employee(
    public val payTracker: PayTracker?,
  )

  public data class PayTracker(
    public val featuredPaycheck: FeaturedPaycheck?,
  )

  /**
   * __typename names the concrete server type. The fragment holder is non-null, so paycheck fields
   * are read from employeePayTrackerPaycheckBaseInfo.
   */
  public data class FeaturedPaycheck(
    public val __typename: String,
    public val employeePayTrackerPaycheckBaseInfo: EmployeePayTrackerPaycheckBaseInfo,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1783c55ea93d6eaf35789b18c4a33ac0268a11d3ca61a5b5b8fa74d5673bfba1"

    public const val OPERATION_NAME: String = "FeaturedPaycheckQuery"

    /**
     * The text lists the operation first, then every fragment it uses, including the two that
     * EmployeePayTrackerPaycheckBaseInfo references itself, so the document stands complete on its
     * own.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query FeaturedPaycheckQuery { employee { payTracker { featuredPaycheck { __typename ...EmployeePayTrackerPaycheckBaseInfo } } } }  fragment EmployeePayTrackerMilestoneFields on EmployeePayTrackerMilestone { action { label target } description label state tags { label type } title }  fragment EmployeePayTrackerFeaturedField on EmployeePayTrackerFeaturedField { description label type }  fragment EmployeePayTrackerPaycheckBaseInfo on EmployeePayTrackerPaycheck { id payItemDetailId amount checkDate isProjectedPaycheckAvailable payPeriodStartDate payPeriodEndDate milestones { current { __typename ...EmployeePayTrackerMilestoneFields } progression { __typename ...EmployeePayTrackerMilestoneFields } } featured { __typename ...EmployeePayTrackerFeaturedField } notice }"

    /**
     * Builds a Data instance without a server response by running block on a QueryBuilder and
     * filling unset fields from resolver, which by default draws on the whole schema. The result
     * is cast back to Data.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): FeaturedPaycheckQuery.Data = buildData(
        com.telmedor.money.data.service.type.Query, block,
        FeaturedPaycheckQuery_ResponseAdapter.Data, FeaturedPaycheckQuerySelections.__root,
        "Query", resolver, __CustomScalarAdapters) as FeaturedPaycheckQuery.Data
  }
}
