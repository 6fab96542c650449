package com.telmedor.referral.view

/**
 * Determines which screen the referral hub shows. Set at the [ReferralHost] entry point.
 */
enum class ReferralMode {
    /**
     * EMPLOYER is chosen only for payroll admins; every other role gets EMPLOYEE.
     */
    EMPLOYEE,
    EMPLOYER,
}
