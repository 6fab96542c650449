/*
 * Holds the input for recording a dismissed modal, where metadata may be omitted entirely.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class CreateModalDismissalInput(
	val metadata: Optional<Any?> = Optional.Absent,
	val modalType: EmployeeDashboardModalType,
)
