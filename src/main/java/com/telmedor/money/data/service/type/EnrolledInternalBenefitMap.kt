/*
 * A sealed map type, so its implementations must live in this module and package.
 */
package com.telmedor.money.data.service.type

sealed interface EnrolledInternalBenefitMap : Map<String, Any?>
