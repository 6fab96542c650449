/*
 * Holds the fully qualified screen names that Member Pay screens report under for observability,
 * as compile-time string constants that any module can reference.
 */
package com.telmedor.money.pay.memberized.catalog

/**
 * Shared Member Pay screen names used for observability.
 */
public object MemberPayObservability {
    public const val MEMBER_PAY_DASHBOARD_SCREEN_NAME: String =
        "com.telmedor.money.pay.memberized.view.memberpaydashboardscreen"

    public const val MEMBER_PAYMENT_DETAILS_SCREEN_NAME: String =
        "com.telmedor.money.pay.memberized.view.memberpaymentdetailscreen"

    public const val MEMBER_PAYMENT_HISTORY_SCREEN_NAME: String =
        "com.telmedor.money.pay.memberized.view.memberpaymenthistoryscreen"
}
