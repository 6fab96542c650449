/*
 * Builds the same wallet-to-premium path as the full premium offering selections, but with a
 * single leaf field, the help center URL. The lists are declared innermost first, so each one is
 * initialized before the field that nests it, and __root is the public entry point.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CustomerOfferings
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Premium
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

object PremiumHelpCenterUrlQuerySelections {
    /**
     * The only leaf is a non-null string, so a response that has a premium object always carries
     * this URL.
     */
    private val __premium: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "helpCenterUrl", type = GraphQLString.type.notNull()).build()
    )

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

    private val __wallet: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "user", type = WalletUser.type.notNull())
            .selections(__user)
            .build()
    )

    /**
     * The root wallet field is nullable, unlike every level beneath it. A missing wallet therefore
     * leaves the URL absent as well.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "wallet", type = Wallet.type)
            .selections(__wallet)
            .build()
    )
}
