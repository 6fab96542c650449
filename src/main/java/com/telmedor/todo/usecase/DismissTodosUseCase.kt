package com.telmedor.todo.usecase

import kotlin.Result
import kotlin.Unit

interface DismissTodosUseCase {
    /**
     * Failures are returned inside the Result, not thrown.
     */
    suspend operator fun invoke(ids: List<String>): Result<Unit>
}
