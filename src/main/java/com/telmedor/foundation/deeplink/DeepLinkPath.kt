/*
 * Defines which URL paths count as in-app deep links: a sealed type holding three enums of fixed
 * route patterns (employee, employer, expenses) plus a data class for any other path. The
 * companion maps a URL path to the first matching entry, trying the enums in a fixed order against
 * an anchored regex. It also tells whether a Uri uses the in-app scheme. Top-level extensions sort
 * a path by role; an Expenses entry counts for whichever role bits it carries. Every type is
 * Serializable, so a resolved path can travel inside serialized deep-link data.
 */
package com.telmedor.foundation.deeplink

import android.net.Uri
import java.io.Serializable
import kotlin.experimental.and
import kotlin.experimental.or

const val DEEP_LINK_DATA = "DEEP_LINK_DATA"
const val DEEP_LINK_GUSTO_SCHEMA = "gustowallet"

/**
 * The role flags are single bits, so they are combined with `or` and tested with `and`: employee
 * is 1, employer is 2, both together give 3.
 */
private const val FLAG_ROLE_EMPLOYEE: Short = 1
private const val FLAG_ROLE_EMPLOYER: Short = 2

sealed interface DeepLinkPath : Serializable {
    val path: String

    enum class EE(override val path: String) : DeepLinkPath {
        BENEFITS("/benefits"),
        CASH_RESERVE("/cash_reserve"),
        CASHOUT("/cashout"),
        DEBIT("/debit"),
        GLIC_RX("/benefits/glicrx"),
        HOME("/home"),
        LOGIN("/login"),
        NEW_EMPLOYEE_ONBOARDING("/user/new_employee_password/new"),
        PAY("/pay"),
        PAY_PAYSTUBS("/pay/paystubs"),
        PAYCHECK_SPLITTER("/pay/splitter"),
        PAYSTUBS("/paystubs"),
        PRE_OPEN_ENROLLMENT("/benefits/stride_health/pre_open_enrollment"),
        STRIDE("/benefits/stride_health"),
        SCHEDULING("/scheduling"),
        SPENDING_REFERRAL("/gsa-refer-ee"),
        REFERRER_HUB("/referrals/we"),
        TAX_DOCUMENTS("/tax_documents"),
        TAX_TOOLS("/tax_tools"),
        TAX_OPTIMIZER_APRIL("/april/optimizer"),
        TAX_FILE("/tax_file"),
        TAX_FILE_APRIL("/tax_file/april"),
        TAX_ESTIMATOR_APRIL("/april/estimator"),
        TIME_OFF("/time_off"),
        WALLET("/wallet"),
        WALLET_ADD_EXTERNAL_DEBIT("/wallet/manage_accounts/add_debit"),
        WALLET_EARNED_WAGE_ACCESS("/wallet/ewa"),
        WALLET_MANAGE_ACCOUNTS("/wallet/manage_accounts"),
        WALLET_PREMIUM_OVERVIEW("/wallet/premium_overview"),
        WALLET_SPENDING_ACCOUNT("/wallet/spending_account"),
        CONTACT_US_EMAIL("/action/email"),
        MOBILE_AUTH("/mobile_auth"),
    }

    /**
     * Unlike the EE entries, PAYROLL and TIME_TRACKING end in `.*`, so they match any sub-path
     * under their prefix.
     */
    enum class ER(override val path: String) : DeepLinkPath {
        PAYROLL("/payroll_admin/pay/payrolls/regular/.*"),
        TIME_TRACKING_ROOT("/payroll_admin/time_tracking"),
        TIME_TRACKING("/payroll_admin/time_tracking/.*"),
        PLAID_HOSTED_LINK_REDIRECT("/action/plaid-hosted-link-redirect"),
        PLAID_HOSTED_LINK_COMPLETE("/action/plaid-hosted-link-complete"),
    }

    /**
     * Expenses
     */
    enum class Expenses(override val path: String, private val targetRoleFlag: Short) : DeepLinkPath {
        /**
         * Both entries carry both bits (1 or 2 = 3), so they report true for employee and for
         * employer alike.
         */
        MY_EXPENSES(path = "/expenses/me", targetRoleFlag = FLAG_ROLE_EMPLOYEE or FLAG_ROLE_EMPLOYER),

        TEAM_EXPENSES(path = "/expenses/team", targetRoleFlag = FLAG_ROLE_EMPLOYEE or FLAG_ROLE_EMPLOYER),

        ;

        /**
         * Infix `and` binds tighter than `>`, so this reads as (flag and 1) > 0; with a flag of 3
         * that is 1 > 0, which is true.
         */
        val isEmployeePath: Boolean
            get() = targetRoleFlag and FLAG_ROLE_EMPLOYEE > 0

        val isEmployerPath: Boolean
            get() = targetRoleFlag and FLAG_ROLE_EMPLOYER > 0
    }

    companion object {
        /**
         * All three enums are scanned on every call, even after an earlier match. Within each
         * enum, the first entry in declaration order wins.
         */
        fun getDeepLinkPath(path: String?): DeepLinkPath? {
            if (path == null) return null

            val configuredDeepLinkPath =
                enumValues<EE>().find { enumPath ->
                    matchesPath(enumPath = enumPath, path)
                }

            val employerDeepLinkPath =
                enumValues<ER>().find { enumPath ->
                    matchesPath(enumPath = enumPath, path)
                }

            val expensesDeepLinkPath =
                enumValues<Expenses>().find { enumPath ->
                    matchesPath(enumPath = enumPath, path)
                }

            // A path that matches in more than one enum resolves to EE first, then ER, then
            // Expenses.
            return configuredDeepLinkPath ?: employerDeepLinkPath ?: expensesDeepLinkPath
        }

        /**
         * Returns false for a null Uri or for a Uri with no scheme.
         */
        fun isInAppGustoSchema(uri: Uri?): Boolean {
            return uri?.scheme == DEEP_LINK_GUSTO_SCHEMA
        }

        /**
         * Checks if a path matches a DeepLinkPath pattern using a regex.
         *
         * @param enumPath The DeepLinkPath pattern to match against (EE, ER, etc.).
         * @param safePath The path string.
         * @return true if the path matches, false otherwise.
         */
        private fun matchesPath(
            enumPath: DeepLinkPath,
            safePath: String,
        ): Boolean {
            // The enum path is placed into the pattern as raw regex, with an optional
            // http(s)://host before it and an optional query after it. For example, "/pay?x=1"
            // matches PAY, but "/pay/extra" does not.
            val regex = Regex("^(https?://[^/]+)?${enumPath.path}(\\?.*)?$")
            return regex.matches(safePath)
        }
    }

    /**
     * getDeepLinkPath never returns this type. Its path just puts back the leading slash, so
     * deepLinkId "a/b" gives "/a/b".
     */
    data class CONTRACTOR(
        val deepLinkId: String,
    ) : DeepLinkPath {
        override val path: String
            get() = "/$deepLinkId"
    }
}

/**
 * Null, ER and CONTRACTOR give false here; Expenses depends on its flag bits.
 */
fun DeepLinkPath?.isEmployeePath(): Boolean = this is DeepLinkPath.EE || ((this as? DeepLinkPath.Expenses)?.isEmployeePath ?: false)

fun DeepLinkPath?.isEmployerPath(): Boolean = this is DeepLinkPath.ER || ((this as? DeepLinkPath.Expenses)?.isEmployerPath ?: false)

fun DeepLinkPath?.isContractorPath(): Boolean = this is DeepLinkPath.CONTRACTOR
