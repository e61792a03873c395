/*
 * Signs each request that passes through this OkHttp interceptor. It adds token, app version, key
 * and timestamp headers. It then takes the MD5 hex of the body and builds a signature from the
 * key, the URL past its first 28 characters, the timestamp and that hash via CommonUtils.digest.
 * Finally it puts the body back as JSON and sends the request on.
 */
package app.net;

import app.util.CommonUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.ByteString;

import com.welritix.cn.data.UserDataSp;

import java.io.IOException;

public final class AuthInterceptor implements Interceptor {

    public final ServiceHolder holder;

    public AuthInterceptor(ServiceHolder holder) {

        this.holder = holder;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // 复制原始请求
        Request request = chain.request().newBuilder().build();
        // 将请求转换成Builder
        Request.Builder builder = request.newBuilder();
        try {
            builder.header("JC-Authorization", UserDataSp.getToken());
            builder.header("JC-AppVersion", "2.2.0");
            builder.header("JC-AppKey", "YOUR_APP_KEY");
            // Read once, so the header and the signed string carry the same millisecond value.
            String time = String.valueOf(System.currentTimeMillis());
            builder.header("JC-TimeStamp", time);
            RequestBody body = request.body();
            String bodyString ;
            try{
                Buffer buffer = new Buffer();
                // A null body leaves the buffer empty, so the MD5 of an empty string is signed.
                if (body != null) body.writeTo(buffer);
                bodyString = buffer.readUtf8();
            }catch (IOException e){bodyString = "did not work";}
            String md5 = ByteString.of(bodyString.getBytes()).md5().hex();
            // If the URL is shorter than 28 characters, substring throws; the outer catch then
            // sends the request without JC-Sign or the JSON body.
            String signSource = "YOUR_APP_KEY" + request.url().toString().substring(28) + time + md5;
            String sign = CommonUtils.digest(signSource);
            builder.header("JC-Sign", sign);
            MediaType contentType = MediaType.get("application/json");
            // 请求体以JSON类型重新放回原请求体
            builder.post(RequestBody.create(contentType, bodyString));
        } catch (Exception e) {}
        // Reached after any exception too, with whatever headers were set before it.
        return chain.proceed(builder.build());
    }
}
