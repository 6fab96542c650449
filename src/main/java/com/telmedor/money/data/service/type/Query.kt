/*
 * Describes the root Query object type for the data-builder API. Its companion holds the type
 * descriptor, one compiled argument definition per field argument, and a factory method for
 * QueryBuilder. The argument definitions are built eagerly when the companion is first initialized
 * and carry only the argument name. Each is named after its field and its argument, so a field
 * with several arguments has several entries.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("UNCHECKED_CAST", "KotlinUnnecessaryFullyQualifiedName", "NAME_SHADOWING",
    "KotlinRedundantDiagnosticSuppress")
/**
 * The class itself has no members or constructor parameters. All schema information lives in the
 * companion, reached as Query.type or Query.__field_argument.
 */
public class Query(
) {
  /**
   * Implementing BuilderFactory lets the companion, written simply as Query, be handed to code
   * that needs a QueryBuilder factory. Argument names repeat across fields: asyncJobId appears for
   * both getExternalAccountBalanceRetrievalAsyncJob and getGooglePayInAppProvisioningAsyncJob, and
   * id appears for tracker and expense. Each field still gets its own definition object, so select
   * by the field-prefixed property name. Some fields have several arguments: bankHolidays has two
   * (startDate, endDate), expenseVendors has two (limit, query), and mobileUpdateRequirement has
   * four (buildNumber, bundleId, platform, version).
   */
  public companion object : BuilderFactory<QueryBuilder> {
    /**
     * Get the [ObjectType] for [Query]
     */
    public val type: ObjectType = ObjectType.Builder("Query").build()
  
    /**
     * CompiledArgument for field `disputeJobForTransaction`
     */
    public val __disputeJobForTransaction_transactionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("transactionId")
            .build()
    
    /**
     * CompiledArgument for field `getExternalAccountBalanceRetrievalAsyncJob`
     */
    public val __getExternalAccountBalanceRetrievalAsyncJob_asyncJobId: CompiledArgumentDefinition
        = CompiledArgumentDefinition.Builder("asyncJobId")
            .build()
    
    /**
     * CompiledArgument for field `getGooglePayInAppProvisioningAsyncJob`
     */
    public val __getGooglePayInAppProvisioningAsyncJob_asyncJobId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("asyncJobId")
            .build()
    
    /**
     * CompiledArgument for field `scheduledModal`
     */
    public val __scheduledModal_location: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("location")
            .build()
    
    /**
     * CompiledArgument for field `tracker`
     */
    public val __tracker_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id")
        .build()
    
    /**
     * CompiledArgument for field `bankByRoutingNumber`
     */
    public val __bankByRoutingNumber_routingNumber: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("routingNumber")
            .build()
    
    /**
     * CompiledArgument for field `bankHolidays`
     */
    public val __bankHolidays_endDate: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("endDate")
        .build()
    
    /**
     * CompiledArgument for field `bankHolidays`
     */
    public val __bankHolidays_startDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("startDate")
            .build()
    
    /**
     * CompiledArgument for field `expense`
     */
    public val __expense_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id")
        .build()
    
    /**
     * CompiledArgument for field `expenseVendors`
     */
    public val __expenseVendors_limit: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("limit")
            .build()
    
    /**
     * CompiledArgument for field `expenseVendors`
     */
    public val __expenseVendors_query: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("query")
            .build()
    
    /**
     * CompiledArgument for field `gustoFfeFeatures`
     */
    public val __gustoFfeFeatures_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
            .build()
    
    /**
     * CompiledArgument for field `hasActiveAlertConfirmation`
     */
    public val __hasActiveAlertConfirmation_category: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("category")
            .build()
    
    /**
     * CompiledArgument for field `latestMobilePushAuthTransaction`
     */
    public val __latestMobilePushAuthTransaction_userId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("userId")
            .build()
    
    /**
     * CompiledArgument for field `mobileUpdateRequirement`
     */
    public val __mobileUpdateRequirement_buildNumber: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("buildNumber")
            .build()
    
    /**
     * CompiledArgument for field `mobileUpdateRequirement`
     */
    public val __mobileUpdateRequirement_bundleId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("bundleId")
            .build()
    
    /**
     * CompiledArgument for field `mobileUpdateRequirement`
     */
    public val __mobileUpdateRequirement_platform: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("platform")
            .build()
    
    /**
     * CompiledArgument for field `mobileUpdateRequirement`
     */
    public val __mobileUpdateRequirement_version: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("version")
            .build()
  
    /**
     * Returns a new QueryBuilder on every call, bound to the supplied adapters. No builder state
     * is shared between calls, because the companion holds only val descriptors.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): QueryBuilder =
        QueryBuilder(customScalarAdapters)
  }
}
