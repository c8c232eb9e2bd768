/*
 * Shows a list of selectable images in two layouts chosen by each item's type. The item's source
 * is bound to the row as its URL.
 */
package com.belvelix.wsmh.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.databinding.LayoutSelectImg1BindingImpl;
import com.belvelix.wsmh.databinding.LayoutSelectImgBindingImpl;
import com.belvelix.wsmh.entity.SelectImageItem;

import java.util.List;

public class SelectImageAdapter extends BaseMultiItemQuickAdapter<SelectImageItem, BaseViewHolder> {
    public SelectImageAdapter(List<SelectImageItem> data) {
        super(data);
        // Type 1 uses layout_select_img_1 and type 0 uses layout_select_img. The switch in convert
        // must use the same numbers, and it binds nothing for any other type.
        addItemType(1, R.layout.layout_select_img_1);
        addItemType(0, R.layout.layout_select_img);

    }

    @Override
    protected void convert(BaseViewHolder helper, SelectImageItem item) {
        switch (item.getItemType()) {
            case 0:
                // DataBindingUtil.bind attaches to the row view inflated for type 0, so the
                // binding class must match that layout.
                LayoutSelectImgBindingImpl binding = DataBindingUtil.bind(helper.itemView);
                binding.setUrl(item.getSource());
                break;
            case 1:
                LayoutSelectImg1BindingImpl binding1 = DataBindingUtil.bind(helper.itemView);
                binding1.setUrl(item.getSource());
                break;
        }
    }
}
