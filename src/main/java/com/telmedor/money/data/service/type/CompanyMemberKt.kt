/*
 * Creates a company member map by running a block on a new builder, then building it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildCompanyMember(block: CompanyMemberBuilder.() -> Unit): CompanyMemberMap =
    CompanyMemberBuilder(customScalarAdapters).apply(block).build()
