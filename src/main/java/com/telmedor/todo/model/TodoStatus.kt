package com.telmedor.todo.model

import com.telmedor.money.data.service.type.TodoStatus as ServerTodoStatus

enum class TodoStatus {
    Open,
    Closed,
    Dismissed,
    Unknown;

    companion object {
        internal fun fromServer(status: ServerTodoStatus?): TodoStatus {
            // There is no else branch, so the when must name every server value; six values become
            // Closed, both dismissal kinds become Dismissed, and UNKNOWN__ or null become Unknown.
            return when (status) {
                ServerTodoStatus.open -> Open
                ServerTodoStatus.closed_as_duplicate,
                ServerTodoStatus.completed,
                ServerTodoStatus.deprecated,
                ServerTodoStatus.expired,
                ServerTodoStatus.legacy_inactive,
                ServerTodoStatus.not_relevant -> Closed
                ServerTodoStatus.dismissed_by_user,
                ServerTodoStatus.dismissed_in_panda -> Dismissed
                ServerTodoStatus.UNKNOWN__, null -> Unknown
            }
        }
    }
}
