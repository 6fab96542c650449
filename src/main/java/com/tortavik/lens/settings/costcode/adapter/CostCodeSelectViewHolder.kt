/*
 * Binds one cost-code row. It shows the job's jobFormat text and shows the check image only when
 * the row's job has the same id as the adapter's current job. Clicks go back to the adapter
 * through OnSelectCostCode with the row's position.
 */
package com.tortavik.lens.settings.costcode.adapter

import android.app.Application
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tortavik.lens.databinding.ListItemCurrentCostCodeLensBinding
import com.tortavik.lens.helpers.models.Job

class CostCodeSelectViewHolder(
    val binding: ListItemCurrentCostCodeLensBinding,
    application: Application,
    private val onSelectCostCode: OnSelectCostCode
) : RecyclerView.ViewHolder(binding.root) {
    private var costCode: Job? = null
    private val application: Context

    interface OnSelectCostCode {
        fun onSelect(costCode: Job?, position: Int)
    }

    fun setCostCode(costCode: Job?, currentCostCode: Job?) {
        this.costCode = costCode
        // With a null job nothing on the row is touched, so it keeps whatever an earlier bind set.
        if (this.costCode != null) {
            if (currentCostCode == null) {
                binding.selectedCostCodeImage.visibility = View.GONE
            } else {
                if (costCode!!.id == currentCostCode.id) {
                    binding.selectedCostCodeImage.visibility = View.VISIBLE
                } else {
                    binding.selectedCostCodeImage.visibility = View.GONE
                }
            }
            binding.txtName.text = costCode!!.jobFormat
        }
        val boundCostCode = this.costCode
        if (boundCostCode != null) {
            // adapterPosition is read when the click happens, not at bind time, so it follows
            // later moves of the row.
            binding.btnItem.setOnClickListener { onSelectCostCode.onSelect(boundCostCode, adapterPosition) }
        }
    }

    init {
        this.application = application
    }
}
