/*
 * Declares the app's HTTP endpoints as a Retrofit interface, covering login and accounts, friends,
 * classes, game records, memberships and payments, a WeChat token fetch, live broadcasts and photo
 * counting. Most requests post form fields, either named singly (often one JSON string under
 * "stringjson") or taken from a map, while register1 and modifyPersonalInformation post multipart
 * bodies with an image part. Responses come back as RxJava Observables of typed beans, raw
 * ResponseBody or String, except chessUploading, which returns a Call. Four live-broadcast and
 * photo-count requests add a Domain-Name header whose value is a domain key from Api.
 */
package com.example.goapplication.mvp.model.api.service;

import com.example.goapplication.mvp.model.api.Api;
import com.example.goapplication.mvp.model.entity.AppCodeBean;
import com.example.goapplication.mvp.model.entity.BuyMemberBean;
import com.example.goapplication.mvp.model.entity.ChessContentBean;
import com.example.goapplication.mvp.model.entity.ClassBean;
import com.example.goapplication.mvp.model.entity.DefultChessBean;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.FriendBean;
import com.example.goapplication.mvp.model.entity.LiveBean;
import com.example.goapplication.mvp.model.entity.LiveQipu;
import com.example.goapplication.mvp.model.entity.LoginBean;
import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.example.goapplication.mvp.model.entity.ModifyInformationBean;
import com.example.goapplication.mvp.model.entity.MyChessScorebBean;
import com.example.goapplication.mvp.model.entity.PayBean;
import com.example.goapplication.mvp.model.entity.PzszBean;
import com.example.goapplication.mvp.model.entity.RecordBean;
import com.example.goapplication.mvp.model.entity.ResultBean;
import com.example.goapplication.mvp.model.entity.SaveDianMuBean;
import com.example.goapplication.mvp.model.entity.ShoppingMallBean;
import com.example.goapplication.mvp.model.entity.StudentChessBean;
import com.example.goapplication.mvp.model.entity.StudentClassManualBean;
import com.example.goapplication.mvp.model.entity.TeacherClassBean;
import com.example.goapplication.mvp.model.entity.VipStateBean;
import com.example.goapplication.mvp.model.entity.WeChatTokenBean;
import com.example.goapplication.tree.JsonNode;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * A FieldMap or QueryMap holding a null key or value makes Retrofit throw IllegalArgumentException
 * before sending, while a null single Field, Query, Header or Part is simply left out of the
 * request. Map values typed Object are sent via toString(), so a value of 10 goes out as "10".
 * Every path starts with "/", which Retrofit resolves from the host root, dropping any path in the
 * base URL. deleteQP posts chessID in the query string with an empty body. The Call from
 * chessUploading runs only through execute() or enqueue() and only once, so clone() it to retry.
 */
public interface CommonService {

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("/android/addFriend")
    Observable<String> addFriend(@FieldMap Map<String, String> params);

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("/android/AddFriend1")
    Observable<DefultResultBean> addFriend1(@FieldMap Map<String, String> params);

    /**
     * 绑定友棵账号
     */
    @FormUrlEncoded
    @POST("/android/BingYK")
    Observable<LoginBean> bingYK(@Field("stringjson") String param);


    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("/android/BingPhoneNew")
    Observable<LoginBean> bingPhone(@Field("stringjson") String param);

    /**
     * android客户端支付宝支付
     */
    @FormUrlEncoded
    @POST("/android/AliPay")
    Observable<ResponseBody> aliPay(@FieldMap Map<String, String> params);

    /**
     * 检查应用是否需要更新
     */
    @FormUrlEncoded
    @POST("/android/AppUpdateOrNot")
    Observable<AppCodeBean> appUpdateOrNot(@FieldMap Map<String, Object> params);

    /**
     * 绑定班级
     */
    @FormUrlEncoded
    @POST("/android/BindClass")
    Observable<String> bindClass(@FieldMap Map<String, String> params);

    /**
     * 绑定友棵账号
     */
    @FormUrlEncoded
    @POST("/android/BindYK")
    Observable<LoginInBean> bindYK(@Field("stringjson") String param);

    /**
     * 购买会员接口
     */
    @FormUrlEncoded
    @POST("/android/BuyMember")
    Observable<BuyMemberBean> buyMember(@FieldMap Map<String, String> params);

    /**
     * 购买临时五星
     */
    @GET("/Android/BuyTempVIP")
    Observable<ResultBean> buyTempVIP(@QueryMap Map<String, String> params);

    /**
     * 购买五星会员
     */
    @FormUrlEncoded
    @POST("/android/BuyVIP")
    Observable<ResultBean> buyVIP(@FieldMap Map<String, String> param);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/android/ChangePassword1")
    Observable<DefultResultBean> changePassword(@FieldMap Map<String, String> params);

