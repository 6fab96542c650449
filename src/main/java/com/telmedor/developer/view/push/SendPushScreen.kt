/*
 * Builds a developer screen for composing the data map of a test push notification, editing it as
 * a list of typed key/value rows, and sending it through TestNotificationViewModel. SendPushScreen
 * owns the mutable row list, the banner state and the persist flag, and passes them down to the
 * stateless SendPushContent as values plus callbacks. On entry, rows are rebuilt from the map
 * saved in developer options. On send, the rows are checked for key problems, flattened into a
 * map, saved or cleared in developer options, and handed to the view model, whose result later
 * replaces the banner.
 */
package com.telmedor.developer.view.push

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.select.card.SelectCard
import com.telmedor.compose.select.card.SelectCardStyleDefaults
import com.telmedor.compose.select.card.SelectCardType
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.developer.R
import com.telmedor.developer.developerOptions
import com.telmedor.developer.model.push.DeveloperPushDataKeyValuePair
import com.telmedor.developer.model.push.DeveloperPushDataType
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.auth.view.AnimatedVisibilityBanner

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.json.JSONObject

@Composable
fun SendPushScreen(viewModel: TestNotificationViewModel = viewModel(factory = TestNotificationViewModelFactory()), onBack: () -> Unit) {
    // The screen state is held in remember, so it lasts across recompositions but not after the
    // screen leaves composition. contextualAlert is the only banner slot, so each newer preview,
    // warning or send result replaces the one shown before.
    val context = LocalContext.current
    val developerOptions = remember { context.developerOptions() }
    val dataPairs = remember { mutableStateListOf<DeveloperPushDataKeyValuePair<*>>() }
    var contextualAlert by remember { mutableStateOf<AlertBannerConfiguration?>(null) }
    var persistData by remember { mutableStateOf(true) }
    // Runs once when the screen enters composition. It clears first, so the list holds only the
    // rows rebuilt from the saved map, and createDataPairs always leaves at least one row.
    LaunchedEffect(Unit) {
        dataPairs.clear()
        dataPairs.createDataPairs(developerOptions.testPushNotificationData.orEmpty())
    }
    val currentState = viewModel.testNotificationResult
    // Restarts whenever the result value changes. Success and error each get their own banner, and
    // any other value clears the banner, so a result that arrives after a send replaces the key
    // warning set by validate.
    LaunchedEffect(currentState.value) {
        contextualAlert = when (currentState.value) {
            is SuccessResource -> AlertBannerConfiguration(
                style = WorkmateAlertBannerStyle.SUCCESS,
                title = "Push sent",
                description = "Push notification sent successfully"
            )
            is ErrorResource -> AlertBannerConfiguration(
                style = WorkmateAlertBannerStyle.ERROR,
                title = "Push failed",
                description = "Push notification failed to send"
            )
            else -> null
        }
    }
    // Each callback changes state held here, and SendPushContent only reads the values it is
    // given.
    SendPushContent(
        dataPairs = dataPairs,
        contextualAlert = contextualAlert,
        persistData = persistData,
        onPersistDataChange = { persistData = it },
        onClearAlert = { contextualAlert = null },
        onPreviewJson = {
            val json = JSONObject(dataPairs.inputMap()).toString(4)
            contextualAlert = AlertBannerConfiguration(
                style = WorkmateAlertBannerStyle.INFO,
                title = "Data as JSON:",
                description = json
            )
        },
        onAddData = {
            dataPairs.add(DeveloperPushDataType.UNKNOWN.defaultKeyValuePair())
        },
        onUpdateData = { index, new -> dataPairs[index] = new },
        onRemoveData = {
            dataPairs.removeAt(it)
            if (dataPairs.isEmpty()) {
                // Keeps at least one editable row, so removing the last row leaves one blank
                // UNKNOWN row instead of an empty form.
                dataPairs.add(DeveloperPushDataType.UNKNOWN.defaultKeyValuePair())
            }
        },
        onSendPush = {
            dataPairs.validate(
                onPreviewJson = {
                    val json = JSONObject(dataPairs.inputMap()).toString(4)
                    contextualAlert = AlertBannerConfiguration(
                        style = WorkmateAlertBannerStyle.INFO,
                        title = "Data as JSON:",
                        description = json
                    )
                },
                onAlert = { contextualAlert = it }
            )
            val input = dataPairs.inputMap()
            developerOptions.testPushNotificationData = if (persistData) input else emptyMap()
            viewModel.sendTestNotification(input)
        },
        onBack = onBack
    )
}

