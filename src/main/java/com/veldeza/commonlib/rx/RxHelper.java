package com.veldeza.commonlib.rx;

import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps the server envelope: a successful response emits its data, any other code becomes a
 * BaseCommonException with the server's code and message.
 */
public class RxHelper {

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                return upstream.flatMap(new Function<BaseResponse<T>, ObservableSource<T>>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public ObservableSource<T> apply(BaseResponse<T> response) {
                        if (!response.isSuccess()) {
                            return Observable.error(new BaseCommonException(response.getCode(), response.getMsg()));
                        }
                        // RxJava forbids null items: a success without data still has to reach
                        // _onNext, which most write calls use as their success signal.
                        T data = response.getData();
                        if (data == null) {
                            data = (T) (response.getMsg() != null ? response.getMsg() : "");
                        }
                        return Observable.just(data);
                    }
                });
            }
        };
    }
}
