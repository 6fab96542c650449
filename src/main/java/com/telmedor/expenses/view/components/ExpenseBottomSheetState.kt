/*
 * Defines the bottom sheet presets used to edit an expense; each one pairs a title, an optional
 * CTA label, a result callback and a Compose body. Each preset holds its pending answer in a
 * MutableStateFlow, and its Content writes to that flow as the user types, picks or taps. Null
 * there stands for no usable answer yet. Input sheets for amount, decimal, text, date and a reject
 * or unapprove message convert raw input into a typed value, while list sheets for selection,
 * receipt mode and merchant store the tapped entry. The filter preset instead edits a private flow
 * and calls onComplete itself from its own buttons, and Content's isAnimationComplete flag lets
 * text sheets wait before focusing and opening the keyboard.
 */
package com.telmedor.expenses.view.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.expenses.R
import com.telmedor.expenses.model.ExpenseCategory
import com.telmedor.expenses.model.MerchantSelection
import com.telmedor.expenses.vm.MerchantPickerUiState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State for the expense bottom sheets
 *
 * - [Text]: Multi-line text input
 * - [CustomDecimal]: Decimal number input with custom postfix
 * - [Currency]: Currency amount input with currency symbol prefix
 * - [Date]: Date selection
 * - [Selection]: Selectable list with optional search
 * - [ExpenseAction]: Text input for rejecting or unapproving an expense
 * - [Filter]: Filter state for expense filtering
 * - [MerchantPicker]: Merchant selection
 * - [ReceiptInputMode]: Receipt input type selection (autofill vs manual)
 */
sealed interface ExpenseBottomSheetState<T> {
  /**
   * String resource for the sheet title; some presets fix it, others take it from the caller or
   * from an enum constant.
   */
  val titleRes: Int
  /**
   * Pending result of the sheet, rewritten by Content on every edit or tap; null means the input
   * is empty, invalid or nothing has been picked yet.
   */
  val valueState: MutableStateFlow<T?>

  /** Callback receiving the sheet's result */
  val onComplete: (T) -> Unit

  /** The CTA text resource. Null is used for presets that don't show a CTA button */
  val ctaRes: Int?

  /** Renders the bottom sheet content. */
  @Composable fun ColumnScope.Content(isAnimationComplete: Boolean)

