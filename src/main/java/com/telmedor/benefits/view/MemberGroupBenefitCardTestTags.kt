/*
 * Plain field-name string keys for a member group benefit card; unlike the other tag objects here,
 * they carry no prefix.
 */
package com.telmedor.benefits.view

object MemberGroupBenefitCardTestTags {
    const val MEMBER_ID = "memberId"
    const val GROUP_ID = "groupId"
    const val DISPLAY_NAME = "displayName"
    const val CARD_BALANCE = "cardBalance"
    const val PLAN_NAME = "planName"
    const val EFFECTIVE_DATE = "effectiveDate"
}
