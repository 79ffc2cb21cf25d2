/*
 * Base for screens that show one pull-to-refresh list. onCreate asks the subclass for the list
 * view, the adapter and an optional empty view, wires them up with a layout manager, footer and
 * header, and then calls startRefresh. Subclasses must supply adapterToDisplay, getDisplayView and
 * getEmptyView. getLayoutManager, getFooterView and getHeaderView have overridable defaults: a
 * LinearLayoutManager, a ClassicsFooter and a LottieRefreshHeader. Returning null from the footer
 * or header hook leaves that part out. The adapter and list view are stored in fields during
 * onCreate and read back by getAdapter and getHeaderView.
 */
package com.callaria.superclass.ui.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.ui.R;
import com.callaria.superclass.ui.widget.LottieRefreshHeader;
import com.callaria.superclass.ui.widget.list.BaseRecyclerViewAdapter;
import com.callaria.superclass.ui.widget.list.SimplePullRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public abstract class AbstractPullListActivity<T> extends BaseActivity {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Both fields stay null until onCreate assigns them, so reading them earlier yields null.
     */
    public BaseRecyclerViewAdapter<T> mAdapter;
    public SimplePullRecyclerView<T> recyclerView;

    public AbstractPullListActivity() {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    /**
     * Called once from onCreate, after getDisplayView, so an implementation may already use
     * recyclerView.
     */
    @NonNull
    public abstract BaseRecyclerViewAdapter<T> adapterToDisplay();

    /**
     * Returns this activity by default, giving callers a FragmentActivity without a cast.
     */
    public FragmentActivity getActivityContext() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return (FragmentActivity) result.objValue;
            }
        }
        return this;
    }

    public BaseRecyclerViewAdapter getAdapter() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048578, this);
            if (result != null) {
                return (BaseRecyclerViewAdapter) result.objValue;
            }
        }
        return this.mAdapter;
    }

    @NonNull
    public abstract SimplePullRecyclerView<T> getDisplayView();

    /**
     * May return null, in which case onCreate installs no empty view.
     */
    public abstract View getEmptyView();

    public RefreshFooter getFooterView() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048581, this);
            if (result != null) {
                return (RefreshFooter) result.objValue;
            }
        }
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        // The footer title uses size 11 and the pull_list_footer_accent resource colour.
        classicsFooter.setTextSizeTitle(11.0f);
        classicsFooter.setAccentColor(getResources().getColor(R.color.pull_list_footer_accent));
        return classicsFooter;
    }

    public RefreshHeader getHeaderView() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048582, this);
            if (result != null) {
                return (RefreshHeader) result.objValue;
            }
        }
        // Reads recyclerView, so it gets a non-null list only when called after onCreate has
        // assigned that field, as onCreate's own call is.
        return new LottieRefreshHeader(this, this.recyclerView);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048583, this);
            if (result != null) {
                return (RecyclerView.LayoutManager) result.objValue;
            }
        }
        return new LinearLayoutManager(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Interceptable interceptable = $ic;
        // The default body runs when there is no interceptor or when the interceptor returns null.
        if (interceptable == null || interceptable.invokeL(1048584, this, bundle) == null) {
            super.onCreate(bundle);
            // recyclerView is assigned first because adapterToDisplay may use it and the default
            // getHeaderView does.
            this.recyclerView = getDisplayView();
            this.mAdapter = adapterToDisplay();
            View emptyView = getEmptyView();
            if (emptyView != null) {
                // The empty view starts hidden before it is handed to the list view.
                emptyView.setVisibility(View.GONE);
                this.recyclerView.setEmptyView(emptyView);
            }
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            // bindAdapter receives the freshly created layout manager; adapter, footer and header
            // are all set up before startRefresh runs.
            this.recyclerView.bindAdapter(this.mAdapter, layoutManager);
            RefreshFooter footerView = getFooterView();
            if (footerView != null) {
                this.recyclerView.setRefreshFooter(footerView);
            }
            RefreshHeader headerView = getHeaderView();
            if (headerView != null) {
                this.recyclerView.setRefreshHeader(headerView);
            }
            // The refresh starts only after the views are attached, so any header or footer built
            // above is already in place when it begins.
            this.recyclerView.startRefresh();
        }
    }
}
