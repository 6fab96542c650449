/*
 * Lets code inside a BuilderScope build a BillsSummaryMap in one expression, reusing that scope's
 * scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildBillsSummary(block: BillsSummaryBuilder.() -> Unit): BillsSummaryMap =
    BillsSummaryBuilder(this.customScalarAdapters).apply(block).build()
