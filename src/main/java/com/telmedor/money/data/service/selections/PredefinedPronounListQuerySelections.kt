/*
 * Requests a single root field, the list of predefined pronoun strings.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString

object PredefinedPronounListQuerySelections {
    /**
     * notNull().list().notNull() wraps from the inside out into [String!]!: both the list and each
     * element are required, and an empty list is still a valid answer.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "predefinedPronouns",
            type = GraphQLString.type.notNull().list().notNull()
        ).build()
    )
}
