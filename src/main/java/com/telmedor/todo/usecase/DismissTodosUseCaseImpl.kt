/*
 * Implements dismissal by passing the id list to the repository and returning its Result as it
 * comes.
 */
package com.telmedor.todo.usecase

import com.telmedor.todo.data.TodosRepository
import javax.inject.Inject
import kotlin.Result
import kotlin.Unit

internal class DismissTodosUseCaseImpl @Inject constructor(
    private val repository: TodosRepository,
) : DismissTodosUseCase {
    override suspend fun invoke(ids: List<String>): Result<Unit> = repository.dismissTodos(ids)
}
