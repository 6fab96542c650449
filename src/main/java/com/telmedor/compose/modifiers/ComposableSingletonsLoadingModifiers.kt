/*
 * A demo composable keeps two nullable strings that start as null, so both texts first render with
 * their loading modifiers on. A button switches both strings between null and fixed text at once,
 * which turns the modifiers off and on together. Each Text's loading condition comes from whether
 * its string is null, so no separate flag is stored.
 */
package com.telmedor.compose.modifiers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.workmateTypography

/**
 * Both values are remembered across recompositions, and null means the matching text is still
 * loading.
 */
internal val loadingModifiersDemo: @Composable () -> Unit = {
        var title by remember { mutableStateOf<String?>(null) }
        var loading by remember { mutableStateOf<String?>(null) }

        val loadingButtonText = if (loading == null) "Stop loading" else "Start loading"
        val loadingText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod " +
            "tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud " +
            "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor " +
            "in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur " +
            "sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id " +
            "est laborum."

        Column(
            modifier = Modifier.padding(mediumPadding()),
            verticalArrangement = Arrangement.spacedBy(mediumPadding())
        ) {
            // While title is null, this renders an empty string with the textLoading modifier
            // active.
            Text(
                text = title ?: "",
                style = workmateTypography.title,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .textLoading(title == null, forcedWidth = 0.5f)
            )
            // The body skeleton is asked for 9 lines no matter how many lines the real text will
            // wrap to.
            Text(
                text = loading ?: "",
                style = workmateTypography.body,
                modifier = Modifier.multiLineTextLoading(
                    condition = loading == null,
                    numberOfLines = 9
                )
            )
            // A weight of 1f takes the leftover column height, which pushes the button to the
            // bottom.
            Spacer(Modifier.weight(1f))
            // Both states flip in one click, so title and body always load or appear together.
            FilledButton(
                text = loadingButtonText,
                onClick = {
                    loading = if (loading == null) loadingText else null
                    title = if (title == null) "Hello world" else null
                }
            )
        }
    }
