package com.pelvano.wangpay.ui.login.fragment;

import android.os.Bundle;

/**
 * Implemented by an activity that hosts a multi-step form: a step fragment calls {@link #OnNext}
 * to move on to the next step and {@link #OnFinish} when the last step is filled in.
 */
public interface OnNextInterface {

    void OnNext(Bundle data);

    void OnFinish(Bundle data);
}
