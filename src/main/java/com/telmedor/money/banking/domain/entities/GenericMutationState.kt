/*
 * Four singleton states for a mutation's lifecycle; the sealed interface keeps when-expressions
 * over them exhaustive.
 */
package com.telmedor.money.banking.domain.entities

sealed interface GenericMutationState {
    data object Idle : GenericMutationState
    data object Loading : GenericMutationState
    data object Success : GenericMutationState
    data object Error : GenericMutationState
}
