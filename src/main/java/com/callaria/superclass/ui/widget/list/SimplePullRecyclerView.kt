/*
 * Wraps a RecyclerView in a SmartRefreshLayout and remembers the last loaded page. Pull gestures
 * ask the loader for a page. The caller then reports that page back, so the adapter's list is
 * replaced or extended and the matching refresh or load-more state is closed.
 */
package com.callaria.superclass.ui.widget.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * A list on SmartRefresh: pulling down reloads page 1, pulling up asks for the next page. The
 * [pageLoader] fetches a page and answers through [onLoadSuccess] or [onLoadFailed]. The empty view
 * shows while a refreshed list is empty.
 */
class SimplePullRecyclerView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    fun interface PageLoader {
        fun loadPage(page: Int)
    }

    val recyclerView = RecyclerView(context)
    var pageLoader: PageLoader? = null
    private var adapter: BaseRecyclerViewAdapter<T>? = null
    private var emptyView: View? = null
    /**
     * This is the last page reported to onLoadSuccess, and a pull-up asks for the one after it:
     * after page 3 loads, the next pull-up requests 4.
     */
    private var page = 1

    init {
        setRefreshContent(recyclerView)
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh asks for page 1 however far the list has been paged.
                pageLoader?.loadPage(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageLoader?.loadPage(page + 1)
            }
        })
    }

    fun setEmptyView(view: View) {
        emptyView = view
    }

    fun bindAdapter(adapter: BaseRecyclerViewAdapter<T>, layoutManager: RecyclerView.LayoutManager) {
        this.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    fun startRefresh() {
        autoRefresh()
    }

    fun onLoadSuccess(page: Int, items: List<T>, hasMore: Boolean) {
        this.page = page
        // Page 1 counts as a refresh and any other page as a load-more. The empty view is updated
        // only on page 1, so an empty later page leaves it as it was.
        if (page == 1) {
            adapter?.setData(items)
            emptyView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            finishRefresh()
        } else {
            adapter?.addData(items)
            finishLoadMore()
        }
        // This runs after every success, so a refresh that reports more pages turns load-more back
        // on.
        setNoMoreData(!hasMore)
    }

    fun onLoadFailed(page: Int) {
        if (page == 1) finishRefresh(false) else finishLoadMore(false)
    }
}
