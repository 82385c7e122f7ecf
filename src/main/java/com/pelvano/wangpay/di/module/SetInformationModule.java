/*
 * Binds the information screen's view and model at activity scope: SetInformationModule returns
 * the constructor's view as is and binds InformationModel as InformationContract.Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.information.contract.InformationContract;
import com.pelvano.wangpay.ui.information.model.InformationModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SetInformationModule {
    /**
     * Set only by the constructor; provideView returns it unchanged, even when it is null.
     */
    InformationContract.View mView;

    public SetInformationModule(InformationContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    InformationContract.View provideView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    InformationContract.Model provideModel(InformationModel informationModel) {
        return informationModel;
    }
}
