package com.telmedor.todo.usecase

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.todo.data.TodosRepository
import com.telmedor.todo.model.Todo
import com.telmedor.todo.model.TodoCategory
import com.telmedor.todo.model.TodoTag
import javax.inject.Inject

internal class GetMobileCompatibleTodosUseCaseImpl @Inject constructor(
    val repository: TodosRepository,
) : GetMobileCompatibleTodosUseCase {

    override suspend fun invoke(supportedCategories: List<TodoCategory>?): List<Todo> {
        // An empty category list can match nothing, so the repository is not called at all; null
        // means any category is accepted.
        if (supportedCategories?.isEmpty() == true) return emptyList()
        return repository.getTodos(MOBILE_COMPATIBLE_TAGS)
            .onFailure { Log.notifyException(it, Log.Severity.ERROR, it.message) }
            .getOrNull()
            ?.filter { todo -> supportedCategories == null || todo.category in supportedCategories }
            ?: emptyList()
    }

    companion object {
        private const val TAG = "GetMobileCompatibleTodosUseCase"
        private val MOBILE_COMPATIBLE_TAGS = listOf(TodoTag.MobileCompatible)
    }
}
