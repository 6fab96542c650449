package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds an [OtherEmployeePayItemMap]; [typename] is set after [block] has run.
 */
inline fun BuilderScope.buildOtherEmployeePayItem(typename: String,
    block: OtherEmployeePayItemBuilder.() -> Unit): OtherEmployeePayItemMap {
  return OtherEmployeePayItemBuilder(customScalarAdapters).apply {
    block()
    // Runs after block, so the typename argument overrides any value block set.
    __typename = typename
  }.build()
}
