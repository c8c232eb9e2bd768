/*
 * Shows a book's answers as pages in a ViewPager, with a scrollable tab strip of sort numbers
 * above it. initData builds the CommonNavigator, stores it on the view model and binds it to the
 * pager. It then reads the book from the launching intent and hands it to the view model to load.
 * The adapter reads viewModel.answerEntity each time the navigator asks, so the tabs follow
 * whatever list the view model holds when the navigator is refreshed.
 */
package com.belvelix.wsmh.ui.answer;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityAnswerBinding;
import com.belvelix.wsmh.entity.response.BookEntity;

import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class AnswerActivity extends TitleBarActivity<ActivityAnswerBinding, AnswerViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_answer;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 6;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.commonNavigator = new CommonNavigator(this);
        // Pivot 0.35 keeps the selected tab a little left of centre when the strip scrolls.
        viewModel.commonNavigator.setScrollPivotX(0.35f);
        viewModel.commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // There are zero tabs until the view model has a list, so no title view is built
                // before data arrives.
                return viewModel.answerEntity == null ? 0 : viewModel.answerEntity.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(""+ viewModel.answerEntity.get(index).getSort());
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#0194FB"));
                // Tapping a tab moves the pager; the bind call below moves the tab highlight when
                // the pager is swiped.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#CBEAFF"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(viewModel.commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        BookEntity book = getIntent().getParcelableExtra("book");
        // Without a book extra the screen has nothing to load, so it calls addTjEvent, shows a
        // toast and closes.
        if (book == null){
            viewModel.addTjEvent(this);
            ToastUtils.showShort("参数错误");
            finish();
        }else{
            viewModel.setBook(book);
            setTitle(book.getBookName());
            viewModel.initData();
        }

    }
}
