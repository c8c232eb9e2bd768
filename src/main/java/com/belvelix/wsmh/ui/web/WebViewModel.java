/*
 * A view model for the web screen that adds nothing to BaseViewModel beyond handing it the
 * application and repository.
 */
package com.belvelix.wsmh.ui.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belvelix.wsmh.data.Repository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WebViewModel extends BaseViewModel<Repository> {
    public WebViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }
}
