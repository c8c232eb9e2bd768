/*
 * Plain ViewPager subclass that adds no behavior and offers only the layout-inflation constructor.
 */
package com.belvelix.wsmh.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class DXViewPager extends ViewPager {
    public DXViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
