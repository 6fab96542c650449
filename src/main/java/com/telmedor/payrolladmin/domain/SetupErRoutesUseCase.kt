/*
 * Suspending contract that produces the ER routes as a map from string to string.
 */
package com.telmedor.payrolladmin.domain

interface SetupErRoutesUseCase {
    suspend operator fun invoke(): Map<String, String>
}
