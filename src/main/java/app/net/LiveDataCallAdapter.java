/*
 * Turns a Retrofit Call into LiveData that starts the call the first time it gets an active
 * observer. A success posts the response body. A failure posts either an ApiResponse carrying code
 * 1 and the error message, or the bare message, depending on the wrapped flag.
 */
package app.net;

import androidx.lifecycle.LiveData;

import com.welritix.cn.net.livedata.ApiResponse;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveDataCallAdapter<T> implements CallAdapter<T, LiveData<T>> {

    public Type responseType;
    /**
     * True when the element type's raw class is ApiResponse, as the factory decides, and handed on
     * to each CallLiveData.
     */
    public boolean wrapped;

        public LiveDataCallAdapter(Type responseType,boolean wrapped){
            this.responseType = responseType;
            this.wrapped = wrapped;
        }

        @Override
        public final Type responseType() {
            return responseType;
        }

        @Override
        public final LiveData<T> adapt(final Call<T> call) {
            return new CallLiveData<>(call, wrapped);
        }

        public final static class CallLiveData<T> extends LiveData<T> {

            /**
             * onActive runs each time observers go from none to some, so the compareAndSet lets
             * the call be enqueued at most once per instance.
             */
            public AtomicBoolean started = new AtomicBoolean(false);

            public final Call<T> call;

            public boolean wrapped;

            public CallLiveData(final Call<T> call, boolean wrapped) {
                this.call = call;
                this.wrapped = wrapped;
            }

            @Override
            public final void onActive() {
                super.onActive();
                // 这是用来防止数据被重复加载
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<T>() {
                        @Override
                        public final void onResponse(Call<T> call, Response<T> response) {
                            // Can be null, for example on a non-2xx response, and null is then
                            // posted.
                            T body = response.body();
                            // postValue may be called from any thread and hands the value to
                            // observers on the main thread.
                            postValue(body);
                        }

                        @Override
                        public final void onFailure(Call<T> call, Throwable error) {
                            if (wrapped){
                                // The unchecked cast only holds because wrapped means T is
                                // ApiResponse.
                                postValue((T) new ApiResponse<>(1, error.getMessage()));
                            }
                            else {
                                postValue((T)error.getMessage());
                            }
                        }
                    });
                }
            }
        }
    }
