/*
 * Declares Dagger bindings for the terminal-template screen. It holds the View passed to its
 * constructor, creates the backing lists, and builds three adapters on top of those lists. The
 * template list and the package list start empty, while the business-type list is seeded with
 * three fixed entries. Every binding is marked ActivityScope. A component that honours that scope
 * hands the same list instance to each adapter that asks for it, so TerminalChargeAdapter and
 * TemplateBusinessTypeAdapter then share one business-type list.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalTemplateModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class TerminalTemplateModule {

    /**
     * Set once by the constructor and returned unchanged by provideView.
     */
    TerminalTemplateContract.View mView;

    public TerminalTemplateModule(TerminalTemplateContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    TerminalTemplateContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    TerminalTemplateAdapter provideTerminalTemplateAdapter(List<TerminalTemplateBean> terminalTemplateBeans) {
        return new TerminalTemplateAdapter(terminalTemplateBeans);
    }

    @ActivityScope
    @Provides
    TerminalChargeAdapter provideTerminalChargeAdapter(List<TemplatePackageBean> terminalTemplateBeans,
                                                       List<TemplateBusinessTypeBean> templateBusinessTypeBeans) {
        return new TerminalChargeAdapter(terminalTemplateBeans,templateBusinessTypeBeans);
    }

    @ActivityScope
    @Provides
    TemplateBusinessTypeAdapter provideTemplateBusinessTypeAdapter(List<TemplateBusinessTypeBean> templateBusinessTypeBeans) {
        return new TemplateBusinessTypeAdapter(templateBusinessTypeBeans);
    }

    @ActivityScope
    @Provides
    List<TerminalTemplateBean> provideTerminalTemplateList() {
        return  new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<TemplateBusinessTypeBean> provideTemplateBusinessTypeList() {
        // Seeds three entries with ids 0, 1 and 5. Their three booleans differ: id 0 sets only the
        // first, id 1 sets the first two, and id 5 sets the first and third.
        List<TemplateBusinessTypeBean> beans = new ArrayList<>();
        beans.add(new TemplateBusinessTypeBean(0, "无",
                true,false,false));
        beans.add(new TemplateBusinessTypeBean(1, "脉冲",
                true,true,false));
        beans.add(new TemplateBusinessTypeBean(5, "定时器",
                true,false,true));

        return beans;
    }

    @ActivityScope
    @Provides
    List<TemplatePackageBean> provideTemplatePackageList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    TerminalTemplateContract.Model provideModel(TerminalTemplateModel terminalTemplateModel) {
        return terminalTemplateModel;
    }
}
