/*
 * Lists the loading, success and error states of a displayed tool call.
 */
package com.telmedor.guschat.view

enum class DisplayToolCallState {
    LOADING,
    SUCCESS,
    ERROR,
}
