package com.example.wodaoai.yfyesp;

import android.os.Bundle;
import android.view.View;

/**
 * Opens the page list of the category held by the clicked item's view holder.
 */
class ItemClickListener implements View.OnClickListener {

    final ItemGridAdapter adapter;

    ItemClickListener(ItemGridAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        Bundle args = new Bundle();
        // The tag must be an ItemViewHolder, as getView sets it. "classInfo" is the key
        // PageInfoActivity reads.
        args.putSerializable("classInfo", ((ItemViewHolder) v.getTag()).category);
        adapter.fragment.openActivityWithBundle(PageInfoActivity.class, args);

    }

}
