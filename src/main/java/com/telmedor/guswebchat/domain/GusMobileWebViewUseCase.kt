/*
 * Contract for a suspending, invokable call that yields a string wrapped in Result.
 */
package com.telmedor.guswebchat.domain

interface GusMobileWebViewUseCase {
    suspend operator fun invoke(): Result<String>
}
