/*
 * Keeps the item list and makes one view per item; TagFlowLayout reads getCount and getItem and
 * wraps each getView result in a TagView.
 */
package com.soldelia.ycc.ui.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, TagView tagView, int position, T t);
}
