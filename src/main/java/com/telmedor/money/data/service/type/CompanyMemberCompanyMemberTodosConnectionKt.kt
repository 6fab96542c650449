package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The block runs before build, so its assignments end up in the map.
 */
fun BuilderScope.buildCompanyMemberCompanyMemberTodosConnection(block: CompanyMemberCompanyMemberTodosConnectionBuilder.() -> Unit):
    CompanyMemberCompanyMemberTodosConnectionMap =
    CompanyMemberCompanyMemberTodosConnectionBuilder(customScalarAdapters).apply(block).build()
