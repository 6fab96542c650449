package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Runs the given action inside a coroutine and returns its result. */
class InvokeFunctionLambda<T>(
    private val action: () -> T,
) : suspend (CoroutineScope) -> T {
    /**
     * The action runs directly in the calling coroutine, with no dispatch.
     */
    override suspend fun invoke(scope: CoroutineScope): T {
        return action()
    }
}
