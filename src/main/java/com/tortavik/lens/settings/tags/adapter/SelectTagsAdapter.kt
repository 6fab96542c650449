/*
 * Shows tag names in a list that can be sorted and filtered, and toggles each name in a selection
 * set that the caller owns. The loaded tags are kept in mLoadedTags. Each change of data, filter
 * text or sort order runs filter(), which sorts them again, rebuilds the name list that rows are
 * indexed by, and refreshes every row. Clicks come back from the view holders through onSelect,
 * which edits mTags and reports the change to OnTagChange.
 */
package com.tortavik.lens.settings.tags.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.databinding.ListItemCurrentTagLensBinding
import com.tortavik.lens.helpers.models.Tag
import com.tortavik.lens.helpers.models.TagSort
import java.util.Collections
import java.util.LinkedList
import java.util.Locale

/**
 * mTags is the caller's set, changed here in place and read by each holder when it binds.
 */
class SelectTagsAdapter(
    private val mTags: MutableSet<String>,
    private val mOnTagChange: OnTagChange,
    private val mSingle: Boolean
): RecyclerView.Adapter<SelectTagsViewHolder>(),
    SelectTagsViewHolder.OnSelectTag{

    private val mLoadedTags = LinkedList<Tag>()
    private val mFilteredTags = LinkedList<String>()
    private var mFilter = ""
    private var mSort = TagSort.NAME

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTagsViewHolder {
        val binding = ListItemCurrentTagLensBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SelectTagsViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: SelectTagsViewHolder, position: Int) {
        // Positions index the filtered names, not mLoadedTags.
        val item = mFilteredTags.get(position)
        holder.setItem(item, mTags)
    }

    @Synchronized
    fun setValues(tags: Array<Tag>) {
        mLoadedTags.clear()
        mLoadedTags.addAll(tags.toList())
        filter()
    }

    @Synchronized
    private fun filter() {
        mFilteredTags.clear()
        Collections.sort(
            mLoadedTags,
            if(mSort == TagSort.NAME)
                TagsSorter.NAME_SORTER
            else
                TagsSorter.COUNT_SORTER
        )
        for(t in mLoadedTags) {
            // The match is a case-insensitive substring test because setFilter lowercases the
            // text; an empty filter keeps every tag.
            if(t.name!!.lowercase(Locale.getDefault()).contains(mFilter))
                mFilteredTags.add(t.name!!)
        }
        // A full refresh, since sorting and filtering can move any row.
        notifyDataSetChanged()
    }

    fun setFilter(text: CharSequence) {
        mFilter = text.toString().lowercase(Locale.getDefault())
        filter()
    }

    override fun onSelect(tag: String) {
        if(mTags.contains(tag)) {
            mTags.remove(tag)
            mOnTagChange.removeTag(tag)
        } else {
            // In single mode the old selection is removed and its rows refreshed before the new
            // tag is added; only addTag is reported to the listener for this click.
            if(mSingle) {
                for(t in mTags) {
                    val oldPos = mFilteredTags.indexOf(t)
                    mTags.remove(t)
                    notifyItemChanged(oldPos)
                }
            }
            mTags.add(tag)
            mOnTagChange.addTag(tag)
        }
    }

    fun setSort(sort: TagSort) {
        mSort = sort
        filter()
    }

    @Synchronized
    fun getTagId(tag: String): Int? {
        for(t in mLoadedTags) {
            if(t.name.equals(tag, ignoreCase = true))
                return t.id
        }
        return null
    }

    override fun getItemCount() = mFilteredTags.size
    /**
     * Returns -1 when the tag is filtered out or not loaded.
     */
    fun getPosition(tag: String): Int = mFilteredTags.indexOf(tag)

    /**
     * The new tag gets its place from the sort that filter() runs.
     */
    fun addTag(tag: Tag) {
        mLoadedTags.add(tag)
        filter()
    }

    interface OnTagChange {
        fun addTag(tag: String)
        fun removeTag(tag: String)
    }
}
