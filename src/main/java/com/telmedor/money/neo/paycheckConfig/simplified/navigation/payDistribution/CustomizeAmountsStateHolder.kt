package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.directDeposit.model.PercentageInputField
import com.telmedor.money.banking.directDeposit.model.WholePercent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Holds the Gusto / external percentage inputs and the committed external percentage.
 */
class CustomizeAmountsStateHolder(
    private val scope: CoroutineScope,
) {

    private val _gustoPercentInput = MutableStateFlow("")

    /** Raw user input for the Gusto percentage field. */
    val gustoPercentInput: StateFlow<String> = _gustoPercentInput.asStateFlow()

    private val _externalPercentInput = MutableStateFlow("")

    /** Raw user input for the external account percentage field. */
    val externalPercentInput: StateFlow<String> = _externalPercentInput.asStateFlow()

    private val _userInteracted = MutableStateFlow(false)

    /** True once the user has typed at least one digit into either field. */
    val userInteracted: StateFlow<Boolean> = _userInteracted.asStateFlow()

    /** Tracks which field the user last interacted with to gate the auto-complement trigger. */
    private val _lastUserTypedField = MutableStateFlow<PercentageInputField?>(null)

    /** The committed external percentage. */
    private val _committedExternalPercent = MutableStateFlow<WholePercent?>(null)

    /** Null until an external percentage has been committed. */
    val committedExternalPercent: StateFlow<WholePercent?> = _committedExternalPercent.asStateFlow()

    /**
     * Combined snapshot of both input flows plus [userInteracted].
     */
    val state: StateFlow<Snapshot> = combine(
        _gustoPercentInput,
        _externalPercentInput,
        _userInteracted,
    ) { gustoPct, externalPct, interacted ->
        Snapshot(gustoPct, externalPct, interacted)
    }.stateIn(scope, SharingStarted.Eagerly, Snapshot("", "", false))

    init {
        // Auto-complement: when the user edits one field, fill the other with (100 - value).
        collectAutoComplement(
            source = _gustoPercentInput,
            target = _externalPercentInput,
            sourceField = PercentageInputField.GUSTO,
        )
        collectAutoComplement(
            source = _externalPercentInput,
            target = _gustoPercentInput,
            sourceField = PercentageInputField.EXTERNAL,
        )
    }

    private fun collectAutoComplement(
        source: MutableStateFlow<String>,
        target: MutableStateFlow<String>,
        sourceField: PercentageInputField,
    ) {
        scope.launch {
            // drop(1) skips the value the StateFlow holds at collection start, so nothing is
            // filled in on creation. Debounce waits 500 ms after the last change, so typing "7"
            // then "75" quickly fills the other field once, with "25".
            source
                .drop(1)
                .debounce(AUTO_COMPLEMENT_DEBOUNCE_MS.toDuration(DurationUnit.MILLISECONDS))
                .collect { typed ->
                    if (_lastUserTypedField.value != sourceField) return@collect

                    // Empty text, and digit strings too long for an Int, give null and are
                    // skipped.
                    val value = typed.toIntOrNull() ?: return@collect
                    // Only 0..100 gets a complement: "30" fills "70", while "150" leaves the other
                    // field as it is.
                    if (value < 0 || value > 100) return@collect

                    val complement = (100 - value).toString()
                    if (target.value != complement) {
                        target.value = complement
                    }
                }
        }
    }

    /** True once an external percentage has been committed. */
    val hasCommittedSplit: Boolean get() = _committedExternalPercent.value != null

    /**
     * Updates the Gusto percentage input, stripping non-digit characters.
     */
    fun onGustoPercentInputChanged(text: String) {
        // Dropping non-digits turns "-5" into "5" and "12.5" into "125", which the complement step
        // then ignores as out of range.
        val filtered = text.filter { it.isDigit() }
        _gustoPercentInput.value = filtered
        // Only the collector for this field passes its gate, so the complement it writes into the
        // other field is not mirrored back.
        _lastUserTypedField.value = PercentageInputField.GUSTO
        // Clearing the field never resets the flag; only resetForReentry does.
        if (filtered.isNotEmpty()) _userInteracted.value = true
    }

    /**
     * Updates the external percentage input, stripping non-digit characters.
     */
    fun onExternalPercentInputChanged(text: String) {
        val filtered = text.filter { it.isDigit() }
        _externalPercentInput.value = filtered
        _lastUserTypedField.value = PercentageInputField.EXTERNAL
        if (filtered.isNotEmpty()) _userInteracted.value = true
    }

    /**
     * Clears both percentage inputs and the interaction flag.
     */
    fun resetForReentry() {
        // Empty strings do not parse as numbers, so the collectors leave both fields empty. The
        // committed percentage is kept.
        _gustoPercentInput.value = ""
        _externalPercentInput.value = ""
        _userInteracted.value = false
    }

    /**
     * Commits the external percentage and seeds both percentage fields from the given split.
     */
    fun commitSelection(
        gustoPercent: WholePercent,
        externalPercent: WholePercent,
    ) {
        _committedExternalPercent.value = externalPercent
        // These writes leave the last typed field unchanged. After the debounce, that field's
        // collector may still overwrite the other field with its complement.
        _gustoPercentInput.value = gustoPercent.rawValue.toString()
        _externalPercentInput.value = externalPercent.rawValue.toString()
    }

    /**
     * Stores the committed external percentage.
     */
    fun commitExternalPercent(externalPercent: WholePercent) {
        _committedExternalPercent.value = externalPercent
    }

    /** Point-in-time snapshot of both percentage inputs. */
    data class Snapshot(
        val gustoPercentInput: String,
        val externalPercentInput: String,
        val userInteracted: Boolean,
    )

    companion object {
        private const val AUTO_COMPLEMENT_DEBOUNCE_MS = 500L
    }
}
