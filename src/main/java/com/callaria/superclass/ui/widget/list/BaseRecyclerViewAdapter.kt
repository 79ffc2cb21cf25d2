package com.callaria.superclass.ui.widget.list

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a list of [T] that a [SimplePullRecyclerView] fills: [setData] replaces the list
 * on a refresh, [addData] appends a further page.
 */
abstract class BaseRecyclerViewAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected val items = mutableListOf<T>()

    fun setData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size
}
