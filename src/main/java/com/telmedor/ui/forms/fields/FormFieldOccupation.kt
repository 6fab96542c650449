/*
 * Wraps a dropdown of occupation codes and an info button, both from a layout that is inflated and
 * attached to this view when it is built. Callers supply the list and a selection callback through
 * setOccupations, can preselect an entry, and wire up or toggle the info button separately.
 */
package com.telmedor.ui.forms.fields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.databinding.FormFieldOccupationBinding
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.views.inputs.GustoDropdownAdapter

class FormFieldOccupation constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = FormFieldOccupationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call installs a new adapter, replacing any earlier list and callback.
     */
    fun setOccupations(occupations: List<OccupationCode>, onOccupationSelected: (OccupationCode) -> Unit) {
        binding.idOccupation.setAdapter(
            GustoDropdownAdapter<OccupationCode>(context, occupations) { onOccupationSelected(it) },
        )
    }

    fun selectOccupation(occupation: OccupationCode) = binding.idOccupation.select(occupation)

    fun setInfoButtonClickListener(clickListener: () -> Unit) = binding.ibOccupation.setOnClickListener { clickListener() }

    fun showInfoButton(show: Boolean) = binding.ibOccupation.visible(show)
}
