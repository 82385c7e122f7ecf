/*
 * Supplies the Poly contract's view, model and an int channel type to the injection graph. The
 * view is the instance given to the constructor, so the module has to be built with it before the
 * component is. None of the bindings is scoped, so the channel is worked out again on each
 * request.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.pelvano.wangpay.ui.gathering.model.PolyModel;
import com.veldeza.commonlib.base.BaseApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class PolyModule {

    PolyContract.View mView;

    public PolyModule(PolyContract.View view) {
        this.mView = view;
    }

    @Provides
    PolyContract.View provideView(){
        return mView;
    }

    @Provides
    int provideChannel() {
        // Reads the shared value stored under "extra_pay_channel". The cast throws
        // ClassCastException if that entry holds some other type.
        PayChannel payChannel = (PayChannel) BaseApplication.getApp().getCommonData("extra_pay_channel");
        // With no stored channel the result falls back to 200. Otherwise it is the channel's own
        // interface type.
        if (payChannel == null){
            return 200;
        } else {
            return payChannel.getPayInterfaceChannelType();
        }
    }

    @Provides
    PolyContract.Model provideModel(PolyModel model){
        return model;
    }
}
