package com.telmedor.money.banking.connectedAccounts.encryption

/** Replaces known characters that conflict with "Base64 URL-safe" variation. */
fun String.base64Converted(direction: Base64Direction): String =
    direction.getReplacementPairs()
        .fold(this) { base64, pair ->
            base64.replace(pair.from, pair.to)
        }
        .appendBase64SuffixPadding()

/** Adds any required "=" characters to the intended string so that any implementation of the decoder does not complain. */
private fun String.appendBase64SuffixPadding(): String {

    val paddingChar = "=".first()

    // Padding is added in both directions, so URL-safe output still ends with its "=" characters.
    return when {
        // Input length is not a multiple of 4.
        // We add the difference (missing `=` bytes) to the string.
        length % 4 != 0 -> {
            // Example: length 10 gives 10 % 4 = 2, so 4 - 2 = 2 "=" characters bring it to 12.
            val inputWholeMultipleLength = 4 - (length % 4)

            this + paddingChar.toString().repeat(inputWholeMultipleLength)

        }

        else -> this
    }
}
