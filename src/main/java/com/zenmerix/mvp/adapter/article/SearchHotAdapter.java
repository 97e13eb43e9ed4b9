/*
 * Backs a grid of hot search words from a plain list of strings, one cell per word, and reuses
 * each cell's view binding through the view's tag.
 */
package com.zenmerix.mvp.adapter.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmerix.doctor.databinding.ItemSearchHotBinding;

import java.util.List;

/**
 * 热门搜索词宫格适配器，每格一个搜索词
 */
public class SearchHotAdapter extends BaseAdapter {

    public List<String> hotList;
    public LayoutInflater inflater;

    public SearchHotAdapter(Context context, List<String> hotList) {
        this.hotList = hotList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as an empty grid instead of failing.
        return hotList != null ? hotList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return hotList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the slot and not the word when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSearchHotBinding binding;
        if (convertView == null) {
            binding = ItemSearchHotBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            // Keeping the binding in the tag lets a recycled cell skip inflation and view lookup
            // on later calls.
            convertView.setTag(binding);
        } else {
            binding = (ItemSearchHotBinding) convertView.getTag();
        }
        binding.tvArticleTag.setText(hotList.get(position));
        return convertView;
    }
}
