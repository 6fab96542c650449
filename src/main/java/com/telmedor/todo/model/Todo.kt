package com.telmedor.todo.model

import com.telmedor.money.data.service.TodosQuery
import org.joda.time.LocalDate

data class Todo(
    val analyticsIds: List<String>,
    val category: TodoCategory,
    val ids: List<String>,
    val isDismissible: Boolean,
    val message: String,
    val status: TodoStatus,
    val tags: List<TodoTag>,
    val title: String,
    val action: TodoAction? = null,
    val dueAt: LocalDate? = null
) {
    /**
     * True only when fromServer kept the tag, meaning the server sent it with its value set; a
     * kept tag with an unrecognised name counts as Unknown.
     */
    fun isTagEnabled(tag: TodoTag): Boolean {
        return tags.contains(tag)
    }

    companion object {
        const val DEFAULT_ANALYTICS_ID = "NO_ID"

        fun fromServer(todo: TodosQuery.OnCompanyMemberAggregatedTodo): Todo {
            return Todo(
                analyticsIds = todo.analyticsIds,
                category = TodoCategory.fromServer(todo.category),
                ids = todo.ids,
                isDismissible = todo.dismissable,
                message = todo.message,
                status = TodoStatus.fromServer(todo.status),
                // Only tags whose value is set are kept
                tags = todo.tags.mapNotNull { tag ->
                    if (tag.value) TodoTag.fromServer(tag.name) else null
                },
                title = todo.title,
                // An unparsable due date is treated as absent
                dueAt = todo.dueAt?.let { dueAt ->
                    runCatching { LocalDate.parse(dueAt) }.getOrNull()
                },
                action = todo.callToAction?.let { TodoAction.from(it) }
            )
        }
    }

    /**
     * Computed once from the constructor list: analyticsIds [] gives "NO_ID", and ["a","b"] gives
     * "a".
     */
    val analyticsId = analyticsIds.firstOrNull() ?: DEFAULT_ANALYTICS_ID
}
