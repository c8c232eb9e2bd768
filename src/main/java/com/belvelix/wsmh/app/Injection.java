/*
 * Builds the Repository from an HTTP source, which calls a Retrofit-created ApiService, and a
 * local source. Each part comes from its own getInstance.
 */
package com.belvelix.wsmh.app;

import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.data.source.http.HttpDataSourceImpl;
import com.belvelix.wsmh.data.source.http.service.ApiService;
import com.belvelix.wsmh.data.source.local.LocalDataSourceImpl;
import com.belvelix.wsmh.utils.RetrofitClient;

/**
 * @description AppViewModelFactory中关联ViewModel与Repository
 */
public class Injection {
    public static Repository provideDemoRepository() {
        return Repository.getInstance(HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(ApiService.class)), LocalDataSourceImpl.getInstance());
    }
}
