package api;

import androidx.lifecycle.LiveData;

import com.welritix.cn.data.AliPayOrd;
import com.welritix.cn.data.ChooseItem;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.data.HomeInfo;
import com.welritix.cn.data.Product;
import com.welritix.cn.data.QueryOrder;
import com.welritix.cn.data.StyleInfo;
import com.welritix.cn.data.UploadInfo;
import com.welritix.cn.data.User;
import com.welritix.cn.data.WxOrder;
import com.welritix.cn.data.req.DelReq;
import com.welritix.cn.data.req.LoginReq;
import com.welritix.cn.data.req.ProductReq;
import com.welritix.cn.data.req.SubmitReq;
import com.welritix.cn.data.req.UploadReq;
import com.welritix.cn.net.livedata.ApiResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend API. Every call is a POST whose body is the JSON of its argument; the answer is the
 * JSON envelope {code, msg, data, dataExtend} read into ApiResponse.
 */
public interface ApiService {

    /**
     * This method takes no argument, so, like logout, it is posted without request content.
     */
    @POST("api/user/info")
    LiveData<ApiResponse<User.UserInfoDTO>> getUserInfo();

    @POST("api/user/register")
    LiveData<ApiResponse<User.UserInfoDTO>> register(@Body HashMap<String, String> params);

    @POST("api/user/device")
    LiveData<ApiResponse<Object>> submitInfo(@Body HashMap<String, String> params);

    @POST("api/user/login")
    LiveData<ApiResponse<User>> login(@Body LoginReq req);

    @POST("api/user/logout")
    LiveData<ApiResponse<Object>> logout();

    /**
     * Object values let numbers and other non-string values appear in the JSON body.
     */
    @POST("api/home/styles")
    LiveData<ApiResponse<List<StyleInfo>>> getStyles(@Body HashMap<String, Object> params);

    @POST("api/home/sizes")
    LiveData<ApiResponse<HomeInfo>> getSizes(@Body HashMap<String, Object> params);

    @POST("api/task/submit")
    LiveData<ApiResponse<Object>> submitTask(@Body SubmitReq req);

    @POST("api/upload/credential")
    LiveData<ApiResponse<UploadInfo>> upload(@Body UploadReq req);

    @POST("api/task/free")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> createFreeTask(@Body HashMap<String, String> params);

    @POST("api/task/generate")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> generate(@Body HashMap<String, String> params);

    @POST("api/task/create")
    LiveData<ApiResponse<String>> createTask(@Body HashMap<String, String> params);

    /**
     * It returns a Call rather than LiveData, so the caller can run execute() on a worker thread
     * and read the body at once. The task sync loop relies on this.
     */
    @POST("api/task/result")
    Call<ApiResponse<FileInfo.TemplateListBean>> queryTaskResult(@Body HashMap<String, String> params);

    /**
     * This is the same endpoint as queryTaskResult. Returning LiveData needs a LiveData call
     * adapter registered with Retrofit.
     */
    @POST("api/task/result")
    LiveData<ApiResponse<FileInfo.TemplateListBean>> queryTaskResultLive(@Body HashMap<String, String> params);

    @POST("api/style/list")
    LiveData<ApiResponse<List<ChooseItem>>> getStyleList(@Body HashMap<String, String> params);

    @POST("api/gallery/banner")
    LiveData<ApiResponse<List<FileInfo.TemplateListBean>>> getGalleryList(@Body HashMap<String, Object> params);

    @POST("api/gallery/list")
    LiveData<ApiResponse<ArrayList<FileInfo.TemplateListBean>>> loadData(@Body HashMap<String, Object> params);

    @POST("api/history/list")
    LiveData<ApiResponse<ArrayList<FileInfo.TemplateListBean>>> getHistory(@Body HashMap<String, Object> params);

    @POST("api/history/delete")
    LiveData<ApiResponse<Object>> deleteHistory(@Body DelReq req);

    @POST("api/works/list")
    LiveData<ApiResponse<ArrayList<FileInfo.TemplateListBean>>> queryHistory(@Body HashMap<String, Object> params);

    @POST("api/works/delete")
    LiveData<ApiResponse<Object>> deleteRecords(@Body DelReq req);

    @POST("api/community/records")
    LiveData<ApiResponse<ArrayList<FileInfo.TemplateListBean>>> getCommunityRecords(@Body HashMap<String, Object> params);

    @POST("api/community/delete")
    LiveData<ApiResponse<Object>> deleteTask(@Body HashMap<String, Object> params);

    @POST("api/feedback")
    LiveData<ApiResponse<Object>> submitFeedback(@Body HashMap<String, String> params);

    @POST("api/reward")
    LiveData<ApiResponse<Object>> requestReward(@Body HashMap<String, Object> params);

    @POST("api/vip/products")
    LiveData<ApiResponse<List<Product>>> getProducts(@Body ProductReq req);

    @POST("api/order/alipay")
    LiveData<ApiResponse<AliPayOrd>> createAliPayOrder(@Body HashMap<String, Object> params);

    @POST("api/order/wechat")
    LiveData<ApiResponse<WxOrder>> createWxOrder(@Body HashMap<String, Object> params);

    @POST("api/order/query")
    LiveData<ApiResponse<QueryOrder>> queryOrder(@Body HashMap<String, Object> params);
}