/**
 * Stateless layout with no state of its own: every change goes through a callback, so the preview
 * below can drive it with plain values.
 */
@Composable
private fun SendPushContent(
    dataPairs: List<DeveloperPushDataKeyValuePair<*>>,
    contextualAlert: AlertBannerConfiguration?,
    persistData: Boolean,
    onPersistDataChange: (Boolean) -> Unit,
    onClearAlert: () -> Unit,
    onPreviewJson: () -> Unit,
    onAddData: () -> Unit,
    onUpdateData: (Int, DeveloperPushDataKeyValuePair<*>) -> Unit,
    onRemoveData: (Int) -> Unit,
    onSendPush: () -> Unit,
    onBack: () -> Unit
) {
    // Only the back icon is handled in the top bar; every other icon click is ignored.
    GustoTheme(palette = Palette.KALE) {
        Scaffold(
            topBar = {
                AppTopBar(
                    title = stringResource(R.string.profile_developer_options_send_push),
                    appTopBarColorsProvider = AppTopBarColors.Salt,
                    leadingTopBarIcon = AppTopBarIcon.TopBarIconBack,
                    onIconClick = { icon ->
                        when (icon) {
                            AppTopBarIcon.TopBarIconBack -> onBack()
                            else -> Unit
                        }
                    }
                )
            }
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopCenter) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(neutral0)
                        .padding(horizontal = mediumPadding())
                ) {
                    // The index passed to onUpdateData and onRemoveData is the row's position in
                    // dataPairs, so it matches the indexes used in SendPushScreen. Editing or
                    // removing a row clears the banner first, so a warning or JSON preview that no
                    // longer matches the data is not left on screen.
                    itemsIndexed(dataPairs) { index, pair ->
                        DeveloperPushDataPairInput(
                            pair = pair,
                            onChange = {
                                onClearAlert()
                                onUpdateData(index, it)
                            },
                            onRemove = {
                                onClearAlert()
                                onRemoveData(index)
                            }
                        )
                        Spacer(modifier = Modifier.height(largePadding()))
                    }
                    item {
                        // Preview and Persist each take half the row width through equal 0.5
                        // weights.
                        Row(horizontalArrangement = Arrangement.spacedBy(smallPadding()), verticalAlignment = Alignment.Top) {
                            TextButton(
                                modifier = Modifier.weight(0.5f),
                                text = "Preview",
                                iconLeading = Iconography.SHOW.id,
                                onClick = { onPreviewJson() }
                            )
                            // When Persist is off, the next send saves an empty map, so the next
                            // visit starts with one blank row.
                            SelectCard(
                                modifier = Modifier.weight(0.5f),
                                title = "Persist",
                                isSelected = persistData,
                                enabled = true,
                                style = SelectCardStyleDefaults.ON_LIGHT,
                                type = SelectCardType.CHECKBOX,
                                onSelect = onPersistDataChange
                            )
                        }
                        Spacer(modifier = Modifier.height(largePadding()))
                    }
                    item {
                        OutlinedButton(
                            text = "Add data",
                            startIcon = Iconography.CIRCLE_PLUS.id,
                            onClick = { onAddData() }
                        )
                    }
                    item {
                        FilledButton(
                            text = "Send push",
                            onClick = { onSendPush() }
                        )
                        Spacer(modifier = Modifier.height(largePadding()))
                    }
                }
                AnimatedVisibilityBanner(
                    modifier = Modifier.padding(horizontal = mediumPadding()),
                    showBanner = contextualAlert != null,
                    bannerConfiguration = contextualAlert,
                    onDismiss = onClearAlert
                )
            }
        }
    }
}

@Composable
@Preview
private fun SendPushContentPreview() {
    // A single STRING row is enough to render the list, the controls and the buttons.
    val dataPairs = listOf(
        DeveloperPushDataKeyValuePair.StringValue("title", "Test Push", DeveloperPushDataType.STRING)
    )
    SendPushContent(
        dataPairs = dataPairs,
        contextualAlert = null,
        persistData = true,
        onPersistDataChange = {},
        onClearAlert = {},
        onPreviewJson = {},
        onAddData = {},
        onUpdateData = { _, _ -> },
        onRemoveData = {},
        onSendPush = {},
        onBack = {}
    )
}

/**
 * Rows of UNKNOWN type are left out of both the sent map and validation, so a row still set to
 * UNKNOWN is silently ignored.
 */
