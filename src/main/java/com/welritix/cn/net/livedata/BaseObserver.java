/*
 * LiveData observer that sends each emitted value to an ApiCallback. An ApiResponse with code 0 or
 * 102 goes to onSuccess, other codes and strings go to onError, and onFinish follows in every
 * case.
 */
package com.welritix.cn.net.livedata;

import app.net.ApiCallback;

public class BaseObserver<T> implements IBaseObserver<T> {
    public ApiCallback callback;

    public BaseObserver(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(T data) {
        if (data instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) data;
            // For example, code 500 sends the response's msg to onError, while 102 is treated like
            // 0.
            if (response.getCode() != 0 && response.getCode() != 102) {
                callback.onError(response.getMsg());
            } else {
                callback.onSuccess(data);
            }
        } else if (data instanceof String) {
            callback.onError((String) data);
        } else {
            // Null and any type other than ApiResponse or String get this fixed error text.
            callback.onError("抱歉,暂时出了点问题,我们正在加紧修复,请稍后重试");
        }
        callback.onFinish();

    }


}
