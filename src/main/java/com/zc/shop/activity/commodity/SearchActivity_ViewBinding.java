/*
 * Attaches SearchActivity's annotated views and click handlers to a root view, and detaches them
 * again in unbind. The constructor looks up each view by id and assigns it to the activity's
 * fields. It also keeps the two clickable views so unbind can remove their listeners.
 */
package com.zc.shop.activity.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zc.shop.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View view2131296630;

    private View view2131296524;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the root, so every id must exist in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is absent or the view has a
        // different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLaout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLaout'", MaterialRefreshLayout.class);
        target.edit_search_word = Utils.findRequiredViewAsType(source, R.id.edit_search_word, "field 'edit_search_word'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
        view2131296630 = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.gosearch, "method 'searchByWord'");
        view2131296524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.searchByWord();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second call to unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLaout = null;
        target.edit_search_word = null;

        // Listeners are removed so that these views no longer reference the activity.
        view2131296630.setOnClickListener(null);
        view2131296630 = null;
        view2131296524.setOnClickListener(null);
        view2131296524 = null;
    }
}
