/*
 * Offers a scope-level shortcut that applies the block to a new connection builder and returns the
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCompanyCompanyMemberConnection(block: CompanyCompanyMemberConnectionBuilder.() -> Unit):
    CompanyCompanyMemberConnectionMap = CompanyCompanyMemberConnectionBuilder(customScalarAdapters).apply(block).build()
