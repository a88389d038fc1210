/*
 * Grid adapter that shows one Category per cell, with the category's image resource as the
 * background of an ImageView and its name in a TextView. Cells are recycled through an
 * ItemViewHolder stored as the cell's tag. The same holder is also set as the image's tag, so the
 * one shared ItemClickListener can read the bound category when the image is tapped.
 */
package com.example.wodaoai.yfyesp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cc.model.Category;

import java.util.ArrayList;
import java.util.List;

class ItemGridAdapter extends BaseAdapter {

    final ItemFragment fragment;
    private LayoutInflater inflater;
    private List items;
    private Context context;
    private View.OnClickListener clickListener = new ItemClickListener(this);

    public ItemGridAdapter(ItemFragment fragment, Context context, List items) {
        super();
        this.fragment = fragment;
        this.context = context;
        this.items = items;
        // A null list is replaced by an empty one, so getCount returns 0 instead of failing.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the Category. The model for a row is reached through its
        // ItemViewHolder.category.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder;
        if (convertView == null) {
            // Only a newly inflated cell creates a holder and attaches the click listener. A
            // recycled cell reuses both through its tag.
            convertView = inflater.inflate(R.layout.item_main_page_inner_grid, null);
            viewHolder = new ItemViewHolder(fragment);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.inner_img);
            viewHolder.title = (TextView) convertView.findViewById(R.id.txt_tile);
            /**
             * 设置监听器
             */
            viewHolder.image.setOnClickListener(clickListener);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }
        // items must hold Category objects, because any other element type makes this cast throw.
        Category model = (Category) items.get(position);
        viewHolder.category = model;
        viewHolder.image.setBackgroundResource(model.getImageRes());
        viewHolder.title.setText(model.getName());
        // Reset on every bind, so a recycled image points to the holder whose category is the
        // current item.
        viewHolder.image.setTag(viewHolder);
        return convertView;
    }
}
