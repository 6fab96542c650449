package com.telmedor.manifest.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All user personas defined by the manifest.
 */
@Serializable
public enum class Persona {
    /** Employee */
    @SerialName("employee")
    EMPLOYEE,

    /** Payroll admin */
    @SerialName("payroll_admin")
    PAYROLL_ADMIN,

    /** Contractor */
    @SerialName("contractor")
    CONTRACTOR,
}
