/*
 * Bottom popup listing the grades fetched from the repository, with a check mark on the row whose
 * grade id matches the stored one. Tapping a row saves its id and name to the repository and posts
 * the GradeEntity on RxBus, so listeners such as MimeViewModel update their label. The tap then
 * closes the popup. The popup's height is capped at 70% of the screen.
 */
package com.belvelix.wsmh.ui.pop;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.Injection;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.entity.response.GradeEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GradeSelectView extends BottomPopupView {
    private Repository repository;

    private RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter, so the items appended by addData are the ones the click
     * handler reads by position.
     */
    private List<GradeEntity> dataSource;
    private Adapter adapter;

    public GradeSelectView(Context context) {
        super(context);
        repository = Injection.provideDemoRepository();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recycler_view);
        dataSource = new ArrayList<>();
        adapter = new Adapter(R.layout.layout_grade_select_item, dataSource);
        recyclerView.setAdapter(adapter);
        // The list loads asynchronously. On failure its message shows and the popup stays empty.
        repository.findAppGradeList(gradeEntities -> {
            adapter.addData(gradeEntities);
        }, throwable -> {
            ToastUtils.showShort(throwable.getMessage());
        });
        // 保存年级
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GradeEntity gradeEntity = dataSource.get(position);
            // The grade is saved before the post, so a subscriber that reads the repository on the
            // event sees the new grade.
            repository.setGradeId(gradeEntity.getGrade());
            repository.setGradeName(gradeEntity.getGradeName());
            RxBus.getDefault().post(gradeEntity);
            dismiss();
        });
    }

    @Override
    protected int getMaxHeight() {
        // For example, a screen 2000 pixels high gives a maximum of 1400; the cast drops any
        // fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_grade_select;
    }

    private class Adapter extends BaseQuickAdapter<GradeEntity, BaseViewHolder> {

        public Adapter(int layoutResId, List<GradeEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, GradeEntity gradeEntity) {
            holder.setText(R.id.grade_name, gradeEntity.getGradeName());
            // The check mark is recomputed on each bind from the stored grade id, so only one row
            // shows it when ids are unique.
            holder.setVisible(R.id.is_checked, gradeEntity.getGrade() == repository.getGradeId());
        }
    }
}
