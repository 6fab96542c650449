/*
 * Backs a RecyclerView list of Job cost codes that the user can filter by name, sort and pick one
 * from. setData, setSort and setFilter each rebuild the visible list through filter(), which sorts
 * the full list in place and then copies the matching jobs into a second list that drives binding
 * and item count. Row clicks come back from each CostCodeSelectViewHolder through onSelect.
 * onSelect toggles the current selection, reports it to the OnCostCodeSelectAction callback and
 * redraws every row, so only the chosen job shows its check mark.
 */
package com.tortavik.lens.settings.costcode.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortavik.lens.databinding.ListItemCurrentCostCodeLensBinding
import com.tortavik.lens.helpers.models.Job

import java.util.Collections
import java.util.LinkedList
import java.util.Locale

class CostCodeSelectAdapter(
    private val mApplication: Application,
    private val mOnCostCodeSelectAction: OnCostCodeSelectAction
) : RecyclerView.Adapter<CostCodeSelectViewHolder>(),
    CostCodeSelectViewHolder.OnSelectCostCode {
    /**
     * Holds the full set given to setData; its order changes every time filter() sorts it.
     */
    private val mCostCodes: MutableList<Job> = ArrayList()
    /**
     * Holds only the jobs that pass the filter, in sorted order; positions in the list refer to
     * this list.
     */
    private val mFilteredCostCodes: MutableList<Job> = LinkedList()
    private var mFilter: String = ""
    private var mSort = CostCodeSorter.Sort.NAME
    private var mCurrentCostCode: Job? = null

    interface OnCostCodeSelectAction {
        fun onSelect(job: Job?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CostCodeSelectViewHolder {
        return CostCodeSelectViewHolder(
            ListItemCurrentCostCodeLensBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mApplication,
            this
        )
    }

    override fun onBindViewHolder(holder: CostCodeSelectViewHolder, position: Int) {
        holder.setCostCode(mFilteredCostCodes[position], mCurrentCostCode)
    }

    override fun getItemCount(): Int {
        return mFilteredCostCodes.size
    }

    fun setData(costCodes: Array<Job>) {
        mCostCodes.clear()
        mCostCodes.addAll(costCodes)
        filter()
    }

    fun getPaymentByPosition(position: Int): Job {
        // Positions inside the filtered list resolve there; any position past its end indexes the
        // full sorted list instead.
        return if (position < mFilteredCostCodes.size) mFilteredCostCodes[position] else mCostCodes[position]
    }

    fun setSort(sort: CostCodeSorter.Sort) {
        mSort = sort
        filter()
    }

    fun setCurrent(currentJob: Job?) {
        // Only stores the job; rows show the new selection at their next bind, because no change
        // is notified here.
        mCurrentCostCode = currentJob
    }

    @Synchronized
    private fun filter() {
        mFilteredCostCodes.clear()
        when (mSort) {
            // Sorting happens in place on the full list, so the filtered list built below inherits
            // this order.
            CostCodeSorter.Sort.RECEIPTS_COUNT -> Collections.sort(mCostCodes, CostCodeSorter.COUNT_SORTER)
            CostCodeSorter.Sort.NAME -> Collections.sort(mCostCodes, CostCodeSorter.NAME_SORTER)
        }
        for (job in mCostCodes) {
            // Case-insensitive substring test in the default locale, matching how setFilter
            // lowercases the text; a null name throws.
            if (job.name!!.lowercase(Locale.getDefault()).contains(mFilter)) {
                mFilteredCostCodes.add(job)
            }
        }
        notifyDataSetChanged()
    }

    fun setFilter(text: CharSequence) {
        mFilter = text.toString().lowercase(Locale.getDefault())
        filter()
    }

    override fun onSelect(costCode: Job?, position: Int) {
        // Selecting the already selected cost code clears the selection
        if (mCurrentCostCode != null && mCurrentCostCode!!.id == costCode!!.id) {
            mCurrentCostCode = null
            mOnCostCodeSelectAction.onSelect(null)
        } else {
            mCurrentCostCode = costCode
            mOnCostCodeSelectAction.onSelect(costCode)
        }
        // A full refresh is needed so the previously checked row loses its mark as well as the new
        // row gaining one.
        notifyDataSetChanged()
    }

    fun removeCostCode(job: Job) {
        // The job is found by equality. Its removal is animated at its old filtered index, and it
        // is then dropped from the full list so a later filter() does not bring it back.
        if (mFilteredCostCodes.contains(job)) {
            val position = mFilteredCostCodes.indexOf(job)
            mFilteredCostCodes.remove(job)
            notifyItemRemoved(position)
        }
        mCostCodes.remove(job)
    }
}
