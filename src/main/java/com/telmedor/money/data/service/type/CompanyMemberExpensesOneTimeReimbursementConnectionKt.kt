/*
 * Lets a builder scope create the connection map from a configuration block in one call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Passes the scope's scalar adapters to a fresh builder, runs the block on it, then builds.
 */
fun BuilderScope.buildCompanyMemberExpensesOneTimeReimbursementConnection(block:
    CompanyMemberExpensesOneTimeReimbursementConnectionBuilder.() -> Unit): CompanyMemberExpensesOneTimeReimbursementConnectionMap =
    CompanyMemberExpensesOneTimeReimbursementConnectionBuilder(customScalarAdapters).apply(block)
    .build()
