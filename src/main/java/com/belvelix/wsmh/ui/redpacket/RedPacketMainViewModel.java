/*
 * View model for the red packet screen. It only passes the application and repository to
 * BaseViewModel and holds no state.
 */
package com.belvelix.wsmh.ui.redpacket;

import android.app.Application;

import com.belvelix.wsmh.data.Repository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class RedPacketMainViewModel extends BaseViewModel<Repository> {
    public RedPacketMainViewModel(Application application, Repository repository) {
        super(application, repository);
    }
}
