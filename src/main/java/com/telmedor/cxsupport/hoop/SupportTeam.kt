/*
 * Support teams a channel can belong to, with UNKNOWN for unrecognized codes.
 */
package com.telmedor.cxsupport.hoop

enum class SupportTeam {
    CARE,
    BENEFITS,
    CONCIERGE,
    EMPLOYEE,
    HR_PROS,
    VIP,
    UNKNOWN,
}
