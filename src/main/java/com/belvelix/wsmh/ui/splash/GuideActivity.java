/*
 * Shows a three-page swipe-through introduction in which each page is an image with a title and a
 * subtitle, with a circle indicator tied to the pager. The start button is visible only while the
 * last page is selected.
 */
package com.belvelix.wsmh.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.AppBaseActivity;
import com.belvelix.wsmh.databinding.ActivityGuideBinding;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class GuideActivity extends AppBaseActivity<ActivityGuideBinding, GuideViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public int initVariableId() {
        return 6;
    }

    @Override
    public void initData() {
        super.initData();

        binding.viewPager.setAdapter(new Adapter());
        CircleNavigator circleNavigator = new CircleNavigator(this);
        // The circle count is fixed at 3 rather than read from the adapter, so it must match the
        // number of pages Adapter gives.
        circleNavigator.setCircleCount(3);
        circleNavigator.setCircleColor(getResources().getColor(R.color.c_17aaff));
        binding.magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the last of the three pages; swiping back from it hides the start
                // button again.
                if (position == 2) {
                    binding.start.setVisibility(View.VISIBLE);
                } else {
                    binding.start.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Builds each page from three parallel arrays indexed by position, so they must keep the same
     * length as dataSource, which sets the page count.
     */
    class Adapter extends PagerAdapter {

        private int[] dataSource = new int[]{
                R.mipmap.guide_1,
                R.mipmap.guide_2,
                R.mipmap.guide_3,
        };
        private String[] titles = new String[]{
                "快速搜书，作业大全",
                "答案解析，省心辅导",
                "视频讲解，高效学习",

        };
        private String[] subTitles = new String[]{
                "扫描书本后面条形码，或输入练习册名字，快速搜索本书答案",
                "查看练习册答案和解析，方便辅导孩子学习",
                "经典题目，多种解法，教辅名师讲解"
        };

        @Override
        public int getCount() {
            return dataSource.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated with no parent and then added to the container by hand. The
            // returned view itself is the page key, which isViewFromObject compares by identity
            // and destroyItem removes.
            View view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.activity_guide_item, null);
            ((ImageView) view.findViewById(R.id.image_view)).setImageResource(dataSource[position]);
            ((TextView) view.findViewById(R.id.title)).setText(titles[position]);
            ((TextView) view.findViewById(R.id.sub_title)).setText(subTitles[position]);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