  /** Currency input with prefix symbol */
  class Currency(
    value: Double?,
    override val onComplete: (Double?) -> Unit,
  ) : ExpenseBottomSheetState<Double?> {
    override val titleRes: Int = R.string.expenses_edit_expense_amount
    // Seeded with the caller's amount, which may be null when the expense has no amount yet.
    override val valueState = MutableStateFlow(value)

    /** The CTA text resource */
    override val ctaRes: Int = R.string.expenses_edit_expense_save

    @Composable
    override fun ColumnScope.Content(isAnimationComplete: Boolean) {
      // Takes the symbol from the default locale's currency; Currency.getInstance throws for a
      // locale it can't map, such as one without a country, and runCatching then falls back to
      // "$". It is looked up again on every recomposition.
      val currencySymbol =
        runCatching { java.util.Currency.getInstance(Locale.getDefault()).symbol }.getOrDefault("$")
      // Collected so the field redraws with whatever amount the flow holds at the moment.
      val currency by valueState.collectAsStateWithLifecycle()
      NumericInputField(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingToken.Base.S500.value),
        animationComplete = isAnimationComplete,
        value = currency,
        prefix = currencySymbol,
        minValue = 0.0,
        maxValue = 100_000.0,
        onValueChanged = { value, isValid ->
          valueState.value = if (isValid) value.toDoubleOrNull() else null
        },
      )
    }
  }

  /** Multi-line text input */
  class Text(
    override val titleRes: Int = R.string.expenses_edit_expense_description,
    override val ctaRes: Int = R.string.expenses_edit_expense_save,
    private val minLines: Int = 1,
    private val hint: String? = null,
    private val subtitle: String? = null,
    private val isOptional: Boolean = false,
    value: String?,
    override val onComplete: (String?) -> Unit,
  ) : ExpenseBottomSheetState<String?> {

    /**
     * Optional fields keep an empty string as a real answer, while required ones turn blank input
     * into null. For example, isOptional=false with "  " starts as null, and isOptional=true with
     * null starts as "".
     */
    override val valueState: MutableStateFlow<String?> =
      MutableStateFlow(
        if (isOptional) value ?: "" else if (value.isNullOrBlank()) null else value
      )

    companion object {
      // Caps the field's height at five lines; the constructor's minLines sets the lower bound.
      const val MAX_INPUT_LINES = 5
    }

    @Composable
    override fun ColumnScope.Content(isAnimationComplete: Boolean) {

      // Local editing buffer seeded once from the flow; because it is remembered, later outside
      // writes to valueState do not refresh it. A null value shows as empty text.
      val text = remember { mutableStateOf(valueState.value ?: "") }
      val keyboardController = LocalSoftwareKeyboardController.current
      val focusRequester = remember { FocusRequester() }

      // Focus and the keyboard wait until the sheet's entry animation has finished; the effect
      // restarts whenever the flag changes but acts only when it is true.
      LaunchedEffect(isAnimationComplete) {
        if (isAnimationComplete) {
          focusRequester.requestFocus()
          keyboardController?.show()
        }
      }

      Column(modifier = Modifier.padding(horizontal = SpacingToken.Base.S500.value)) {
        // The subtitle line is drawn above the input only when one was passed in.
        subtitle?.let { subtitle ->
          ExpenseText(
            text = subtitle,
            style = withColor(style = Typeface.size100, color = neutral1200),
            modifier = Modifier.padding(bottom = SpacingToken.Base.S400.value),
          )
        }
        // Each edit updates both the visible buffer and the pending value; for a required field,
        // blank text such as " " stores null while the buffer still shows the space.
        BasicTextField(
          modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
          value = text.value,
          onValueChange = { newValue ->
            text.value = newValue
            valueState.value = if (!isOptional && newValue.isBlank()) null else newValue
          },
          textStyle = withColor(Typeface.size100, neutral1900),
          singleLine = false,
          minLines = minLines,
          maxLines = MAX_INPUT_LINES,
          decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.TopStart) {
              // The hint appears only on a truly empty buffer, so whitespace alone hides it; the
              // Box places it at top start, where typed text begins.
              if (text.value.isEmpty() && hint != null) {
                ExpenseText(text = hint, style = withColor(Typeface.size100, neutral1200))
              }
              innerTextField()
            }
          },
        )
      }
    }
  }

  /** Decimal input with a postfix */
  class CustomDecimal(
    override val titleRes: Int,
    @StringRes private val postfixRes: Int,
    value: Double?,
    override val onComplete: (Double?) -> Unit,
  ) : ExpenseBottomSheetState<Double?> {
    /**
     * Seeded from the caller and may be null.
     */
    override val valueState: MutableStateFlow<Double?> = MutableStateFlow(value)

    /** The CTA text resource */
    override val ctaRes: Int = R.string.expenses_edit_expense_save

    @Composable
    override fun ColumnScope.Content(isAnimationComplete: Boolean) {
      val value by valueState.collectAsStateWithLifecycle()
      // Unlike Currency, no minValue or maxValue is passed here; input that the field marks
      // invalid, or that cannot be parsed, sets the pending value to null.
      NumericInputField(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingToken.Base.S500.value),
        animationComplete = isAnimationComplete,
        value = value,
        postfix = stringResource(postfixRes),
        onValueChanged = { it, isValid ->
          valueState.value = if (isValid) it.toDoubleOrNull() else null
        },
      )
    }
  }

  /** Date selection */
  class Date(
    value: LocalDate?,
    private val minDate: LocalDate? = null,
    private val maxDate: LocalDate? = LocalDate.now(),
    override val onComplete: (LocalDate?) -> Unit,
  ) : ExpenseBottomSheetState<LocalDate?> {
    override val titleRes: Int = R.string.expenses_edit_expense_date
    /**
     * A null date is replaced by today so the picker opens with a day already selected.
     */
    override val valueState: MutableStateFlow<LocalDate?> =
      MutableStateFlow(value ?: LocalDate.now())

    /** The CTA text resource */
    override val ctaRes: Int = R.string.expenses_edit_expense_save

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ColumnScope.Content(isAnimationComplete: Boolean) {
      // Only dates between minDate and maxDate (when set) can be picked
      val selectableDates = remember(minDate, maxDate) {
        // Tells the picker which days and years are enabled; it is remembered and rebuilt only
        // when minDate or maxDate changes.
        object : SelectableDates {
          override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            // Converts in UTC so it matches how the picker encodes each day.
            val date = utcTimeMillis.toLocalDate()
            // Both bounds are inclusive, since the negated isBefore and isAfter keep a date equal
            // to minDate or maxDate selectable; a null bound leaves that side open.
            val afterMin = minDate == null || !date.isBefore(minDate)
            val beforeMax = maxDate == null || !date.isAfter(maxDate)
            return afterMin && beforeMax
          }

          /**
           * Narrows the year list to the years of the bounds, and a missing bound falls back to
           * Int.MIN_VALUE or Int.MAX_VALUE. With minDate null and maxDate in year Y, every year up
           * to Y stays selectable.
           */
          override fun isSelectableYear(year: Int) =
            (minDate?.year ?: Int.MIN_VALUE) <= year && year <= (maxDate?.year ?: Int.MAX_VALUE)
        }
      }

      val value by valueState.collectAsStateWithLifecycle()
      // The initial selection is read only on first composition, so later writes to the flow do
      // not move the picker.
      val datePickerState =
        rememberDatePickerState(
          initialSelectedDateMillis = value?.toEpochMillis(),
          initialDisplayMode = DisplayMode.Picker,
          selectableDates = selectableDates,
        )

      // Read here so the effect below restarts each time the user picks a different day.
      val dateMillis = datePickerState.selectedDateMillis

      LaunchedEffect(dateMillis) {
        // Copies the picker's selection back into the pending value, giving null if the picker
        // holds no selection.
        valueState.value = datePickerState.selectedDateMillis?.toLocalDate()
      }

      // Title, headline and mode toggle are switched off so only the calendar grid renders, with
      // every color mapped to theme tokens.
      DatePicker(
        state = datePickerState,
        colors =
          DatePickerDefaults.colors(
            containerColor = neutral0,
            titleContentColor = neutral1900,
            headlineContentColor = neutral1900,
            weekdayContentColor = neutral1200,
            subheadContentColor = neutral1900,
            yearContentColor = neutral1900,
            currentYearContentColor = brand800,
            selectedYearContentColor = neutral0,
            selectedYearContainerColor = brand800,
            dayContentColor = neutral1900,
            disabledDayContentColor = neutral1200.copy(alpha = 0.4f),
            selectedDayContentColor = neutral0,
            disabledSelectedDayContentColor = neutral0,
            selectedDayContainerColor = brand800,
            disabledSelectedDayContainerColor = brand800.copy(alpha = 0.5f),
            todayContentColor = brand800,
            todayDateBorderColor = brand800,
            dividerColor = neutral1200,
            navigationContentColor = brand800,
          ),
        title = null,
        headline = null,
        showModeToggle = false,
      )
    }

    /**
     * Uses midnight in UTC, the form the picker uses for a day, so converting there and back with
     * toLocalDate returns the same date.
     */
    private fun LocalDate.toEpochMillis() =
      this.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    /**
     * Inverse of toEpochMillis; any millis inside one UTC day map to that day whatever the
     * device's time zone.
     */
    private fun Long.toLocalDate() = Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC).toLocalDate()
  }

  /**
   * Filter sheet that edits a working copy of the current filter and reports it through its own
   * apply and clear buttons rather than a CTA.
   */
  class Filter(
    initialFilterState: ExpenseFilterState,
    private val categories: List<ExpenseCategory>,
    override val onComplete: (ExpenseFilterState?) -> Unit,
  ) : ExpenseBottomSheetState<ExpenseFilterState?> {
    override val ctaRes: Int? = null // Filter content has built-in buttons
    override val titleRes: Int = R.string.expenses_filter
    /**
     * Never written in this class; the filter result travels to the caller only through
     * onComplete.
     */
    override val valueState: MutableStateFlow<ExpenseFilterState?> = MutableStateFlow(null)

    // Filter state being edited, initialized with the existing filter
    private val filterFlow = MutableStateFlow(initialFilterState)

    @Composable
    override fun ColumnScope.Content(isAnimationComplete: Boolean) {
      val filterState by filterFlow.collectAsStateWithLifecycle()

      Column(modifier = Modifier.padding(horizontal = SpacingToken.Base.S500.value)) {
        // onFilterChanged only stores edits locally, and nothing reaches the caller until apply or
        // clear. Clear resets to a default ExpenseFilterState and completes with it at once, so
        // clearing also applies.
        ExpenseFilterContent(
          filterState = filterState,
          categories = categories,
          onFilterChanged = { newState -> filterFlow.value = newState },
          onClearAll = {
            filterFlow.value = ExpenseFilterState()
            onComplete(filterFlow.value)
          },
          onApply = { onComplete(filterFlow.value) },
        )
      }
    }
  }

  /** Receipt input mode - choose between camera autofill or manual entry */
  class ReceiptInputMode(
    override val titleRes: Int,
    override val onComplete: (ReceiptInputType?) -> Unit,
  ) : ExpenseBottomSheetState<ReceiptInputType?> {
    override val ctaRes: Int? = null // List items act as buttons
    /**
     * Starts null and is set when a row is tapped.
     */
    override val valueState: MutableStateFlow<ReceiptInputType?> =
      MutableStateFlow<ReceiptInputType?>(null)

    @Composable
    override fun ColumnScope.Content(isAnimationComplete: Boolean) {
      Column(modifier = Modifier.padding(horizontal = SpacingToken.Base.S500.value)) {
        // One row per enum constant, in declaration order.
        ReceiptInputType.entries.forEachIndexed { index, receiptInputType ->
          Row(
            modifier =
              Modifier.fillMaxWidth()
                .clickable { valueState.value = receiptInputType }
                .padding(vertical = SpacingToken.Base.S300.value),
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            Icon(
              painter = painterResource(id = receiptInputType.iconRes),
              contentDescription = null,
              modifier =
                Modifier.size(
                  dimensionResource(id = R.dimen.expenses_receipt_bottom_sheet_leading_icon_size)
                ),
              tint = neutral1900,
            )
            ExpenseText(
              modifier = Modifier.weight(1f),
              text = stringResource(id = receiptInputType.labelRes),
              style =
                withColor(
                  style = Typeface.size100.copy(fontWeight = FontWeight.Normal),
                  color = neutral1900,
                ),
            )
            Icon(
              painter = painterResource(id = R.drawable.ic_expense_caret_right),
              contentDescription = null,
              modifier =
                Modifier.size(
                  dimensionResource(id = R.dimen.expenses_receipt_bottom_sheet_trailing_icon_size)
                ),
              tint = brand800,
            )
          }
          // Draws a divider only between rows: with the two current entries, index 0 gets one and
          // index 1 does not.
          if (index < ReceiptInputType.entries.size - 1) {
            HorizontalDivider(color = neutral300)
          }
        }
      }
    }
  }

  /**
   * Enum for receipt input types
   *
   * @property iconRes The icon resource ID for the option
   * @property labelRes The string resource ID for the label
   */
  enum class ReceiptInputType(val iconRes: Int, val labelRes: Int) {
    AutofillFromReceipt(
      iconRes = R.drawable.ic_camera,
      labelRes = R.string.expenses_edit_expense_autofill,
    ),
    EnterManually(
      iconRes = R.drawable.ic_keyboard,
      labelRes = R.string.expenses_edit_expense_manual,
    ),
  }

  /**
   * A generic data class for items displayed in a selection list
   *
   * @property id Unique identifier for the item
   * @property label The label will be searched for within the search bar text
   * @property iconRes Optional icon resource ID for the item
   */
  data class SelectionItem(val id: String, val label: String, @DrawableRes val iconRes: Int? = null)

  /**
   * List sheet in which tapping a row stores that item as the pending value.
   */
  class Selection(
    @StringRes override val titleRes: Int,
    private val items: List<SelectionItem>,
    private val searchable: Boolean = false,
    private val footerLines: List<String> = emptyList(),
    override val onComplete: (SelectionItem?) -> Unit,
  ) : ExpenseBottomSheetState<SelectionItem?> {

    override val ctaRes: Int? = null // List items act as buttons
    override val valueState: MutableStateFlow<SelectionItem?> =
      MutableStateFlow<SelectionItem?>(null)

    @Composable
    override fun ColumnScope.Content(isAnimationComplete: Boolean) {
      // The search text lives only in this composition and starts empty again whenever Content
      // re-enters it.
      var searchQuery by remember { mutableStateOf("") }

      // Recomputed only when the query or the item list changes. A blank query keeps every item;
      // otherwise labels are matched by case-insensitive substring, so "cof" keeps both "Coffee"
      // and "Iced coffee".
      val filteredItems =
        remember(searchQuery, items) {
          if (searchQuery.isBlank()) {
            items
          } else {
            items.filter { it.label.contains(searchQuery, ignoreCase = true) }
          }
        }

      Column(modifier = Modifier.padding(horizontal = SpacingToken.Base.S500.value)) {
        // Without a search bar searchQuery stays "", so the full list is always shown.
        if (searchable) {
          ExpensesSearchBar(
            modifier =
              Modifier.fillMaxWidth().padding(bottom = SpacingToken.Base.S300.value),
            value = searchQuery,
            onValueChange = { searchQuery = it },
            onClear = { searchQuery = "" },
          )
        }

        // Taken from the filtered list so the divider is dropped under whichever row is last after
        // filtering.
        val lastItemId = filteredItems.lastOrNull()?.id
        LazyColumn(
          modifier = Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        ) {
          // Rows are keyed by id, and LazyColumn requires keys to be unique, so ids in items must
          // not repeat.
          items(filteredItems, key = { it.id }) { item ->
            SelectionRow(item, isLastItem = item.id == lastItemId) { valueState.value = item }
          }
        }

        // Footer text is drawn below the list only when there are lines to show.
        if (footerLines.isNotEmpty()) {
          Column(
            modifier = Modifier.padding(top = SpacingToken.Base.S300.value),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S50.value),
          ) {
            footerLines.forEach { line ->
              ExpenseText(
                text = line,
                style = withColor(Typeface.size50, neutral1200),
              )
            }
          }
        }
      }
    }

    @Composable
    internal fun SelectionRow(item: SelectionItem, isLastItem: Boolean = false, onClick: () -> Unit) {
      // The whole column is the tap target, including the divider area below the row.
      Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
          modifier = Modifier.padding(vertical = SpacingToken.Base.S300.value),
          horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // The icon slot exists only when iconRes is set, so rows without an icon start their
          // label at the left edge.
          item.iconRes?.let { iconRes ->
            Icon(
              painter = painterResource(id = iconRes),
              contentDescription = null,
              modifier = Modifier.size(24.dp),
              tint = neutral1900,
            )
          }

          ExpenseText(
            text = item.label,
            style = withColor(Typeface.size100.copy(fontWeight = FontWeight.Medium), neutral1900),
          )
        }
        // The divider is left off the last row so the list does not end with a line.
        if (!isLastItem) {
          HorizontalDivider(color = neutral300)
        }
      }
    }
  }

  /** Text input for rejecting or unapproving an expense */
  class ExpenseAction(
    private val actionType: ExpenseActionType,
    private val teamMemberName: String?,
    override val onComplete: (String?) -> Unit,
  ) : ExpenseBottomSheetState<String?> {
    /**
     * Title and CTA come from the action type, so Reject and Unapprove differ only through their
     * enum constants.
     */
    override val titleRes: Int = actionType.titleRes
    override val ctaRes: Int = actionType.ctaRes
    /**
     * Starts null, so the sheet always opens with no message regardless of any earlier one.
     */
    override val valueState: MutableStateFlow<String?> = MutableStateFlow(null)

    companion object {
      private const val MAX_INPUT_LINES = 8
    }

    @Composable
    override fun ColumnScope.Content(isAnimationComplete: Boolean) {
      val keyboardController = LocalSoftwareKeyboardController.current
      val focusRequester = remember { FocusRequester() }
      val interactionSource = remember { MutableInteractionSource() }
      val focusManager = LocalFocusManager.current
      val isFocused by interactionSource.collectIsFocusedAsState()

      // Local helper called by the Done key action to drop focus and hide the keyboard together.
      fun clearFocus() {
        focusManager.clearFocus()
        keyboardController?.hide()
      }

      // Shows the keyboard again whenever the field regains focus, for example a tap after Done
      // has hidden it.
      LaunchedEffect(isFocused) {
        if (isFocused) {
          keyboardController?.show()
        }
      }

      LaunchedEffect(isAnimationComplete) {
        if (isAnimationComplete) {
          focusRequester.requestFocus()
          keyboardController?.show()
        }
      }

      // The buffer starts empty whenever Content enters composition.
      var text by remember { mutableStateOf("") }

      Column(modifier = Modifier.padding(horizontal = SpacingToken.Base.S500.value)) {
        // teamMemberName is passed as the format argument of the message; null becomes an empty
        // string.
        ExpenseText(
          modifier = Modifier.padding(bottom = SpacingToken.Base.S400.value),
          text = stringResource(actionType.messageRes, teamMemberName ?: ""),
          style = withColor(style = Typeface.size100, color = neutral1200),
        )
        // Done clears focus instead of inserting a newline, and blank input is stored as null. The
        // interactionSource passed here is what feeds isFocused above.
        BasicTextField(
          modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
          value = text,
          textStyle = withColor(Typeface.size100, neutral1900),
          keyboardOptions =
            KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
          keyboardActions = KeyboardActions(onDone = { clearFocus() }),
          onValueChange = { newValue ->
            text = newValue
            valueState.value = if (newValue.isBlank()) null else newValue
          },
          singleLine = false,
          maxLines = MAX_INPUT_LINES,
          interactionSource = interactionSource,
        )
      }
    }
  }

  /**
   * Actions on an expense that ask for a message
   *
   * @property titleRes The string resource ID for the sheet title
   * @property messageRes The string resource ID for the message above the input
   * @property ctaRes The string resource ID for the CTA
   */
  enum class ExpenseActionType(val titleRes: Int, val messageRes: Int, val ctaRes: Int) {
    Reject(
      titleRes = R.string.expenses_edit_expense_reject_expense_title,
      messageRes = R.string.expenses_edit_expense_reject_expense_message,
      ctaRes = R.string.expenses_edit_expense_reject_expense_cta,
    ),
    Unapprove(
      titleRes = R.string.expenses_edit_expense_unapprove_expense_title,
      messageRes = R.string.expenses_edit_expense_unapprove_expense_message,
      ctaRes = R.string.expenses_edit_expense_unapprove_expense_cta,
    ),
  }

  /**
   * Merchant picker. [query] supplies the current search text; [onQueryChange] reports edits to
   * it; [pickerState] drives the picker body.
   */
  class MerchantPicker(
    private val query: () -> String,
    private val pickerState: () -> MerchantPickerUiState,
    private val onQueryChange: (String) -> Unit,
    override val onComplete: (MerchantSelection?) -> Unit,
  ) : ExpenseBottomSheetState<MerchantSelection?> {
    override val titleRes: Int = R.string.expenses_edit_expense_merchant
    override val valueState: MutableStateFlow<MerchantSelection?> = MutableStateFlow(null)
    override val ctaRes: Int? = null

    @Composable
    override fun ColumnScope.Content(isAnimationComplete: Boolean) {
      // query and pickerState are invoked during composition, so any Compose state they read is
      // tracked here and changes to it recompose the body. A picked known merchant is wrapped in
      // Known, and a typed name in Custom.
      MerchantPickerBody(
        query = query(),
        state = pickerState(),
        onQueryChange = onQueryChange,
        onMerchantSelected = { merchant -> valueState.value = MerchantSelection.Known(merchant) },
        onCustomMerchantSelected = { name -> valueState.value = MerchantSelection.Custom(name) },
      )
    }
  }
}
