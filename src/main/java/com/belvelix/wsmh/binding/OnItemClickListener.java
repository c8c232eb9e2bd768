/*
 * Callback that receives the clicked view and the item of type T bound to it.
 */
package com.belvelix.wsmh.binding;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, T item);

}
