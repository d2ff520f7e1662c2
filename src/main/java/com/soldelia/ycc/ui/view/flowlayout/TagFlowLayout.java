/*
 * Shows a TagAdapter's items as checkable tags and updates their checked state on click.
 * setAdapter replaces all children with one TagView per item, and select relies on this when it
 * casts each child. A click updates the selection first and only then calls the listener.
 */
package com.soldelia.ycc.ui.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private int maxSelectCount = -1;
    private boolean enableCancleSelect = true;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TagView tagView = new TagView(getContext());
            View view = adapter.getView(this, tagView, i, adapter.getItem(i));
            view.setDuplicateParentStateEnabled(true);
            // The wrapper takes the item view's layout params, so its size and margins in the flow
            // follow what the adapter set.
            tagView.setLayoutParams(view.getLayoutParams());
            tagView.addView(view);
            addView(tagView);
            tagView.setOnClickListener(v -> {
                select(tagView);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, this);
                }
            });
        }
    }

    private void select(TagView tagView) {
        // A tap on a checked tag unchecks it only when cancelling is enabled, and never checks
        // another tag.
        if (tagView.isChecked()) {
            if (enableCancleSelect) {
                tagView.setChecked(false);
            }
            return;
        }
        int checked = 0;
        for (int i = 0; i < getChildCount(); i++) {
            TagView other = (TagView) getChildAt(i);
            if (other.isChecked()) {
                if (maxSelectCount == 1) {
                    other.setChecked(false);
                } else {
                    checked++;
                }
            }
        }
        // A limit of zero or below means no limit. Example: with limit 2 and two tags checked the
        // count is 2, so a third tap does nothing; with limit 1 the old tag was unchecked above,
        // the count stays 0 and the tapped tag is checked.
        if (maxSelectCount <= 0 || checked < maxSelectCount) {
            tagView.setChecked(true);
        }
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setEnableCancleSelect(boolean enableCancleSelect) {
        this.enableCancleSelect = enableCancleSelect;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
