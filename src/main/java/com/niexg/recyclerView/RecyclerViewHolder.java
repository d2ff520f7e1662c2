/*
 * View holder with typed view lookup and chainable text setting, used by the adapters' bindData
 * implementations.
 */
package com.niexg.recyclerView;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The return type is inferred from the assignment, so a wrong type fails with
     * ClassCastException at the caller.
     */
    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }

    /**
     * The id must refer to a TextView. Returning this lets calls chain.
     */
    public RecyclerViewHolder setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }
}
