/*
 * Holder for one grid cell: its image and title views, plus the Category currently bound to it.
 */
package com.example.wodaoai.yfyesp;

import android.widget.ImageView;
import android.widget.TextView;

import com.cc.model.Category;

/**
 * ViewHolder
 */
class ItemViewHolder {
    ImageView image;
    TextView title;
    Category category;

    final ItemFragment fragment;

    ItemViewHolder(ItemFragment fragment) {
        this.fragment = fragment;
    }
}
