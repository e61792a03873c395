package app.net;

import app.util.CommonUtils;

import O0o0u2a9O0o0u28eu2a9.Oo0OOu182Oo0OOub90u182;
import O0o0u2a9O0o0u28eu2a9.Oo0Oou183Oo0Ooude6u183_2;
import O0o0u2a9O0o0u28eu2a9.OoO0ou18bOoO0ou1efu18b_2;
import O0o0u2a9O0o0u28eu2a9.OoOoOu193OoOoOuca2u193_2;
import O0o0u2a9O0o0u28eu2a9.OoOoou194OoOoou493u194_2;

import com.welritix.cn.data.UserDataSp;

import java.io.IOException;

public final class AuthInterceptor implements Oo0OOu182Oo0OOub90u182 {

    public final ServiceHolder holder;

    public AuthInterceptor(ServiceHolder holder) {

        this.holder = holder;
    }

    @Override
    public final OoOoou194OoOoou493u194_2 intercept(Oo0OOu182Oo0OOub90u182.oOooOu119oOooOu1051u119_2 chain) throws IOException {
        // 复制原始请求
        OoO0ou18bOoO0ou1efu18b_2 request = new OoO0ou18bOoO0ou1efu18b_2.oOooOu119oOooOu1051u119_2(chain.request()).oOoooĚoOoooюĚ();
        // 将请求转换成Builder
        OoO0ou18bOoO0ou1efu18b_2.oOooOu119oOooOu1051u119_2 builder = new OoO0ou18bOoO0ou1efu18b_2.oOooOu119oOooOu1051u119_2(request);
        try {
            // Every header below is added to a copy of the outgoing request, so the chain's
            // original request stays unchanged.
            builder.oOoOŞoOoO๓Ş("JC-Authorization", UserDataSp.getToken());
            builder.oOoOŞoOoO๓Ş("JC-AppVersion", "2.2.0");
            builder.oOoOŞoOoO๓Ş("JC-AppKey", "YOUR_APP_KEY");
            // Signing and the timestamp header share this one value, so both carry the same
            // milliseconds.
            String time = String.valueOf(System.currentTimeMillis());
            builder.oOoOŞoOoO๓Ş("JC-TimeStamp", time);
            OoOoOu193OoOoOuca2u193_2 body = request.oOOooşoOOooವş;
            String bodyString ;
            try{
                O0oou2abO0oou546u2ab.oOoOu15eoOoOue53u15e buffer = new O0oou2abO0oou546u2ab.oOoOu15eoOoOue53u15e();
                // A request without a body is hashed as empty buffer content rather than skipped.
                if (body != null) body.writeTo(buffer);
                bodyString = buffer.OoO0oƋOoO0oǯƋ();
            }catch (IOException e){bodyString = "did not work";}
            String md5 = O0Oo0u169O0Oo0uc92u169.oOooou11aoOooou44eu11a.Oo0oOƆOo0oOࡂƆ(bodyString.getBytes());
            // The signed string is the app key, the part of the URL text after its first 28
            // characters, the timestamp, then the body digest; a URL of 28 characters or fewer
            // throws here.
            String tmp = "YOUR_APP_KEY" + request.oOooOęoOooOၑę.O0Oo0ũO0Oo0ಒũ.substring(28) + time + md5;
            String sign = CommonUtils.digest(tmp);
            builder.oOoOŞoOoO๓Ş("JC-Sign", sign);
            Oo0Oou183Oo0Ooude6u183_2 contentType = Oo0Oou183Oo0Ooude6u183_2.oOooOu119oOooOu1051u119_2.oOoooĚoOoooюĚ("application/json");
            // 请求体替换为原请求体的摘要
            builder.O000oŠO000o͗Š(OoOoOu193OoOoOuca2u193_2.create(contentType, md5));
        } catch (Exception e) {}
        return chain.proceed(builder.oOoooĚoOoooюĚ());
    }
}
