/*
 * Renders an editor for one push data key/value pair, with a layout chosen by the pair's type.
 * While the type is UNKNOWN it shows a type picker, and the choice replaces the pair with that
 * type's default pair. Otherwise it shows a header with a remove icon, a key field and a value
 * input that matches the pair's subclass and type. The composable keeps no state of its own: every
 * edit builds a copied pair and passes it to onChange, so the caller must store it and pass it
 * back before the change appears.
 */
package com.telmedor.developer.view.push

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.smallPadding
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.developer.model.push.DeveloperPushDataKeyValuePair
import com.telmedor.developer.model.push.DeveloperPushDataType

@Composable
fun DeveloperPushDataPairInput(
    modifier: Modifier = Modifier,
    pair: DeveloperPushDataKeyValuePair<*>,
    onChange: (DeveloperPushDataKeyValuePair<*>) -> Unit,
    onRemove: () -> Unit
) {
    // Crossfade is keyed on pair.type, so only a type change triggers the fade. Edits to the key
    // or value recompose the content without animating.
    Crossfade(
        modifier = modifier,
        targetState = pair.type,
        label = ""
    ) { type ->
        if (type == DeveloperPushDataType.UNKNOWN) {
            // The selected type's defaultKeyValuePair replaces the whole pair, so the current key
            // is not carried over.
            DeveloperPushDataTypeSelectionMenu(
                onSelect = { onChange(it.defaultKeyValuePair()) }
            )
        } else {
            Column {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) lets the label fill the spare width, which pushes the trash icon
                    // to the end of the row.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "${type.displayName} data type:",
                        style = workmateTypography.subhead.withColor(neutral1400)
                    )

                    // The 14dp icon itself is the tap target. onRemove gets no arguments, so the
                    // caller must already know which entry this editor belongs to.
                    Iconography.TRASHCAN.Icon(
                        Modifier
                            .size(14.dp)
                            .clickable { onRemove() },
                        null,
                        error800
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(smallPadding())
                ) {
                    // Each typed subclass is copied with the new key. UnknownValue maps to null,
                    // so ?.let never calls onChange and that keystroke is dropped. The field is
                    // read-only for types with a pre-defined key.
                    ThemedTextField(
                        value = pair.key,
                        onValueChange = {
                            when (pair) {
                                is DeveloperPushDataKeyValuePair.BooleanValue -> pair.copy(key = it)
                                is DeveloperPushDataKeyValuePair.NumberValue -> pair.copy(key = it)
                                is DeveloperPushDataKeyValuePair.StringValue -> pair.copy(key = it)
                                is DeveloperPushDataKeyValuePair.UnknownValue -> null
                            }?.let(onChange)
                        },
                        label = { Text(text = KEY) },
                        placeholder = { Text(text = KEY) },
                        modifier = Modifier.fillMaxWidth(0.5f),
                        readOnly = pair.type.hasPreDefinedKey,
                        singleLine = true
                    )

                    // The subclass picks the value input. Inside StringValue, pair.type picks it,
                    // because several types store their value as text.
                    when (pair) {
                        is DeveloperPushDataKeyValuePair.BooleanValue -> {
                            // A null value is shown as false, but the pair keeps null until the
                            // user changes the selection.
                            DeveloperPushDataValueInputs.Boolean(initialSelection = pair.value ?: false, onValueChange = {
                                onChange(pair.copy(value = it))
                            })
                        }
                        is DeveloperPushDataKeyValuePair.NumberValue -> {
                            // A null number shows as an empty field, and each result from the
                            // input is copied straight into value.
                            DeveloperPushDataValueInputs.Integer(value = pair.value?.toString() ?: "", onValueChange = {
                                onChange(pair.copy(value = it))
                            })
                        }
                        is DeveloperPushDataKeyValuePair.StringValue -> {
                            when (pair.type) {
                                DeveloperPushDataType.DEEPLINK, DeveloperPushDataType.STRING -> {
                                    DeveloperPushDataValueInputs.String(value = pair.value ?: "", onValueChange = {
                                        onChange(pair.copy(value = it))
                                    })
                                }
                                // The chosen date is stored as text formatted with DATE_FORMAT,
                                // and that stored text is passed back in as initialDate.
                                DeveloperPushDataType.DATE -> {
                                    DeveloperPushDataValueInputs.Date(initialDate = pair.value, onValueChange = {
                                        onChange(pair.copy(value = it.toString(DATE_FORMAT)))
                                    })
                                }
                                // The chosen date-time is stored as text in DATE_TIME_FORMAT_UTC
                                // and fed back through initialDateTime.
                                DeveloperPushDataType.DATE_TIME -> {
                                    DeveloperPushDataValueInputs.DateTime(initialDateTime = pair.value, onValueChange = {
                                        onChange(pair.copy(value = it.toString(DATE_TIME_FORMAT_UTC)))
                                    })
                                }
                                // Doubles stay as raw text inside a StringValue rather than a
                                // NumberValue.
                                DeveloperPushDataType.DOUBLE -> {
                                    DeveloperPushDataValueInputs.Double(value = pair.value ?: "", onValueChange = {
                                        onChange(pair.copy(value = it))
                                    })
                                }
                                else -> Unit
                            }
                        }
                        is DeveloperPushDataKeyValuePair.UnknownValue -> Unit
                    }
                }
            }
        }
    }
}

private const val DATE_FORMAT = "YYYY-MM-dd"

/**
 * The trailing 00 are not pattern letters, so the seconds are always written as the literal "00".
 * For example, 14:37:52 becomes "T14:37:00". The pattern has no zone designator, so the output
 * carries no offset.
 */
private const val DATE_TIME_FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:00"

/**
 * This one constant serves as both the key field's label and its placeholder.
 */
private const val KEY = "Key"
