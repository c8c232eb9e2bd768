/*
 * List entry for a multi-type adapter: getItemType reports the stored type, and source carries the
 * image reference as a plain Object. type reads 0 until setType is called.
 */
package com.belvelix.wsmh.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 反馈图片：type 1 添加按钮，0 已选图片
 */
public class SelectImageItem implements MultiItemEntity {
    private int type;
    private Object source;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }
}
