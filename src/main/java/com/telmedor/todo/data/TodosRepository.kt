package com.telmedor.todo.data

import com.telmedor.todo.model.Todo
import com.telmedor.todo.model.TodoTag

/**
 * Server failures come back as Result.failure; dismissTodos rethrows cancellation instead of
 * wrapping it.
 */
interface TodosRepository {
    /**
     * Fetches all todos with the given tags.
     *
     * @param tags The tags to filter todos by.
     * @return A result containing the [Todo]s that match the tags.
     */
    suspend fun getTodos(tags: List<TodoTag>): Result<List<Todo>>

    /**
     * Dismisses all todos with the given ids.
     *
     * @param ids The ids of the todos to dismiss.
     */
    suspend fun dismissTodos(ids: List<String>): Result<Unit>
}
