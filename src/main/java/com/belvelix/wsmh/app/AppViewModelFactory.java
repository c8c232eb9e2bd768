/*
 * Process-wide ViewModel factory, created once with double-checked locking. It builds each
 * ViewModel from a constructor taking (Application, Repository), found by reflection, and falls
 * back to explicit checks for four known classes.
 */
package com.belvelix.wsmh.app;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.ui.answer.AnswerViewModel;
import com.belvelix.wsmh.ui.search.SearchQRResultViewModel;
import com.belvelix.wsmh.ui.search.SearchViewModel;
import com.belvelix.wsmh.ui.splash.SplashViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile lets the double-checked lock publish a fully constructed instance to other threads.
     */
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;

    private final Repository mRepository;

    /**
     * The application argument matters only on the first call. Later calls return the existing
     * factory whatever is passed.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance builds a fresh factory and asks Injection for the
     * repository again.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, Repository repository) {
        this.mApplication = application;
        mRepository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //通过反射创建ViewModel，可以传入带参数的构造函数
        try {
            // Works for any ViewModel with a public (Application, Repository) constructor. If none
            // exists, the exception is printed and the explicit checks below run.
            return modelClass.getConstructor(Application.class, Repository.class).newInstance(mApplication, mRepository);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isAssignableFrom matches when modelClass is SplashViewModel itself or one of its
        // supertypes.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            //noinspection unchecked
            return (T) new SplashViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(AnswerViewModel.class)) {
            //noinspection unchecked
            return (T) new AnswerViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(SearchQRResultViewModel.class)) {
            //noinspection unchecked
            return (T) new SearchQRResultViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            //noinspection unchecked
            return (T) new SearchViewModel(mApplication, mRepository);
        }
        // Reached only when reflection failed and none of the four classes matched.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    public Repository getRepository() {
        return mRepository;
    }
}
