package com.telmedor.todo.model

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.data.service.type.TodoCategory as ServerTodoCategory

enum class TodoCategory(val rawValue: String) {
    CompanyMemberPlaidReconnectAccount("company_member_plaid_reconnect_account"),
    EmployeeFacingCreditFailure("employee_facing_credit_failure"),
    MissedClockOut("automated_payroll_prep_member_review_missed_clock_out"),
    Unsupported("unsupported");

    companion object {
        internal fun fromServer(category: ServerTodoCategory?): TodoCategory {
            // Null and every server category not listed here fall to Unsupported.
            return when (category) {
                ServerTodoCategory.company_member_plaid_reconnect_account -> {
                    CompanyMemberPlaidReconnectAccount
                }

                ServerTodoCategory.employee_facing_credit_failure -> EmployeeFacingCreditFailure
                ServerTodoCategory.automated_payroll_prep_member_review_missed_clock_out -> MissedClockOut
                else -> Unsupported
            }
        }

        /**
         * The default is evaluated on each call, so the flag's current state applies; flag off
         * gives two entries, flag on gives three, and Unsupported is never included.
         */
        internal fun supportedCategories(
            isMissedClockOutTodoSupported: Boolean = WalletFeatureFlags.FLAG_MOBILE_SUGGESTION_TODOS.isActive
        ): List<TodoCategory> {
            return buildList {
                add(CompanyMemberPlaidReconnectAccount)
                add(EmployeeFacingCreditFailure)
                if (isMissedClockOutTodoSupported) {
                    add(MissedClockOut)
                }
            }
        }
    }
}
