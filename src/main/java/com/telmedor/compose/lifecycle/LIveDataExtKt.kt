/*
 * Exposes a LiveData to Compose: its values are collected as Compose state seeded with
 * initialValue, and each recomposition copies the latest one into a remembered MutableState.
 */
@file:JvmName("LIveDataExtKt")

package com.telmedor.compose.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow

/**
 * Turns a [LiveData] into a remembered [MutableState] that follows the latest emitted value.
 */
@Composable
fun <T : Any> LiveData<T>.rememberAsState(initialValue: T): MutableState<T> {
    val flow = asFlow().collectAsState(initialValue)
    val state: MutableState<T> = remember { mutableStateOf(initialValue) }

    // Runs on every recomposition, so any value the caller writes to the returned state is
    // overwritten here.
    state.value = flow.value

    return state
}
