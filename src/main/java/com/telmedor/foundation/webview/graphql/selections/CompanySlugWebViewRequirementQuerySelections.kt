/*
 * Describes, as nested field selections, what one query reads: the optional company with its id
 * and slug, and the optional current user with the ids of the companies that user can switch to.
 * Each private list is the sub-selection of one field and is attached to it with selections().
 */
package com.telmedor.foundation.webview.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.foundation.webview.graphql.type.Company
import com.telmedor.foundation.webview.graphql.type.CompanySwitch
import com.telmedor.foundation.webview.graphql.type.GraphQLID
import com.telmedor.foundation.webview.graphql.type.GraphQLString
import com.telmedor.foundation.webview.graphql.type.User

internal object CompanySlugWebViewRequirementQuerySelections {
    private val __company: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "slug",
            type = GraphQLString.type.notNull()
        ).build()
    )

    private val __switchableCompanies: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build()
    )

    /**
     * switchableCompanies is a non-null list of non-null CompanySwitch items, so an empty list is
     * valid but a null entry is not.
     */
    private val __currentUser: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "switchableCompanies",
            type = CompanySwitch.type.notNull().list().notNull()
        ).selections(__switchableCompanies)
        .build()
    )

    /**
     * Declared last because object properties initialize in source order; placed earlier, it would
     * read the private lists before they were set.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "company",
            type = Company.type
        ).selections(__company)
        .build(),
        CompiledField.Builder(
            name = "currentUser",
            type = User.type
        ).selections(__currentUser)
        .build()
    )
}
