/*
 * Defines a GraphQL query with no variables that fetches consumer banking program disclosure
 * figures together with the signed-in wallet user's premium and earned wage access offerings.
 * Apollo sends the operation using OPERATION_ID, OPERATION_DOCUMENT and OPERATION_NAME. It parses
 * the JSON reply through the generated response adapter into the nested Data classes, and
 * rootField describes the same selections in compiled form. The companion's Data builder uses that
 * adapter and selection tree to produce fake data from the schema.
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
import com.telmedor.money.data.service.adapter.ConsumerBankingDisclosuresInformationQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ConsumerBankingDisclosuresInformationQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import java.io.IOException
import java.math.BigDecimal

class ConsumerBankingDisclosuresInformationQuery() :
    Query<ConsumerBankingDisclosuresInformationQuery.Data> {
    /**
     * Equality depends only on the class, since the query has no variables; any two instances are
     * equal, and hashCode agrees by hashing the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The body is empty because the operation declares no variables, so nothing is written
     * whatever withDefaultValues is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {}

    /**
     * The JSON response is turned into Data only through the generated response adapter, wrapped
     * by obj() so it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> =
        ConsumerBankingDisclosuresInformationQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as the schema's Query type, and its selections mirror the
     * fields requested in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.telmedor.money.data.service.type.Query.type
        )
            .selections(ConsumerBankingDisclosuresInformationQuerySelections.__root)
            .build()

    /**
     * In the whole tree, wallet is the only nullable field, so callers must handle a reply where
     * wallet is null while consumerBankingProgram is still present.
     */
    data class Data(
        val consumerBankingProgram: ConsumerBankingProgram,
        val wallet: Wallet?,
    ) : Query.Data

    /**
     * Each core/premium pair is one schema field requested twice under aliases with tier CORE and
     * tier PREMIUM. For example, coreApy and premiumApy both come from cashReserveApy.
     */
    data class ConsumerBankingProgram(
        val coreApy: BigDecimal,
        val premiumApy: BigDecimal,
        val cashReserveApyEffectiveDate: String,
        val cashReserveFdicEffectiveDate: String,
        val coreForeignTransactionFee: BigDecimal,
        val premiumForeignTransactionFee: BigDecimal,
        val numberOfAtmsNationwide: Int,
        val coreOutOfNetworkAtmFee: Double,
        val premiumOutOfNetworkAtmFee: Double,
        val roundUpSavingsSafeguardAmount: Double,
        val maxNumberSavingsGoals: Int,
        val instantTransferFees: InstantTransferFees,
        val expectedDebitCardArrivalTime: ExpectedDebitCardArrivalTime,
    )

    /**
     * These are the upper and lower limits and the percentage of the instant transfer fee;
     * percentage is a BigDecimal while the limits are Doubles.
     */
    data class InstantTransferFees(
        val maximum: Double,
        val minimum: Double,
        val percentage: BigDecimal,
    )

    /**
     * The expected card delivery window is a range of whole days, bounded by minimumInDays and
     * maximumInDays.
     */
    data class ExpectedDebitCardArrivalTime(
        val minimumInDays: Int,
        val maximumInDays: Int,
    )

    data class Wallet(
        val user: User,
    )

    data class User(
        val offerings: Offerings,
    )

    data class Offerings(
        val premium: Premium,
        val earnedWageAccess: EarnedWageAccess,
    )

    data class Premium(
        val helpCenterUrl: String,
        val qualifyingDepositAmount: Double,
        val qualifyingDepositWindow: Int,
    )

    data class EarnedWageAccess(
        val instantDisbursementFee: Double,
        val maximumAdvanceAmount: Double,
    )

    /**
     * The function Data here shares its name with the Data class. Calling the constructor takes
     * real field values, while this builder fills every field from a FakeResolver, by default
     * built over all schema types. Values set in block override the faked ones, and the builder
     * may throw IOException.
     */
    companion object {
        const val OPERATION_ID: String =
            "d7dc84cbeab7fa12e2044486ef391a1b487f920e7dfb64952f0e6f0bf0a45943"

        /**
         * This is a getter rather than a const, so it returns the same text on every access. Its
         * aliases, such as coreApy: cashReserveApy(tier: CORE), are what let one schema field fill
         * two properties.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query ConsumerBankingDisclosuresInformation { consumerBankingProgram { coreApy: cashReserveApy(tier: CORE) premiumApy: cashReserveApy(tier: PREMIUM) cashReserveApyEffectiveDate cashReserveFdicEffectiveDate coreForeignTransactionFee: foreignTransactionFee(tier: CORE) premiumForeignTransactionFee: foreignTransactionFee(tier: PREMIUM) numberOfAtmsNationwide coreOutOfNetworkAtmFee: outOfNetworkAtmFee(tier: CORE) premiumOutOfNetworkAtmFee: outOfNetworkAtmFee(tier: PREMIUM) roundUpSavingsSafeguardAmount maxNumberSavingsGoals instantTransferFees { maximum minimum percentage } expectedDebitCardArrivalTime { minimumInDays maximumInDays } } wallet { user { offerings { premium { helpCenterUrl qualifyingDepositAmount qualifyingDepositWindow } earnedWageAccess { instantDisbursementFee maximumAdvanceAmount } } } } }"

        const val OPERATION_NAME: String = "ConsumerBankingDisclosuresInformation"

        /**
         * Builds fake response data for this query from the schema, e.g. for tests.
         */
        @Throws(IOException::class)
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {},
        ): ConsumerBankingDisclosuresInformationQuery.Data =
            buildData(
                com.telmedor.money.data.service.type.Query,
                block,
                ConsumerBankingDisclosuresInformationQuery_ResponseAdapter.Data,
                ConsumerBankingDisclosuresInformationQuerySelections.__root,
                "Query",
                resolver,
                __CustomScalarAdapters,
            )
    }
}
