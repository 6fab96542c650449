/*
 * Read-only map whose every lookup goes to the given fields.
 */
package com.telmedor.money.data.service.type

class SpendingOnboardingApplicationMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
