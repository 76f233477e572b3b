/*
 * Backs a ListView with a list of string maps, showing each row's "itemTitle" value.
 * getItemViewType gives type 1 to rows that splitList contains and type 0 to the rest, and getView
 * inflates mylist_tag or mylist_item to match. Because getViewTypeCount reports two types, the
 * ListView only hands back a recycled convertView of the same type, so a reused view already has
 * the right layout and only its text is reset.
 */
package com.garbeno.myapplication003;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeno.bangyingyu0502.R;

import java.util.List;
import java.util.Map;

/**
 * Serves each Map of the list as one row showing its itemTitle. Rows that are also in splitList
 * are drawn as group titles; they stay rows that can be tapped.
 */
public class MyAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, String>> list;
    //分组标题
    private List<Map<String, String>> splitList;

    public MyAdapter(Context context, List<Map<String, String>> list, List<Map<String, String>> splitList) {
        this.context = context;
        this.list = list;
        this.splitList = splitList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // contains compares with Map.equals, so a row whose keys and values equal a splitList
        // entry counts as a title even if it is a different object; the scan walks splitList on
        // every call.
        return splitList.contains(list.get(position)) ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Both layouts must have a TextView as their root, because getView casts the inflated
            // view to TextView.
            int layout = getItemViewType(position) == 1 ? R.layout.mylist_tag : R.layout.mylist_item;
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).get("itemTitle"));
        return convertView;
    }
}
