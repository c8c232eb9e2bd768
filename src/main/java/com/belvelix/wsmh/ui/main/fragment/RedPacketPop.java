/*
 * Centered popup listing nine identical red packet tiles; tapping any tile sends one open request
 * built from the stored user data and the shared active-info entity. A loading dialog is shown
 * while the request runs. Success swaps this popup for RedPacketOpenedPop, and failure only shows
 * a toast.
 */
package com.belvelix.wsmh.ui.main.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.AppApplication;
import com.belvelix.wsmh.app.AppViewModelFactory;
import com.belvelix.wsmh.app.Constant;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.entity.request.OpenRedPacketRequest;
import com.belvelix.wsmh.helper.XPopHelper;

import java.util.ArrayList;
import java.util.List;

public class RedPacketPop extends CenterPopupView {

    private RecyclerView recyclerView;
    private Adapter adapter;
    /**
     * Nine copies of one image resource id, added in the constructor so the list is full before
     * onCreate hands it to the adapter.
     */
    List<Integer> dataSource = new ArrayList<>();

    public RedPacketPop(@NonNull Context context) {
        super(context);
        for (int i = 0; i < 9; i++) {
            dataSource.add(R.mipmap.red_packet);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        adapter = new Adapter(R.layout.pop_red_packet_item, dataSource);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        Repository repository = AppViewModelFactory.getInstance(AppApplication.getInstance()).getRepository();

        // The tapped position is not used, so every tile sends the same request.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            XPopHelper.showLoading(getContext());
            OpenRedPacketRequest request = new OpenRedPacketRequest();
            // The amount is fixed at 0.5 for every open.
            request.setAmount(0.5f);
            request.setBindCode(repository.getInvitationCode());
            request.setOpenUserId(repository.getUserId());
            request.setNickname(repository.getUserName());
            request.setHeadimgurl(repository.getHeadimgurl());
            // With active info present, the open count comes from it, and the opened user is the
            // last entry in its records, or the current user when the records are empty. Without
            // it, the current user and a count of 9 are sent.
            if (Constant.redPacketActiveInfoEntity != null) {
                request.setOpenCount(Constant.redPacketActiveInfoEntity.getZaichaiCount());
                if (Constant.redPacketActiveInfoEntity.getRecords().size() > 0) {
                    request.setOpenedUserId(Constant.redPacketActiveInfoEntity.getRecords().get(Constant.redPacketActiveInfoEntity.getRecords().size() - 1).getId());
                } else {
                    request.setOpenedUserId(repository.getUserId());
                }
            } else {
                request.setOpenedUserId(repository.getUserId());
                request.setOpenCount(9);
            }

            repository.openRedPacketInfo(request, result -> {
                // The loading dialog is dismissed on both outcomes before anything else is shown.
                XPopHelper.loadingDismiss();

                XPopHelper.showCustom(new RedPacketOpenedPop(getContext()), true);
                // This popup closes only on success; after a failure it stays open so another tile
                // can be tapped.
                dismiss();
            }, throwable -> {
                XPopHelper.loadingDismiss();
                ToastUtils.showShort(throwable.getMessage());
            });
        });

    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 70 percent of screen height, for example 1400 px on a 2000 px tall
        // screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_red_packet;
    }

    class Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


        public Adapter(int layoutResId, @Nullable List<Integer> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Integer item) {

        }
    }
}
