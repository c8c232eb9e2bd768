/*
 * Base activity that wires up the layout's title bar. The left button finishes the activity, and
 * right clicks go to an overridable hook.
 */
package com.belvelix.wsmh.app;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.belvelix.wsmh.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class TitleBarActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppBaseActivity<V, VM> {

    private TitleBar titleBar;

    @Override
    public void initData() {
        // The layout must contain a TitleBar with id title_bar. setTitle only works after this
        // method has run.
        titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftIcon(leftIcon());
        // Sets the title text to 18sp and bold.
        titleBar.setTitleSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleBar.setTitleStyle(Typeface.BOLD);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {

            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                rightClick(titleBar);
            }
        });
    }

    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    /**
     * Subclasses can override this to change the icon and rightClick to react to the right button.
     */
    public int leftIcon() {
        return R.drawable.ic_back;
    }

    public void rightClick(View view) {

    }
}
