/*
 * Lists the three states a tool call can be in, as held by StreamContent.ToolCall.
 */
package com.telmedor.guschat.data

enum class ToolCallState {
    LOADING,
    SUCCESS,
    ERROR
}