    /**
     * 上传棋谱(有返回值)
     */
    @FormUrlEncoded
    @POST("/Android/ChessUploading")
    Call<RecordBean> chessUploading(@Field("stringjson") String param);

    /**
     * 码激活
     */
    @FormUrlEncoded
    @POST("/android/CodeActivation")
    Observable<DefultResultBean> codeActivation(@FieldMap Map<String, String> params);


    /**
     * : 删除上传的棋谱
     */
    @FormUrlEncoded
    @POST("/android/DeleteChessManual")
    Observable<DefultResultBean> deleteChessManual(@Field("chessId") String param);

    /**
     * 删除棋谱
     */
    @POST("/android/DeleteManual")
    Observable<ResultBean> deleteQP(@Query("chessID") String param);

    /**
     * 退出绑定
     */
    @FormUrlEncoded
    @POST("/android/ExitBindClass")
    Observable<String> exitBindClass(@Field("UserInfID") String param);

    /**
     * 退出班级
     */
    @FormUrlEncoded
    @POST("/android/ExitClass")
    Observable<DefultResultBean> exitClass(@Field("userId") String param);


    /**
     * 获取appcode
     */
    @POST("/android/getAPPCode")
    Observable<ResultBean> getAppCode();


    /**
     * 获取标记的棋谱
     */
    @FormUrlEncoded
    @POST("/android/GetChessInformation")
    Observable<ChessContentBean> getChessInformation(@Field("chessId") String param);


    /**
     * 获取班级列表
     */
    @FormUrlEncoded
    @POST("/android/getClassList")
    Observable<List<ClassBean>> getClass(@Field("UserInfID") String param);


    /**
     * 获取好友列表
     */
    @FormUrlEncoded
    @POST("/android/getFriend")
    Observable<List<String>> getFriend(@Field("UserInfID") String param);


    /**
     * 好友列表(新)
     */
    @FormUrlEncoded
    @POST("/android/GetFriendList")
    Observable<FriendBean> getFriendList(@FieldMap Map<String, Object> params);


    /**
     * 课堂记录
     */
    @FormUrlEncoded
    @POST("/android/GetStudentChessManulList")
    Observable<StudentChessBean> getStudentChessManulList(@Field("userId") String param);


    /**
     * 学生班级列表
     */
    @FormUrlEncoded
    @POST("/android/GetStudentClassList")
    Observable<StudentClassManualBean> getStudentClassList(@Field("userId") String param);


    /**
     * 学生棋谱列表
     */
    @FormUrlEncoded
    @POST("/android/StudentManul")
    Observable<List<JsonNode>> getStudentQP(@FieldMap Map<String, String> params);


    /**
     * 老师班级列表
     */
    @FormUrlEncoded
    @POST("/android/GetTeacherClassList")
    Observable<TeacherClassBean> getTeacherClassList(@Field("userId") String param);


    /**
     * : 获取用户VIP状态
     */
    @FormUrlEncoded
    @POST("/android/getUerVipState")
    Observable<VipStateBean> getUerVipState(@Field("userId") String param);


    /**
     * : 找回密码获取验证码
     */
    @FormUrlEncoded
    @POST("/android/GetVerificationCode")
    Observable<DefultResultBean> getVerificationCode(@FieldMap Map<String, String> params);


    /**
     * 获得微信口令
     */
    @GET("/sns/oauth2/access_token")
    Observable<WeChatTokenBean> getWechatToken(@QueryMap Map<String, String> params);


    /**
     * : 微信登录接口
     */
    @FormUrlEncoded
    @POST("/android/LoginByWeChat")
    Observable<LoginInBean> loginByWeChat(@FieldMap Map<String, String> params);


    /**
     * : 修改班级信息
     */
    @FormUrlEncoded
    @POST("/android/ModifyClassInformation")
    Observable<DefultResultBean> modifyClassInformation(@FieldMap Map<String, String> params);


    /**
     * 修改班级名字
     */
    @FormUrlEncoded
    @POST("/android/ModifyClassName")
    Observable<ResultBean> modifyClassName(@Field("stringjson") String param);


    /**
     * : 修改个人信息
     */
    @Multipart
    @POST("/android/ModifyPersonalInformation")
    Observable<ModifyInformationBean> modifyPersonalInformation(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part image);

    /**
     * 修改老师名字
     */
    @FormUrlEncoded
    @POST("/android/ModifyClassTeacher")
    Observable<ResultBean> modifyTeachersName(@Field("stringjson") String param);


    /**
     * 我的棋谱软件
     */
    @GET("/android/ChessListNew")
    Observable<MyChessScorebBean> myChess(@QueryMap Map<String, Object> params);


