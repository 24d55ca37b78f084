/*
 * Pass-through mapping for response streams: call returns each response unchanged, and
 * RequestTask.execute applies it with map.
 */
package com.dorvolia.land.network.retrofit;

import com.dorvolia.land.network.model.BaseResponse;

import rx.functions.Func1;

public class HttpResultFunc<T> implements Func1<BaseResponse<T>, BaseResponse<T>> {
    @Override
    public BaseResponse<T> call(BaseResponse<T> response) {
        return response;
    }
}
