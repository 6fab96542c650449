/*
 * Describes, as a tree of compiled GraphQL field selections, the data one query asks for: the
 * wallet, then its user, then that user's offerings, and finally the premium offering's fields.
 * Each level is a list of CompiledField entries whose selections point at the level below, so the
 * lists are declared innermost first. Object properties are initialized top to bottom, so each
 * nested list already exists when the field above it wraps it. Only __root is public, and the
 * whole tree is reached through it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CustomerOfferings
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Premium
import com.telmedor.money.data.service.type.PremiumOfferingEnrollmentStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

object PremiumCustomerOfferingQuerySelections {
    /**
     * These are the leaf fields of the premium offering. Only churnDate and hasChurnedOnDate lack
     * notNull, so they are the only fields here that may come back null. All the others are
     * declared non-null, including the money, status, URL and flag fields. Adding, removing or
     * renaming a field here changes what the query asks the server for.
     */
    private val __premium: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "amountRemainingUntilQualifiedDeposit", type = USDollars.type.notNull()).build(),
        CompiledField.Builder(name = "churnDate", type = ISO8601Date.type).build(),
        CompiledField.Builder(name = "hasProgressTowardsQualifying", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "status", type = PremiumOfferingEnrollmentStatus.type.notNull()).build(),
        CompiledField.Builder(name = "helpCenterUrl", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "qualifyingDepositAmount", type = USDollars.type.notNull()).build(),
        CompiledField.Builder(name = "qualifyingDepositWindow", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "hasChurnedOnDate", type = ISO8601Date.type).build(),
        CompiledField.Builder(name = "isInGracePeriod", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "canUpdateDirectDeposit", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "showChurnedInfoAlert", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "showGracePeriodWarningAlert", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "showPaycheckSplitPremiumDirectDepositUpsell", type = GraphQLBoolean.type.notNull()).build()
    )

    /**
     * The premium field is non-null and carries the leaf list above as its sub-selection.
     */
    private val __offerings: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "premium", type = Premium.type.notNull())
            .selections(__premium)
            .build()
    )

    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "offerings", type = CustomerOfferings.type.notNull())
            .selections(__offerings)
            .build()
    )

    /**
     * The user, offerings and premium levels are all non-null, so below a present wallet the chain
     * to the premium fields has no nullable step.
     */
    private val __wallet: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "user", type = WalletUser.type.notNull())
            .selections(__user)
            .build()
    )

    /**
     * The wallet is the only nullable link in the chain. A null wallet means none of the nested
     * user, offerings or premium data is present.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "wallet", type = Wallet.type)
            .selections(__wallet)
            .build()
    )
}
