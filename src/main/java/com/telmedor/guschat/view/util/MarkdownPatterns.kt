package com.telmedor.guschat.view.util

/**
 * Holds precompiled regex patterns for markdown-like syntax used in the chat.
 *
 * Reusing a single instance across renders avoids recompiling the same
 * `Regex` objects on every recomposition. In [rememberMarkdownPatterns],
 * they are `remember`ed keyed on their pattern strings so they are only rebuilt when
 * one of the underlying patterns actually changes.
 *
 * @property linkPattern Matches a link — capture 1 is the link text, capture 2 is the deeplink id.
 * @property boldPattern Matches bold text — capture 1 is the bold content.
 * @property italicPattern Matches italic text — capture 1 is the italic content.
 * @property codePattern Matches code — capture 1 is the code content.
 * @property headerPattern Matches a header — capture 1 is the header content.
 */
data class MarkdownPatterns(
    val linkPattern: Regex,
    val boldPattern: Regex,
    val italicPattern: Regex,
    val codePattern: Regex,
    val headerPattern: Regex
)
