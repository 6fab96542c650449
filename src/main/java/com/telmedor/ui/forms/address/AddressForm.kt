/*
 * Compound address-entry view that inflates its layout into itself, keeps the chosen US state
 * apart from the text inputs, and recomputes one validity flag after every edit, dropdown pick or
 * date selection. The validity setter notifies its listener only when the flag flips. Changing
 * formType re-evaluates validity because PERMANENT also requires a valid date, the only input
 * shown just for that type. Street1 edits also go to doAfterStreet1TextChanged, except the single
 * programmatic change made by updateStreet1. displayErrorsIfNecessary shows required-field
 * messages independently of the validity flag.
 */
package com.telmedor.ui.forms.address

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import com.telmedor.ui.R
import com.telmedor.ui.databinding.FormAddressBinding
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.isValidUSZipCode
import com.telmedor.ui.extensions.nullIfEmpty
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.spinners.states.USState
import com.telmedor.ui.views.inputs.GustoDropdownAdapter

class AddressForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Setting the same type does nothing; a real change toggles the date input's visibility and
     * re-evaluates validity, since the date requirement depends on the type.
     */
    var formType: AddressFormType = AddressFormType.MAILING
        set(value) {
            if (field != value) {
                field = value
                refreshLayout()
                setFormValidity()
            }
        }
    var validityChangeListener: ((valid: Boolean) -> Unit)? = null

    var doAfterStreet1TextChanged: ((input: String) -> Unit)? = null

    /**
     * Starts false, so a form that is invalid on its first evaluation never notifies; the listener
     * hears only transitions.
     */
    var validity: Boolean = false
        private set(value) {
            if (field != value) {
                field = value
                validityChangeListener?.invoke(field)
            }
        }

    /**
     * Held here rather than read back from the dropdown; set by dropdown picks and populateWith,
     * and null means no state counts as chosen.
     */
    private var selectedState: USState? = null
    /**
     * One-shot flag consumed by the next street1 afterTextChanged call.
     */
    private var skipStreet1TextChanged: Boolean = false

    val binding: FormAddressBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.form_address, this, true)
        binding = FormAddressBinding.bind(this)
        // Each pick stores the state and re-evaluates validity.
        binding.inputState.setAdapter(
            GustoDropdownAdapter(context, USState.entries.toList()) {
                selectedState = it
                setFormValidity()
            }
        )

        setInputChangedListeners()
    }

    /**
     * The formType setter runs only on change, so the default MAILING layout with the date hidden,
     * and any earlier state selection, are applied here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshLayout()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only direct children are toggled.
        children.forEach { it.isEnabled = enabled }
    }

    fun setAddressAutoCompleteAdapter(adapter: AutoCompleteAdapter<*>) {
        binding.actvStreet1.setAdapter(adapter)
    }

    fun populateWith(address: AddressInfo) {
        // This setText is not suppressed, so doAfterStreet1TextChanged also receives the populated
        // street1.
        binding.actvStreet1.setText(address.street1)
        // A null street2, an unrecognized state or a missing date leaves the existing value in
        // place rather than clearing it.
        address.street2?.let { binding.inputStreet2.setText(it) }
        binding.inputCity.setText(address.city)
        binding.inputZip.setText(address.zip)

        // Select state in the dropdown if it exists
        USState.safeValueOf(address.state)?.let {
            selectedState = it
            binding.inputState.select(it)
        }

        // Set the date if exists
        val effectiveFrom = address.effectiveFrom
        effectiveFrom?.let {
            binding.inputDate.setDate(it)
        }

        dismissKeyBoard()
        setFormValidity()
    }

    /**
     * Sets street1 without running the street1 text-changed handling for this change,
     * and moves the cursor to the end.
     */
    fun updateStreet1(street1: String) {
        with(binding) {
            // Set before setText so the watcher skips both the callback and its own validity
            // update, which is why validity is recomputed explicitly below.
            skipStreet1TextChanged = true
            actvStreet1.setText(street1)
            actvStreet1.setSelection(street1.length)
            setFormValidity()
        }
    }

    /**
     * street2 becomes null when empty; state is the selected state's postal code, or an empty
     * string when none is chosen.
     */
    fun addressInfo(): AddressInfo = with(binding) {
        AddressInfo(
            street1 = actvStreet1.text.toString().trim(),
            street2 = inputStreet2.currentInput().nullIfEmpty(),
            city = inputCity.currentInput().trim(),
            state = selectedState?.postalCode.orEmpty(),
            zip = inputZip.currentInput(),
            effectiveFrom = inputDate.getSelectedDate()
        )
    }

    fun setStreet1Error(error: String?) {
        binding.tilStreet1.error = error
    }

    fun setStreet2Error(error: String?) {
        binding.inputStreet2.error = error
    }

    fun setZipError(error: String?) {
        binding.inputZip.error = error
    }

    fun setCityError(error: String?) {
        binding.inputCity.error = error
    }

    fun setDateError(error: String?) {
        binding.inputDate.error = error
    }

    fun dismissKeyBoard() {
        with(binding) {
            actvStreet1.dismissKeyboard()
            inputStreet2.dismissKeyboard()
            inputCity.dismissKeyboard()
            inputZip.dismissKeyboard()
        }
    }

    /**
     * Only street1, city, state and zip get messages here; street2 and date errors are left to
     * their setters. An empty zip reports required, while a non-empty one failing isValidUSZipCode
     * reports invalid.
     */
    fun displayErrorsIfNecessary() = with(binding) {
        val street1 = actvStreet1.text.toString().trim()
        val city = inputCity.currentInput().trim()
        val state = selectedState?.postalCode.orEmpty()
        val zip = inputZip.currentInput()

        tilStreet1.error = if (street1.isBlank()) {
            resources.getString(R.string.address_street_address_required)
        } else {
            null
        }

        inputCity.error = if (city.isBlank()) {
            resources.getString(R.string.address_city_required)
        } else {
            null
        }

        inputState.apply {
            if (state.isBlank()) {
                setError(resources.getString(R.string.address_state_required))
            } else {
                clearError()
            }
        }
        inputZip.error = when {
            zip.isBlank() -> {
                resources.getString(R.string.address_zip_code_required)
            }

            zip.isValidUSZipCode().not() -> {
                resources.getString(R.string.address_valid_zip_required)
            }

            else -> null
        }
    }

    private fun setInputChangedListeners() = with(binding) {
        // For isValid(), city counts as valid when it is non-blank.
        inputCity.validityCheck = { it.isNotBlank() }

        actvStreet1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Consumes the flag set by updateStreet1 and returns before both the validity
                // update and the callback.
                if (skipStreet1TextChanged) {
                    skipStreet1TextChanged = false
                    return
                }
                setFormValidity()
                doAfterStreet1TextChanged?.invoke(editable.toString())
            }
        })
        inputStreet2.textDidChangeListener = { setFormValidity() }
        inputZip.textDidChangeListener = { setFormValidity() }
        inputCity.textDidChangeListener = { setFormValidity() }
        inputDate.onDateSelectedListener = { setFormValidity() }
    }

    private fun refreshLayout() = with(binding) {
        selectedState?.let { inputState.select(it) }
        // The date input appears only for PERMANENT, matching the extra date check in isFormValid.
        inputDate.visible(formType == AddressFormType.PERMANENT)
    }

    private fun setFormValidity() {
        validity = isFormValid()
    }

    private fun isFormValid(): Boolean {
        // none { it.not() } is true only when every check passes; e.g. a blank street1 alone makes
        // the form invalid.
        val baseValidity = listOf(
            binding.actvStreet1.text.isNotBlank(),
            binding.inputStreet2.isValid(),
            binding.inputCity.isValid(),
            selectedState != null,
            binding.inputZip.isValid()
        ).none { it.not() }

        return when (formType) {
            AddressFormType.PERMANENT -> baseValidity && binding.inputDate.isValid()
            AddressFormType.MAILING -> baseValidity
        }
    }
}
