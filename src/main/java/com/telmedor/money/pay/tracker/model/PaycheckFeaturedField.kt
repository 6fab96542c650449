/*
 * Converts a network featured-field fragment into a UI model by wrapping its description and label
 * with resourceString() and passing the network type through unchanged.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.data.service.fragment.EmployeePayTrackerFeaturedField
import com.telmedor.money.data.service.type.EmployeePayTrackerFeaturedFieldType

data class PaycheckFeaturedField(
	val description: ResourceString,
	val label: ResourceString,
	val type: EmployeePayTrackerFeaturedFieldType,
) {
	companion object {
		/**
		 * Maps field for field with no filtering or fallback, so each network field yields exactly
		 * one model that keeps the network enum as its type.
		 */
		fun fromNetwork(employeePayTrackerFeaturedField: EmployeePayTrackerFeaturedField): PaycheckFeaturedField {
			return PaycheckFeaturedField(
				description = employeePayTrackerFeaturedField.description.resourceString(),
				label = employeePayTrackerFeaturedField.label.resourceString(),
				type = employeePayTrackerFeaturedField.type,
			)
		}
	}
}
