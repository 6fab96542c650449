/*
 * Enumerates role types, each with a slug, a string resource id and a web header that defaults to
 * EE. Only PAYROLL_ADMIN uses ER and forces both slugs.
 */
package com.telmedor.foundation.session

/**
 * The role type for the logged in user
 */
enum class RoleType(val slug: String, val strRes: Int, val webHeader: String = "EE") {

    ACCOUNTANT("accountant", R.string_2.role_name_accountant),
    COMPANY_MEMBER("company_member", R.string_2.role_name_company_member),
    CONTRACTOR("contractor", R.string_2.role_name_contractor),
    EMPLOYEE("employee", R.string_2.role_name_employee),
    INTERNATIONAL_EMPLOYEE("international_employee", R.string_2.role_name_int_employee),
    PAYROLL_ADMIN("payroll_admin", R.string_2.role_name_payroll_admin, "ER"),
    SIGNATORY("signatory", R.string_2.role_name_signatory),

    UNKNOWN("unknown__", R.string_2.role_name_unknown);

    fun forceSlug(): Boolean {
        return this in listOf(PAYROLL_ADMIN)
    }

    fun forceCompanySlug(): Boolean {
        return this in listOf(PAYROLL_ADMIN)
    }

    companion object {
        /**
         * Matches the slug case-insensitively, so "Employee" gives EMPLOYEE; null or an unmatched
         * string falls back to UNKNOWN.
         */
        fun fromString(strValue: String?): RoleType {
            return entries.firstOrNull {
                strValue?.compareTo(it.slug, true) == 0
            } ?: UNKNOWN
        }
    }
}
