package com.telmedor.todo.ui

import com.telmedor.foundation.model.resourceString
import com.telmedor.todo.model.TodoCategory

/**
 * Sample UI data objects with different states for preview testing.
 */
object TodoCardUiStateFakes {
    /**
     * This is placeholder label text shared by the overdue and due-later samples. It is shown as
     * written, with no real date filled in.
     */
    const val DUE_DATE = "Due MM DD"
    const val DUE_TODAY = "Due today"
    const val PLAID_TITLE = "Reconnect Plaid account to Chase ***2222"
    /**
     * This message goes with the samples whose isDueNow is true. The due-later sample uses the
     * shorter message below.
     */
    const val PLAID_MESSAGE_DUE_NOW =
        "Reconnect now to receive your Dec 2 - Dec 10, 2025 paycheck. " +
            "Once you're reconnected, we'll automatically send your payment."
    const val PLAID_MESSAGE_DUE_LATER =
        "Reconnect now to ensure your paycheck arrives on time."

    /**
     * Overdue sample: it pairs the generic date label with isDueNow true, which is what from
     * produces for a past date.
     */
    val TODO_OVERDUE =
        TodoCardUiState(
            analyticsId = "id-todo-overdue",
            ids = listOf("id-todo-overdue"),
            dueDateLabel = DUE_DATE.resourceString(),
            isDueNow = true,
            title = PLAID_TITLE.resourceString(),
            message = PLAID_MESSAGE_DUE_NOW.resourceString(),
            category = TodoCategory.CompanyMemberPlaidReconnectAccount,
            isDismissible = false,
        )

    /**
     * This sample matches what from produces for a due date equal to today: the "Due today" label
     * together with isDueNow true.
     */
    val TODO_DUE_TODAY =
        TodoCardUiState(
            analyticsId = "id-todo-due-today",
            ids = listOf("id-todo-due-today"),
            dueDateLabel = DUE_TODAY.resourceString(),
            isDueNow = true,
            title = PLAID_TITLE.resourceString(),
            message = PLAID_MESSAGE_DUE_NOW.resourceString(),
            category = TodoCategory.CompanyMemberPlaidReconnectAccount,
            isDismissible = false,
        )

    /**
     * This is the only sample with isDueNow false, which is what from produces for a future date.
     * It is paired with the due-later message.
     */
    val TODO_DUE_LATER =
        TodoCardUiState(
            analyticsId = "id-todo-due-later",
            ids = listOf("id-todo-due-later"),
            dueDateLabel = DUE_DATE.resourceString(),
            isDueNow = false,
            title = PLAID_TITLE.resourceString(),
            message = PLAID_MESSAGE_DUE_LATER.resourceString(),
            category = TodoCategory.CompanyMemberPlaidReconnectAccount,
            isDismissible = false,
        )

    val TODO_NO_DUE_DATE =
        TodoCardUiState(
            analyticsId = "id-todo-no-due-date",
            ids = listOf("id-todo-no-due-date"),
            dueDateLabel = null,
            isDueNow = true,
            title = PLAID_TITLE.resourceString(),
            message = PLAID_MESSAGE_DUE_NOW.resourceString(),
            category = TodoCategory.CompanyMemberPlaidReconnectAccount,
            isDismissible = false,
        )

    /**
     * This is the only dismissible sample and the only one with two ids under a single
     * analyticsId.
     */
    val TODO_DISMISSIBLE =
        TodoCardUiState(
            analyticsId = "id-todo-dismissible",
            ids = listOf("id-todo-dismissible-1", "id-todo-dismissible-2"),
            dueDateLabel = DUE_TODAY.resourceString(),
            isDueNow = true,
            title = PLAID_TITLE.resourceString(),
            message = PLAID_MESSAGE_DUE_NOW.resourceString(),
            category = TodoCategory.CompanyMemberPlaidReconnectAccount,
            isDismissible = true,
        )
}
