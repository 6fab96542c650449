/*
 * Packs the four Expenses capability grants into bit flags of a Short. The from method builds the
 * mask from a member's capability list, and each can method tests one bit.
 */
package com.telmedor.expenses.model

import com.telmedor.money.data.service.type.CompanyMemberCapability
import kotlin.experimental.or

/**
 * Compact bitmask of Expenses-related capabilities a user holds within a
 * company, derived from [CompanyMemberCapability] values.
 */
data class ExpensesCapability(private val capability: Short = 0) {
    /**
     * Each check masks in Int and is true when the flag's bit is set, whatever other bits hold.
     */
    fun canParticipate(): Boolean = (capability.toInt() and FLAG_PARTICIPATE.toInt()) != 0
    fun canSupervise(): Boolean = (capability.toInt() and FLAG_SUPERVISE.toInt()) != 0
    fun canApprove(): Boolean = (capability.toInt() and FLAG_APPROVE.toInt()) != 0
    fun canAdminister(): Boolean = (capability.toInt() and FLAG_ADMINISTER.toInt()) != 0

    companion object {
        /**
         * Capabilities other than the four Expenses ones leave the mask unchanged, and duplicates
         * set the same bit again. An empty list gives 0, so every check is false. For example,
         * PARTICIPATE plus APPROVE gives 1 or 4 = 5.
         */
        fun from(capabilities: List<CompanyMemberCapability>): ExpensesCapability {
            var bitmask: Short = 0
            capabilities.forEach { capability ->
                bitmask = when (capability) {
                    CompanyMemberCapability.EXPENSES_PARTICIPATE -> bitmask or FLAG_PARTICIPATE
                    CompanyMemberCapability.EXPENSES_SUPERVISE -> bitmask or FLAG_SUPERVISE
                    CompanyMemberCapability.EXPENSES_APPROVE -> bitmask or FLAG_APPROVE
                    CompanyMemberCapability.EXPENSES_ADMINISTER -> bitmask or FLAG_ADMINISTER
                    else -> bitmask
                }
            }
            return ExpensesCapability(bitmask)
        }

        /**
         * Each flag is a distinct power of two, so the bits never overlap.
         */
        private const val FLAG_PARTICIPATE: Short = 1
        private const val FLAG_SUPERVISE: Short = 2
        private const val FLAG_APPROVE: Short = 4
        private const val FLAG_ADMINISTER: Short = 8
    }
}
