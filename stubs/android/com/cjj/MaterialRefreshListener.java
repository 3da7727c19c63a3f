/*
 * Stand-in for com.cjj.MaterialRefreshListener of the MaterialRefreshLayout library (no registry here
 * serves it): the callbacks MaterialRefreshLayout makes, as the app overrides them.
 */
package com.cjj;

public abstract class MaterialRefreshListener {

    /**
     * The list was pulled down.
     */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /**
     * The list was scrolled past its end while load-more is on. Subclasses that page override it.
     */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
