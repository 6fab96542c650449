package com.telmedor.todo.usecase

import com.telmedor.todo.model.Todo
import com.telmedor.todo.model.TodoCategory

interface GetMobileCompatibleTodosUseCase {
    suspend operator fun invoke(supportedCategories: List<TodoCategory>? = null): List<Todo>
}
