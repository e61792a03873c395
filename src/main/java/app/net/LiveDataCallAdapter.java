package app.net;

import androidx.lifecycle.LiveData;

import com.welritix.cn.net.livedata.ApiResponse;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import oOOou2b8oOOouf8eu2b8.OOOou17aOOOou585u17a_2;
import oOOou2b8oOOouf8eu2b8.OoO0u18aOoO0u458u18a_2;

/**
 * Adapts a call into a LiveData that runs the call once, when it first gains an active observer.
 */
public final class LiveDataCallAdapter<T> implements oOOou2b8oOOouf8eu2b8.oOoOu15eoOoOue53u15e<T, LiveData<T>> {

    public Type responseType;
    public boolean wrapped;

        public LiveDataCallAdapter(Type responseType,boolean wrapped){
            this.responseType = responseType;
            this.wrapped = wrapped;
        }

        @Override
        public final Type oOooOęoOooOၑę() {
            return responseType;
        }

        @Override
        public final LiveData<T> oOoooĚoOoooюĚ(final OOOou17aOOOou585u17a_2<T> call) {
            return new CallLiveData<>(call, wrapped);
        }

        public final static class CallLiveData<T> extends LiveData<T> {

            public AtomicBoolean started = new AtomicBoolean(false);

            public final oOOou2b8oOOouf8eu2b8.oOooou11aoOooou44eu11a<T> call;

            public boolean wrapped;

            public CallLiveData(final OOOou17aOOOou585u17a_2<T> call, boolean wrapped) {
                this.call = call;
                this.wrapped = wrapped;
            }

            @Override
            public final void onActive() {
                super.onActive();
                // 这是用来防止数据被重复加载
                if (started.compareAndSet(false, true)) {
                    call.O0Oo0ũO0Oo0ಒũ(new oOOou2b8oOOouf8eu2b8.oOOoou15foOOooucb5u15f_2<T>() {
                        @Override
                        public final void oOooOęoOooOၑę(oOOou2b8oOOouf8eu2b8.oOooou11aoOooou44eu11a<T> call, OoO0u18aOoO0u458u18a_2<T> response) {
                            // A successful response posts its body as is, which may be null.
                            T body = response.oOoooĚoOoooюĚ;
                            postValue(body);
                        }

                        @Override
                        public final void oOoooĚoOoooюĚ(oOOou2b8oOOouf8eu2b8.oOooou11aoOooou44eu11a<T> call, Throwable error) {
                            // On failure the wrapped form posts an ApiResponse with code 1 and the
                            // error message.
                            if (wrapped){
                                postValue((T) new ApiResponse<>(1, error.getMessage()));
                            }
                            else {
                                // The unwrapped form posts the message string through an unchecked
                                // cast, so a non-String T fails only when an observer reads it.
                                postValue((T)error.getMessage());
                            }
                        }
                    });
                }
            }
        }
    }
