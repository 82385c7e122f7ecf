/*
 * Builds the main screen's dependencies from one MainContract.View. The view supplies the
 * FragmentManager and the Context, and two fixed lists hold three fragments and three tab titles
 * in matching order. provideFragmentAdapter joins the manager and both lists into a
 * SimpleFragmentAdapter, and provideModel hands back the injected MainModel as the contract's
 * Model.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelvano.wangpay.ui.main.contract.MainContract;
import com.pelvano.wangpay.ui.main.fragment.MainIndexFragment;
import com.pelvano.wangpay.ui.main.fragment.MineFragment;
import com.pelvano.wangpay.ui.main.fragment.SearchFragment;
import com.pelvano.wangpay.ui.main.model.MainModel;
import com.veldeza.commonlib.base.SimpleFragmentAdapter;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MainModule {
    /**
     * Set once by the constructor and read by provideView, provideManager and provideContext, so
     * it must be non-null before those run.
     */
    MainContract.View mView;

    public MainModule(MainContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideView() {
        return mView;
    }


    @ActivityScope
    @Provides
    SimpleFragmentAdapter provideFragmentAdapter(FragmentManager manager, List<Fragment> fragments, List<String> titles) {
        return new SimpleFragmentAdapter(manager, fragments, titles);
    }

    @ActivityScope
    @Provides
    List<Fragment> provideFragmentList() {
        // Index 0, 1 and 2 line up with the first, second and third entries from provideTitles;
        // reordering one list without the other mismatches the tabs.
        List<Fragment> result = new ArrayList<>();
        result.add(MainIndexFragment.newInstance());
        result.add(SearchFragment.newInstance());
        result.add(MineFragment.newInstance());
        return result;
    }

    @ActivityScope
    @Provides
    List<String> provideTitles() {
        List<String> result = new ArrayList<>();
        result.add("收款");
        result.add("查询");
        result.add("我");
        return result;
    }

    @ActivityScope
    @Provides
    FragmentManager provideManager() {
        // Fetched from the view at call time rather than stored here.
        return mView.provideFragmentManager();
    }

    @ActivityScope
    @Provides
    Context provideContext() {
        return mView.getCurrentContext();
    }

    @ActivityScope
    @Provides
    MainContract.Model provideModel(MainModel model) {
        return model;
    }
}
