/*
 * Models a load as Loading, Success with data, or Error with a message.
 */
package com.telmedor.money.banking.premium

sealed class State<out T> {
    object Loading : State<Nothing>()
    data class Success<T>(val data: T) : State<T>()
    data class Error(val message: String) : State<Nothing>()
}