    /**
     * 棋谱列表（原
     */
    @FormUrlEncoded
    @POST("/android/MyChessList")
    Observable<DefultChessBean> myChessList(@FieldMap Map<String, Object> params);


    /**
     * 第三方登录，根据uid判断是新注册用户还是老用户
     */
    @FormUrlEncoded
    @POST("/android/OtherLogin")
    Observable<LoginInBean> otherLogin(@FieldMap Map<String, String> params);


    /**
     * 第三方登录绑定手机号
     */
    @FormUrlEncoded
    @POST("/android/OtherLoginBindPhone")
    Observable<LoginInBean> otherLoginBindPhone(@FieldMap Map<String, String> params);


    /**
     * 支付宝支付（Android
     */
    @FormUrlEncoded
    @POST("/android/Pay")
    Observable<PayBean> pay(@FieldMap Map<String, Object> params);


    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("/android/LoginIn")
    Observable<LoginInBean> postLoginIn(@FieldMap Map<String, String> params);

    /**
     * 提交直播棋谱消息
     */
    @Headers({"Domain-Name: " + Api.ZHIBO_DOMAIN_NAME})
    @POST("/PostMessageIn")
    Observable<LiveQipu> postMessageIn(@Body RequestBody params);


    /**
     * 提交逻辑坐标,产生链接
     */
    @Headers({"Domain-Name: " + Api.PZSZ_DOMAIN_NAME})
    @POST("/PhotoNumber")
    Observable<PzszBean> postPzsz(@Header("Connection") String connection, @Body RequestBody descXY);

    /**
     * 获取直播棋谱列表
     */
    @Headers({"Domain-Name: " + Api.ZHIBO_DOMAIN_NAME})
    @POST("/QueryPageList")
    Observable<LiveBean> postZbList(@Body RequestBody params);


    /**
     * 查询班级是否绑定班级
     */
    @FormUrlEncoded
    @POST("/android/QueryBindClass")
    Observable<ResponseBody> queryBindClass(@Field("UserInfID") String param);

    /**
     * 视频直播  直播棋谱输入框联想接口
     */
    @Headers({"Domain-Name: " + Api.ZHIBO_DOMAIN_NAME})
    @POST("/QueryEntity")
    Observable<String> queryEntity(@Body RequestBody params);

    /**
     * 实卡激活
     */
    @FormUrlEncoded
    @POST("/android/BuyVIP2")
    Observable<ResponseBody> realCard(@FieldMap Map<String, String> params);

    /**
     * 注册
     */
    @Multipart
    @POST("/android/Register1")
    Observable<DefultResultBean> register1(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part image);

    /**
     * : 找回密码
     */
    @FormUrlEncoded
    @POST("/android/RetrievePasswordGX")
    Observable<ResultBean> retrievePasswordGX(@Field("stringjson") String param);


    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("/android/RetrievePasswordQR")
    Observable<ResultBean> retrievePasswordQR(@Field("stringjson") String param);


    /**
     * 保存标记的棋谱
     */
    @FormUrlEncoded
    @POST("/android/SaveChessResult")
    Observable<DefultResultBean> saveChessResult(@FieldMap Map<String, String> param);


    /**
     * 保存点目结果
     */
    @FormUrlEncoded
    @POST("/android/PostDianMuResult")
    Observable<SaveDianMuBean> saveDianMu(@FieldMap Map<String, String> params);

    /**
     * 保存棋谱
     */
    @FormUrlEncoded
    @POST("/android/SaveSum")
    Observable<DefultResultBean> saveSum(@FieldMap Map<String, String> params);


    /**
     * : 修改昵称
     */
    @FormUrlEncoded
    @POST("/android/ModifyNickname")
    Observable<ResultBean> setInforMation(@Field("stringjson") String param);

    /**
     * 获取商城轮播图数据
     */
    @FormUrlEncoded
    @POST("/android/shoppingMall")
    Observable<ShoppingMallBean> shoppingMall(@Field("userId") String param);

    /**
     * 返回学生绑定班级结果
     */
    @FormUrlEncoded
    @POST("/android/StudentBindClass")
    Observable<StudentClassManualBean> studentBindClass(@FieldMap Map<String, String> params);

    /**
     * 上传棋谱
     */
    @FormUrlEncoded
    @POST("/android/UploadChessManual")
    Observable<DefultResultBean> uploadChessManual(@FieldMap Map<String, Object> params);


    /**
     * 短信验证
     */
    @GET("/android/Verification")
    Observable<ResultBean> verification(@Query("phone") String phone);


    /**
     * : 验证信息
     */
    @FormUrlEncoded
    @POST("/android/Verification1")
    Observable<ResultBean> verification1(@Field("stringjson") String param);

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("/android/RechargeWX")
    Observable<ResponseBody> wxPay(@FieldMap Map<String, String> params);

}
