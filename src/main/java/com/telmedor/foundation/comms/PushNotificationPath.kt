/*
 * Maps deep-link destination strings to typed app paths, grouped into three enums that all share
 * the sealed PushNotificationPath type. forDeepLinkDestination searches EE, then ER, then Expenses
 * by exact string equality. It falls back to EE.DEFAULT, so an unknown destination still yields a
 * usable path. Expenses entries also carry a role bitmask, which two flag properties read.
 */
package com.telmedor.foundation.comms

import java.io.Serializable
import kotlin.experimental.and
import kotlin.experimental.or

public sealed interface PushNotificationPath : Serializable {
  public val destination: String

  public companion object {
    /**
     * Each flag is a distinct single bit, so or-ing them keeps both roles readable: 1 or 2 gives
     * 3.
     */
    private const val BIT_EMPLOYEE: Short = 1
    private const val BIT_EMPLOYER: Short = 2

    /**
     * Used to convert a deep link destination to our own enum, falling back to [EE.DEFAULT].
     *
     * Little hack since all our enums implement this interface.
     */
    public fun forDeepLinkDestination(destination: String): PushNotificationPath =
      (
        PushNotificationPath.EE.entries +
          PushNotificationPath.ER.entries +
          PushNotificationPath.Expenses.entries
        ).firstOrNull { path ->
          path.destination == destination
        } ?: PushNotificationPath.EE.DEFAULT
  }

  /**
   * Paths of the main app screens.
   */
  public enum class EE(override val destination: String) : PushNotificationPath {
    /**
     * Destination strings mix plain names and slash paths. If one were repeated, the lookup would
     * return the first found in EE, ER, Expenses order.
     */
    BENEFITS("benefits"),
    CARD_ACTIVATION("activate_debit_card"),
    IN_APP_MESSENGER("in_app_messenger"),
    /**
     * Returned both for "default" and for any destination that matches nothing.
     */
    DEFAULT("default"),
    EXTERNAL_URL("homepage_external_webview"),
    FIRST_PAYDAY_EDUCATION_FLOW("first_payday_education_flow"),
    GLIC_RX("glic_rx"),
    HOME("home"),
    MOBILE_PUSH_AUTH_CHALLENGE("mobile_push_auth_challenge"),
    MOST_RECENT_PAYSTUB("most_recent_paystub"),
    PAY("pay"),
    PAY_TRACKER_DETAIL("pay_tracker_detail"),
    /**
     * Comparison is exact, so the leading slash matters: "pay/splitter" would not match and would
     * fall back to DEFAULT.
     */
    PAYCHECK_SPLITTER("/pay/splitter"),
    PRE_OPEN_ENROLLMENT("stride_health_pre_open_enrollment"),
    REFERRALS("referrals"),
    REFERRER_HUB("/referrals/we"),
    SCHEDULING("scheduling"),
    STRIDE_HEALTH("stride_health"),
    TAX_DOCUMENTS("tax_document_list"),
    TAX_TOOLS("tax_tools"),
    TAX_FILE("file_taxes_flow"),
    TAX_FILE_APRIL("/tax_file/april"),
    TAX_ESTIMATOR_APRIL("/april/estimator"),
    TAX_OPTIMIZER_APRIL("/april/optimizer"),
    TIME_OFF_REQUEST_STATUS("time_off_request"),
    TIME_TRACKING_DASHBOARD("time_tracking_dashboard"),
    /**
     * Matched as a whole string, not as a sub-path of TIME_TRACKING_DASHBOARD.
     */
    TIME_TRACKING_DASHBOARD_PAY_PERIODS("time_tracking_dashboard/pay_periods"),
    TIME_TRACKING_DASHBOARD_EDIT_SHIFT("time_tracking_dashboard/edit_shift"),
    WALLET("wallet"),
    WALLET_ADD_EXTERNAL_DEBIT("/wallet/manage_accounts/add_debit"),
    WALLET_EARNED_WAGE_ACCESS("/wallet/ewa"),
    WALLET_MANAGE_ACCOUNTS("/wallet/manage_accounts"),
    WALLET_PREMIUM_OVERVIEW("/wallet/premium_overview"),
    WALLET_SPENDING_ACCOUNT("/wallet/spending_account"),
  }

  /**
   * Payroll admin paths.
   */
  public enum class ER(override val destination: String) : PushNotificationPath {
    PAYROLL_ADMIN_WEB_VIEW_ROUTE("payroll_admin_web_view_route"),
  }

  /**
   * All paths for expenses features. Flags represent the target user.
   *
   * @property targetRoleFlag The flag to be used with [BIT_EMPLOYEE] and [BIT_EMPLOYER]
   */
  public enum class Expenses(
    override val destination: String,
    private val targetRoleFlag: Short,
  ) : PushNotificationPath {
    /**
     * Both bits are set (value 3), so this entry reports true for both employee and employer.
     */
    MY_EXPENSES(destination = "/expenses/me", BIT_EMPLOYEE or BIT_EMPLOYER),
    TEAM_EXPENSES(destination = "/expenses/team", BIT_EMPLOYEE or BIT_EMPLOYER),
    ;

    /**
     * Infix and binds tighter than !=, so the mask is applied first: 3 and 1 is 1, which is not 0,
     * giving true.
     */
    val isEmployeeDestination: Boolean
      get() = targetRoleFlag and BIT_EMPLOYEE != 0.toShort()

    /**
     * The same mask with bit 2: 3 and 2 is 2, giving true. A flag of 1 would give false.
     */
    val isEmployerDestination: Boolean
      get() = targetRoleFlag and BIT_EMPLOYER != 0.toShort()
  }
}
