/*
 * Describes a query that requests one non-null string field, mobileGusUrl, at the top level, with
 * no arguments or sub-selections.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString

object MobileGusUrlQuerySelections {
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "mobileGusUrl",
            type = GraphQLString.type.notNull()
        ).build()
    )
}
