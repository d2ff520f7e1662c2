/*
 * Generic RecyclerView adapter over a list the caller owns. Subclasses pick the item layout for
 * each view type and fill each holder. This class inflates rows, counts and indexes the list, and
 * forwards row clicks to one optional listener. The list is held by reference, so callers change
 * it in place and then call a notify method themselves.
 */
package com.niexg.recyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected final List<T> list;
    private OnItemClickListener onItemClickListener;

    public RecyclerAdapter(List<T> list) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder need no null
        // checks.
        this.list = list == null ? new ArrayList<>() : list;
    }

    protected abstract void bindData(RecyclerViewHolder holder, T item, int position);

    protected abstract int getLayoutIdType(int viewType);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutIdType(viewType), parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        // Both the listener and the position are read when the click happens. A holder is reused
        // for other rows as the list scrolls, so its position at bind time can be stale, and a
        // listener set after the rows exist still takes effect.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        bindData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
