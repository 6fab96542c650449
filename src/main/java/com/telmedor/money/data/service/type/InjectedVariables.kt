/*
 * Holds injected variables; employeeFirstName defaults to absent, which differs from a present
 * null.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class InjectedVariables(
    val employeeFirstName: Optional<String?> = Optional.absent()
)
