/*
 * Defines how More-menu features are listed: fixed employee and employer lists, plus a suspend
 * variant that narrows the employer list by fetched capabilities.
 */
package com.telmedor.money.moreMenu.data

import com.telmedor.money.moreMenu.models.MoreMenuFeatures

interface MoreMenuFeatureProvider {

    fun employeeVerifiedUserFeatures(): List<MoreMenuFeatures.EmployeeFeature>

    fun employeeUnverifiedUserFeatures(): List<MoreMenuFeatures.EmployeeFeature>

    fun employerFeatures(): List<MoreMenuFeatures.EmployerFeature>

    suspend fun mapWithCapabilities(): List<MoreMenuFeatures.EmployerFeature>
}