private fun List<DeveloperPushDataKeyValuePair<*>>.dataWithKnownTypes(): List<DeveloperPushDataKeyValuePair<*>> =
    filterNot { it.type == DeveloperPushDataType.UNKNOWN }

/**
 * Rows whose value is null are also dropped. When two rows share a key, toMap keeps the later
 * row's value: rows "a"=1 then "a"=2 give {a=2}. A blank key is kept as an ordinary entry.
 */
private fun List<DeveloperPushDataKeyValuePair<*>>.inputMap(): Map<String, Any> =
    dataWithKnownTypes().mapNotNull { pair -> pair.value?.let { pair.key to it } }.toMap()

/**
 * Only warns and never blocks: the caller goes on to send whatever inputMap returns. When the keys
 * pass both checks, the banner is cleared with null.
 */
private fun List<DeveloperPushDataKeyValuePair<*>>.validate(
    onPreviewJson: () -> Unit,
    onAlert: (AlertBannerConfiguration?) -> Unit
) {
    val keysCleaned = this.dataWithKnownTypes()
    // An empty key is left out of the duplicate list, because hasEmptyKey reports it separately.
    // For the keys "a", "a" and "", duplicateKeys is {a}.
    val duplicateKeys = keysCleaned.groupBy { it.key }.filter { it.value.size > 1 && it.key.isNotEmpty() }.keys
    // isBlank treats whitespace-only keys as empty too, while the duplicate check above excludes
    // only the exact empty key.
    val hasEmptyKey = keysCleaned.any { it.key.isBlank() }
    if (duplicateKeys.isNotEmpty() || hasEmptyKey) {
        // Each problem adds its own line to the message, so a payload with both problems lists
        // both. Only the plain text of the annotated string is used.
        val message = buildAnnotatedString {
            append("Data does not looks quite right. Push sent anyways, but payload may not meet expectations")
            if (duplicateKeys.isNotEmpty()) {
                append("\nDuplicate keys: ")
                append(duplicateKeys.joinToString(", "))
            }
            if (hasEmptyKey) {
                append("\nEmpty keys present")
            }
        }.text
        // The warning's action reuses the caller's JSON preview, which replaces this warning with
        // an INFO banner showing the map that was actually sent.
        onAlert(
            AlertBannerConfiguration(
                style = WorkmateAlertBannerStyle.WARNING,
                title = "Invalid data keys",
                description = message,
                action = WorkmateAlertActionConfig("Preview JSON", null, "", onPreviewJson)
            )
        )
    } else {
        onAlert(null)
    }
}

/**
 * Appends to the receiver without clearing it, so the caller must clear it first to avoid
 * duplicate rows. Every entry in input becomes exactly one row, kept in the map's iteration order.
 */
private fun MutableList<DeveloperPushDataKeyValuePair<*>>.createDataPairs(input: Map<String, Any>) {
    input.forEach {
        val key = it.key
        val value = it.value
        when (value) {
            is Int -> add(DeveloperPushDataKeyValuePair.NumberValue(key, value))
            is String -> {
                // Infer the type of a string value from its key and content
                val type = if (key == "deepLinkDestination") {
                    // The key name alone decides DEEPLINK, whatever the content of the string.
                    DeveloperPushDataType.DEEPLINK
                } else if (value.toDoubleOrNull() != null) {
                    // The number check comes before the date checks, so a numeric string such as
                    // "42" becomes DOUBLE, not STRING.
                    DeveloperPushDataType.DOUBLE
                } else {
                    // Any string that LocalDate.parse accepts becomes DATE. A string that fails
                    // that parse but passes LocalDateTime.parse becomes DATE_TIME, and everything
                    // else falls back to STRING.
                    try {
                        LocalDate.parse(value)
                        DeveloperPushDataType.DATE
                    } catch (e: Exception) {
                        try {
                            LocalDateTime.parse(value)
                            DeveloperPushDataType.DATE_TIME
                        } catch (e1: Exception) {
                            DeveloperPushDataType.STRING
                        }
                    }
                }
                // The value stays the original string, and only the row type changes, so it is
                // sent back as a string.
                add(DeveloperPushDataKeyValuePair.StringValue(key, value, type))
            }
            is Boolean -> add(DeveloperPushDataKeyValuePair.BooleanValue(key, value))
            else -> add(DeveloperPushDataKeyValuePair.UnknownValue(key))
        }
    }
    // An empty saved map still yields one blank UNKNOWN row, so the list is never empty after this
    // call.
    if (isEmpty()) {
        add(DeveloperPushDataType.UNKNOWN.defaultKeyValuePair())
    }
}
