package app.net;

import androidx.lifecycle.LiveData;

import com.welritix.cn.net.livedata.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import oOOou2b8oOOouf8eu2b8.OoOoou194OoOoou493u194_2;

public final class LiveDataCallAdapterFactory extends oOOou2b8oOOouf8eu2b8.oOoOu15eoOoOue53u15e.oOooOu119oOooOu1051u119_2 {

    @Override
    public final oOOou2b8oOOouf8eu2b8.oOoOu15eoOoOue53u15e<?, ?> oOooOęoOooOၑę(final Type type, final Annotation[] annotations) {
        Class<?> rawType = OoOoou194OoOoou493u194_2.O000oŠO000o͗Š(type);
        //判断类型是否为 LiveData，为否则直接返回 null，告诉 Retrofit 继续在其他工厂里找合适的类处理，
        // 这里通过得到裸 Type 然后和 LiveData.class 进行比较来判断
        if (rawType != LiveData.class) {
            return null;
        }

        // This cast assumes LiveData was declared with a type argument; a raw LiveData return type
        // throws here.
        Type responseType = OoOoou194OoOoou493u194_2.oOOooşoOOooವş(0, (ParameterizedType) type);
        rawType = OoOoou194OoOoou493u194_2.O000oŠO000o͗Š(responseType);
        rawType.toString();
        // Tells the adapter to build ApiResponse objects for failures, not raw message strings.
        boolean wrapped = rawType == ApiResponse.class;

        if (!(responseType instanceof ParameterizedType)) {
            rawType.toString();
        }
        return new LiveDataCallAdapter<>(responseType,wrapped);


    }
}
