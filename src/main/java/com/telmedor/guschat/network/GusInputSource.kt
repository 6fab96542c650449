/*
 * Tags how message text was entered, each with its wire string.
 */
package com.telmedor.guschat.network

enum class GusInputSource(val wireValue: String) {
    VOICE_TRANSCRIPTION("voice_transcription"),
    TYPED("typed"),
}
