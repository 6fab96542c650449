/*
 * Splits a text into the chunks a fake stream emits, reading FakeStreamConfig on each call.
 */
@file:JvmName("FakeStreamConfigKt")

package com.telmedor.guschat.network

import kotlinx.coroutines.delay

/**
 * Emits the text according to the configured streaming mode
 */
suspend fun emitWordChunks(text: String, emit: suspend (String) -> Unit) {
    when (FakeStreamConfig.streamingMode) {
        StreamingMode.INSTANT,
        StreamingMode.LEGACY -> {
            // Emit only if text isn't blank
            if (text.isNotBlank()) emit(text)
        }
        StreamingMode.PROGRESSIVE -> {
            val words = text.split("\\s+".toRegex()).filter { it.isNotEmpty() }
            val lastIdx = words.size - 1
            for ((i, w) in words.withIndex()) {
                // For "a  b" this emits "a" and then " b", so joining the chunks rebuilds the
                // words with single spaces.
                val out = if (i == 0) w else " $w"
                emit(out)
                if (i < lastIdx) delay(FakeStreamConfig.wordDelayMs)
            }
        }
    }
}

fun currentTimestamp(): String = FakeStreamConfig.timestampProvider()
