/*
 * Describes the current user's second-factor settings requested by an Apollo query: whether TOTP
 * is enabled, and a nullable second-factor mobile value.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.User

object MfaFactorsQuerySelections {
    private val __currentUser: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isTotpEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder("secondFactorMobile", GraphQLString.type).build()
    )

    /**
     * currentUser is nullable, so a response may carry no user at all, and then neither setting is
     * present.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "currentUser",
            type = User.type
        ).selections(__currentUser).build()
    )
}
