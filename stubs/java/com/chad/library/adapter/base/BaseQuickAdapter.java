// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (not served): the same adapter under its real name; app adapters extend this.
package com.chad.library.adapter.base;

public abstract class BaseQuickAdapter<T> extends c_2<T> {
    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }
}
