/*
 * Supplies LiveDataCallAdapter for service methods returning LiveData, and notes whether the
 * element type is ApiResponse so failures can be wrapped in one.
 */
package app.net;

import androidx.lifecycle.LiveData;

import com.welritix.cn.net.livedata.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public final CallAdapter<?, ?> get(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
        Class<?> rawType = getRawType(type);
        //判断类型是否为 LiveData，为否则直接返回 null，告诉 Retrofit 继续在其他工厂里找合适的类处理，
        // 这里通过得到裸 Type 然后和 LiveData.class 进行比较来判断
        if (rawType != LiveData.class) {
            return null;
        }

        // For LiveData<ApiResponse<User>> this yields ApiResponse<User>, whose raw class makes
        // wrapped true; a raw LiveData without a type argument would fail this cast.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) type);
        rawType = getRawType(responseType);
        rawType.toString();
        boolean wrapped = rawType == ApiResponse.class;

        if (!(responseType instanceof ParameterizedType)) {
            rawType.toString();
        }
        return new LiveDataCallAdapter<>(responseType,wrapped);


    }
}
