/*
 * A builder-scope shortcut that configures an EmployeeHoursItemBuilder and returns its built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployeeHoursItem(block: EmployeeHoursItemBuilder.() -> Unit):
    EmployeeHoursItemMap = EmployeeHoursItemBuilder(customScalarAdapters)
  .apply(block).build()
