/*
 * Declares the app's HTTP API as a Retrofit service interface. Retrofit builds the implementation
 * at runtime, and each method describes one endpoint: its verb, its path, any fixed headers, and
 * how the arguments travel (path segment, query string, form fields, JSON body or multipart
 * parts). Every method returns an RxJava 2 Observable of BaseResponse or BaseListResponse around
 * the parsed data, so the Retrofit instance needs an RxJava 2 call adapter. No request is sent
 * until the Observable is subscribed, and each subscription sends a fresh request. The interface
 * holds no state and requires no particular order of calls.
 */
package com.example.quanziapp.base;

import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.ActiveJoinerResult;
import com.example.quanziapp.bean.result.AddressResult;
import com.example.quanziapp.bean.result.AlipayListResult;
import com.example.quanziapp.bean.result.BusinessApplyStatusResult;
import com.example.quanziapp.bean.result.BusinessListResult;
import com.example.quanziapp.bean.result.BusinessMemberNumsResult;
import com.example.quanziapp.bean.result.BusinessMemberResult;
import com.example.quanziapp.bean.result.CashoutResult;
import com.example.quanziapp.bean.result.CheckVersionResult;
import com.example.quanziapp.bean.result.CircleActiveDetailsResult;
import com.example.quanziapp.bean.result.CircleActiveResult;
import com.example.quanziapp.bean.result.CircleJoinResult;
import com.example.quanziapp.bean.result.CircleTxtBanner;
import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.CommonCircleInfoResult;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.bean.result.FollowCircleReslult;
import com.example.quanziapp.bean.result.ImageCaptchaResult;
import com.example.quanziapp.bean.result.LiveClassResult;
import com.example.quanziapp.bean.result.LiveHomeResult;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.bean.result.LiveRoomAudienceInfo;
import com.example.quanziapp.bean.result.LiveRoomDetailsResult;
import com.example.quanziapp.bean.result.LiveStopInfoResult;
import com.example.quanziapp.bean.result.LiveroomGiftResult;
import com.example.quanziapp.bean.result.LoginResult;
import com.example.quanziapp.bean.result.MineToolsResult;
import com.example.quanziapp.bean.result.OrganizationMemberResult;
import com.example.quanziapp.bean.result.PaymentAlipayResult;
import com.example.quanziapp.bean.result.PaymentWechartResult;
import com.example.quanziapp.bean.result.ProfileResult;
import com.example.quanziapp.bean.result.ProjectIntroduceResult;
import com.example.quanziapp.bean.result.PublishCommentResult;
import com.example.quanziapp.bean.result.ServiceOrganizationResult;
import com.example.quanziapp.bean.result.ServiceSelectResult;
import com.example.quanziapp.bean.result.SingleContentResult;
import com.example.quanziapp.bean.result.SlidePictureResult;
import com.example.quanziapp.bean.result.SmsVerificationResult;
import com.example.quanziapp.bean.result.TXLiveResult;
import com.example.quanziapp.bean.result.ThirdInfoResult;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.bean.result.UploadResult;
import com.example.quanziapp.bean.result.UploadsResult;
import com.example.quanziapp.bean.result.UserArgumentResult;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.bean.result.UserEducationResult;
import com.example.quanziapp.bean.result.UserExperienceResult;
import com.example.quanziapp.bean.result.UserMemberTypeResult;
import com.example.quanziapp.bean.result.UserOrderResult;
import com.example.quanziapp.bean.result.UserRechargeCoinResult;
import com.example.quanziapp.bean.result.UserTransactionResult;
import com.example.quanziapp.bean.result.ZhiXunIssueComment;
import com.example.quanziapp.bean.result.ZhiXunSecchHotResult;
import com.example.quanziapp.bean.result.account.UserFollowResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.bean.result.account.UserSigResult;
import com.example.quanziapp.bean.result.circle.ActivityPositionResult;
import com.example.quanziapp.bean.result.circle.CircleCategoryResult;
import com.example.quanziapp.bean.result.contacts.GroupChatGroupInfoResult;
import com.example.quanziapp.bean.result.contacts.PushCardResult;
import com.example.quanziapp.bean.result.dynamic.CommentListResult;
import com.example.quanziapp.bean.result.dynamic.FriendGroupResult;
import com.example.quanziapp.bean.result.dynamic.PublishResult;
import com.example.quanziapp.bean.result.dynamic.StatusResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The blanket suppression also hides the raw-type warnings from the BaseResponse returns further
 * down, which declare no payload type.
 */
@SuppressWarnings("all")
public interface IService {
    @Multipart
    @POST("feedback/upload")
    Observable<BaseResponse<UploadResult>> upload(@Part MultipartBody.Part param);

    /**
     * Each list element becomes its own part of one multipart body, so three files give three
     * parts in a single POST. An empty list fails when the request is built, because an OkHttp
     * multipart body needs at least one part. The error reaches the subscriber.
     */
    @POST("topics/article/uploadall")
    @Multipart
    Observable<BaseResponse<UploadsResult>> uploadall(@Part List<MultipartBody.Part> param);

    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("auth/login?type=1")
    Observable<BaseResponse<LoginResult>> authLoginByCode(@Body RequestBody body);

    /**
     * Both login calls return the same LoginResult wrapper, so their callers can handle the reply
     * the same way.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("auth/login?type=2")
    Observable<BaseResponse<LoginResult>> authLoginByPass(@Body RequestBody body);

    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("oauth/login/qq")
    Observable<BaseResponse<ThirdInfoResult>> wechatOauthLogin(@Body RequestBody params);

    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("oauth/login/wechat")
    Observable<BaseResponse<ThirdInfoResult>> qqOauthLogin(@Body RequestBody params);

    @FormUrlEncoded
    @POST("auth/reset-password")
    Observable<BaseResponse<LoginResult>> resetPassword(@FieldMap HashMap<String, Object> maps);

    @GET("auth/sms-captcha")
    Observable<BaseResponse<ImageCaptchaResult>> imageCaptcha();

    /**
     * As with login, the declared JSON Content-Type replaces whatever media type the passed body
     * carries.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("auth/send-sms-code")
    Observable<BaseResponse<SmsVerificationResult>> sendSmsCode(@Body RequestBody body);

    /**
     * The argument fills the {type} segment and is percent-encoded, including "/", so it always
     * stays one segment. A null value is rejected when the request is built.
     */
    @GET("content/{type}")
    Observable<BaseResponse<SingleContentResult>> singleContent(@Path(value = "type") String type);

    /**
     * A null code is left out of the URL rather than sent empty. getdatazhixunbanner is the same
     * call with code fixed to app_home.
     */
    @GET("slide/get-slide")
    Observable<BaseResponse<SlidePictureResult>> slidePicture(@Query(value = "code") String type);

    /**
     * This is a POST whose parameters all go in the query string, and Retrofit sends an empty
     * body. paymentWechartOrder hits the same URL, and the choice between the two only decides
     * which class the reply's data is parsed into.
     */
    @POST("recharge/payment")
    Observable<BaseResponse<PaymentAlipayResult>> paymentOrder(@QueryMap HashMap<String, Object> paramsMap);

    @POST("recharge/payment")
    Observable<BaseResponse<PaymentWechartResult>> paymentWechartOrder(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * The two overloads share a path. The map version appends every entry as a query parameter,
     * and Java picks the overload by argument count.
     */
    @GET("my-user/info")
    Observable<BaseResponse<UserInfoResult>> myUserInfo();

    @GET("my-user/info")
    Observable<BaseResponse<UserInfoResult>> myUserInfo(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * Form fields follow the same null rules as resetPassword.
     */
    @FormUrlEncoded
    @POST("my-user/profile/update")
    Observable<BaseResponse<ProfileResult>> profileUpdate(@FieldMap HashMap<String, Object> maps);

    /**
     * A primitive int cannot be null, so the id is always sent. A zero is sent literally as id=0.
     */
    @GET("user/info")
    Observable<BaseResponse<UserInfoResult>> userInfo(@Query(value = "id") int user_id);

    /**
     * Same JSON-body pattern as login. userFollowLive reaches the same path with query parameters
     * instead.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("user/follow")
    Observable<BaseResponse<UserFollowResult>> userFollow(@Body RequestBody body);

    /**
     * The map goes into the query string, and the POST body stays empty even though JSON headers
     * are declared.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("user/follow")
    Observable<BaseResponse<UserFollowResult>> userFollowLive(@QueryMap HashMap<String, Object> queryMap);

    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("user/cancel-follow")
    Observable<BaseResponse<UserFollowResult>> userCancelFollow(@Body RequestBody body);

    @GET("topics/follow")
    Observable<BaseResponse<TopicResult>> topicFollow(@Query(value = "id") int user_id);

    @GET("collect")
    Observable<BaseResponse<StatusResult>> topicCollect(@Query(value = "cate_id") int cate_id);

    /**
     * Both ints are always sent as com_id and type query values.
     */
    @GET("topics/article/fabulous")
    Observable<BaseResponse<StatusResult>> praise(@Query(value = "com_id") int com_id, @Query(value = "type") int type);

    /**
     * This POST submits a form. getdatatissuecomment performs a GET on the same path with a query
     * map and parses a different result class.
     */
    @FormUrlEncoded
    @POST("topics/article/acomment")
    Observable<BaseResponse<PublishCommentResult>> comment(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("topics/news/create")
    Observable<BaseResponse<PublishResult>> publish(@FieldMap HashMap<String, Object> map);

    /**
     * All three ints are always sent, so a caller without a user still sends user_id with some
     * value, such as 0.
     */
    @GET("newTopics/getTopicsList")
    Observable<BaseListResponse<List<TopicResult>>> topicsList(@Query(value = "id") int id, @Query(value = "user_id") int user_id, @Query(value = "page") int page);

    @GET("newTopics/category")
    Observable<BaseResponse<List<CircleCategoryResult>>> topicCategory(@Query(value = "user_id") int user_id);

    @GET("friend/random-recommend")
    Observable<BaseResponse<List<UserDynamicResult>>> friendRandomRecommend();

    @GET("friend/recommend")
    Observable<BaseResponse<List<UserDynamicResult>>> frinendRecommend();

    @GET("newTopics/recomend")
    Observable<BaseResponse<List<TopicResult>>> topicRecomend();

    /**
     * The name is percent-encoded into the query, and a null name drops the parameter entirely.
     */
    @GET("newTopics/seachTopic")
    Observable<BaseListResponse<List<TopicResult>>> searchTopic(@Query(value = "name") String name);

    @GET("friend/initAddressAction")
    Observable<BaseResponse<List<FriendGroupResult>>> allFriend();

    @GET("topics/news")
    Observable<BaseListResponse<List<CommonDynamicResult>>> getattentiondata(@Query(value = "page") int page);

    @GET("home/article/all")
    Observable<BaseListResponse<List<CommonDynamicResult>>> getdatazhixunpager(@Query(value = "page") int page);

    @GET("home/witNew")
    Observable<BaseResponse<List<CommonDynamicResult>>> getdatazhixuntop();

    @GET("search/hot-keywords")
    Observable<BaseResponse<List<ZhiXunSecchHotResult>>> getdatazhixunsecchhot();

    /**
     * Keyword and page travel as query parameters. Page is a primitive, so it is always present.
     */
    @GET("search/user")
    Observable<BaseListResponse<List<UserDynamicResult>>> searchUser(@Query(value = "keyword") String keyword, @Query(value = "page") int page);

    @GET("home/treeHole")
    Observable<BaseListResponse<List<CommonDynamicResult>>> getdatatreeholdmainpager(@Query(value = "page") int page);

    /**
     * getdatazhixundetail hits this same path but expects a list wrapper around CommentListResult.
     * The method chosen decides how the reply is parsed.
     */
    @GET("topics/article/getacomment")
    Observable<BaseResponse<CommentBean>> getdatareplypager(@QueryMap HashMap<String, Object> param);

    @GET("topics/article/acomment")
    Observable<BaseResponse<ZhiXunIssueComment>> getdatatissuecomment(@QueryMap HashMap<String, Object> param);

    @GET("topics/article/getacomment")
    Observable<BaseListResponse<CommentListResult>> getdatazhixundetail(@QueryMap HashMap<String, Object> param);

    /**
     * getOpportProjectDetails reaches this path through an absolute form, taking a query map and
     * parsing DynamicResult.
     */
    @GET("topics/news/show")
    Observable<BaseResponse<CommonDynamicResult>> getzhixundetaildata(@Query(value = "id") int id);

    @GET("topics/news/from-friend")
    Observable<BaseListResponse<List<CommonDynamicResult>>> fromFriend(@Query(value = "page") int page);

    @GET("newTopics/getRecommendTopicsNew")
    Observable<BaseResponse<List<CommonDynamicResult>>> randomArticle(@Query(value = "iden_type") int iden_type);

    /**
     * The code is fixed in the URL, so this equals slidePicture("app_home").
     */
    @GET("slide/get-slide?code=app_home")
    Observable<BaseResponse<SlidePictureResult>> getdatazhixunbanner();

    /**
     * getCircleHome uses the absolute form of this path and parses a different result class.
     */
    @GET("topics/article/getCirclelist")
    Observable<BaseListResponse<List<CommonCircleInfoResult>>> circleList(@Query(value = "column") int column, @Query(value = "keyword") String keyword);

    @GET("business/index")
    Observable<BaseListResponse<List<BusinessListResult>>> businessList(@Query(value = "page") int page);

    @GET("recharge/rules")
    Observable<BaseResponse<UserRechargeCoinResult>> rechargeList(@QueryMap HashMap<String, Object> map);

    @POST("recharge/create-order")
    Observable<BaseResponse<UserOrderResult>> submitOrder(@QueryMap HashMap<String, Object> map);

    /**
     * A path starting with "/" resolves against the host root and drops the base URL's path, while
     * relative paths resolve under the base URL. The two styles reach the same endpoint only if
     * the base URL's path is /api/.
     */
    @POST("/api/my-user/info/cupdate")
    Observable<BaseResponse<Object>> businessUpdateInfo(@QueryMap HashMap<String, Object> queryMap);

    /**
     * Work-experience changes are POSTs that carry all data in the query string. The reply is
     * parsed as a list of UserExperienceResult.
     */
    @POST("my-user/info/creactWork")
    Observable<BaseListResponse<List<UserExperienceResult>>> addExperience(@QueryMap HashMap<String, Object> queryMap);

    @POST("my-user/info/updateWorkById")
    Observable<BaseListResponse<List<UserExperienceResult>>> updateExperience(@QueryMap HashMap<String, Object> queryMap);

    @POST("my-user/info/creactStudy")
    Observable<BaseListResponse<List<UserEducationResult>>> updateEducation(@QueryMap HashMap<String, Object> queryMap);

    /**
     * This deletion is a GET, so its parameters are in the URL and nothing is sent in a body.
     */
    @GET("/api/my-user/info/delWorkById")
    Observable<BaseListResponse<List<UserExperienceResult>>> deleteIndustry(@QueryMap HashMap<String, Object> queryMap);

    @POST("/api/my-user/info/update")
    Observable<BaseResponse<Object>> updateUserInfo(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/public/check-upgrade")
    Observable<BaseResponse<CheckVersionResult>> checkVersion(@QueryMap HashMap<String, Object> queryMap);

    /**
     * The call takes no arguments and identifies no user in the request itself.
     */
    @GET("my-user/info/gen-user-sig")
    Observable<BaseResponse<UserSigResult>> generateUserSig();

    @GET("/api/my-user/myworkbench")
    Observable<BaseListResponse<List<MineToolsResult>>> getUserData(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/my-user/bills")
    Observable<BaseListResponse<List<UserTransactionResult>>> getUserBill(@QueryMap HashMap<String, Object> queryMap);

    @POST("feedback/create")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> feedbackCreate(@Field("content") String content);

    /**
     * These agreement endpoints all return UserArgumentResult and differ only in their path.
     */
    @GET("/api/content/about-us")
    Observable<BaseResponse<UserArgumentResult>> userArgumentAboutus();

    @GET("/api/content/register-protocol")
    Observable<BaseResponse<UserArgumentResult>> userArgument();

    @GET("/api/content/service-protocol")
    Observable<BaseResponse<UserArgumentResult>> userArgumentService();

    @GET("/api/content/policy-policy")
    Observable<BaseResponse<UserArgumentResult>> privateArgumentService();

    @GET("/api/content/enterprise_certification")
    Observable<BaseResponse<UserArgumentResult>> businessArgumentService();

    @GET("/api/content/anchor-protocol")
    Observable<BaseResponse<UserArgumentResult>> userArgumentAnchor();

    @GET("/api/content/pay-protocol")
    Observable<BaseResponse<UserArgumentResult>> userArgumentPay();

    @GET("/api/content/vip-protocol")
    Observable<BaseResponse<UserArgumentResult>> userArgumentVip();

    /**
     * Query map rules from resetPassword apply: null keys or values raise an error when the
     * request is built.
     */
    @GET("/api/vip/cards")
    Observable<BaseListResponse<List<UserMemberTypeResult>>> memberType(@QueryMap HashMap<String, Object> queryMap);

    /**
     * The path already carries the query "?t" with no value, so map entries are appended after it
     * as "?t&key=value". memberAlipay uses the same URL and differs only in the result class.
     */
    @POST("/api/recharge/create-order/?t")
    Observable<BaseResponse<PaymentWechartResult>> memberWechart(@QueryMap HashMap<String, Object> queryMap);

    @POST("/api/recharge/create-order/?t")
    Observable<BaseResponse<PaymentAlipayResult>> memberAlipay(@QueryMap HashMap<String, Object> queryMap);

    /**
     * Fans and followed users are separate paths that share the UserDynamicResult list shape.
     */
    @GET("/api/my-user/follow/fans")
    Observable<BaseListResponse<List<UserDynamicResult>>> userAttentMe(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/my-user/follow/users")
    Observable<BaseListResponse<List<UserDynamicResult>>> userAttent(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/my-user/getcontent")
        //用户动态列表
    Observable<BaseListResponse<List<DynamicResult>>> getUserDynamicList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * This deletion is a GET, like deleteIndustry.
     */
    @GET("/api/my-user/deletecontent")   //删除动态
    Observable<BaseResponse<Object>> deleteDynamic(@QueryMap HashMap<String, Object> queryMap);

    @POST("/api/my-user/withdraw-account/save")
    Observable<BaseResponse<AlipayListResult>> bindingAlipay(@QueryMap HashMap<String, Object> queryMap);

    /**
     * This is a list fetch made as a POST with an empty body, with the parameters in the query
     * string.
     */
    @POST("/api/my-user/withdraw-account/index")
    Observable<BaseListResponse<List<AlipayListResult>>> alipayList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * Each element is a separate multipart part. An empty list fails at build time, as with
     * uploadall.
     */
    @Multipart
    @POST("/api/verify/face")
    Observable<BaseResponse<Object>> submitRealname(@Part List<MultipartBody.Part> partList);

    @POST("/api/my-user/withdraw/create")
    Observable<BaseResponse<CashoutResult>> cashOut(@QueryMap HashMap<String, Object> queryMap);

    @GET("chance/getservorgalist")
    Observable<BaseResponse<List<ServiceOrganizationResult>>> getservorgalist();

    /**
     * All project data travels in the query string of an otherwise empty POST.
     */
    @POST("/api/chance")
    Observable<BaseResponse<Object>> releaseResourseProject(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/chance/getservicetype")
    Observable<BaseListResponse<List<ServiceSelectResult>>> getService(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/chance/getcity")
    Observable<BaseListResponse<List<AddressResult>>> getAddress(@QueryMap HashMap<String, Object> queryMap);

    /**
     * The data is nested: each outer element is itself a list of TopicResult.
     */
    @GET("/api/topics/getTopicTop3List")
        //获取圈子排行版 20强
    Observable<BaseListResponse<List<List<TopicResult>>>> getCircleTop20(@QueryMap HashMap<String, Object> queryMap);

    /**
     * getOpportHome declares the same path, map and result type, so both methods send identical
     * requests.
     */
    @GET("/api/chance/getchancelist")
    Observable<BaseListResponse<List<DynamicResult>>> getOpportResourceHome(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/chance/getcirclechancelist")
    Observable<BaseListResponse<List<DynamicResult>>> getOpportList(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/chance/getchancelist")
    Observable<BaseListResponse<List<DynamicResult>>> getOpportHome(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/chance/projectintrolist")
    Observable<BaseListResponse<List<ProjectIntroduceResult>>> getProject(@QueryMap HashMap<String, Object> queryMap);

    /**
     * A GET with parameters only, and the reply payload is left untyped as Object.
     */
    @GET("/api/my-user/info/createWorkCardId")
    Observable<BaseResponse<Object>> switchWorkCard(@QueryMap HashMap<String, Object> queryMap);

    @POST("/api/my-user/info/uploadWordPic")
    Observable<BaseResponse<Object>> idcardAuth(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/newTopics/getTopicListByType")
        //获取圈子动态---根据type 值区分
    Observable<BaseListResponse<List<DynamicResult>>> getCircleList(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/topics/article/getcirclemes")
        //获取圈子循环文字
    Observable<BaseListResponse<List<CircleTxtBanner>>> getCircleTxtBanner(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/topics/hot1")
        //获取热门话题
    Observable<BaseListResponse<List<TopicResult>>> getCircleHot(@QueryMap HashMap<String, Object> queryMap);

    @GET("my-user/getUserGroup")
        //群组消息 我创建的 群组
    Observable<BaseResponse<List<GroupChatGroupInfoResult>>> getUserGroup();

    /**
     * Same path and type as privateArgumentService, so the two send identical requests.
     */
    @GET("/api/content/policy-policy")
        //隐私协议
    Observable<BaseResponse<UserArgumentResult>> serviceArgumentService();

    @GET("/api/topics/article/getCirclelist")
        //获取圈子动态
    Observable<BaseListResponse<List<DynamicResult>>> getCircleHome(@QueryMap HashMap<String, Object> queryMap);

    /**
     * The details endpoint takes a query map here, where getzhixundetaildata passes a single int
     * id.
     */
    @GET("/api/topics/news/show")
    Observable<BaseResponse<DynamicResult>> getOpportProjectDetails(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/newTopics/getTopicTop3")
    Observable<BaseListResponse<List<UserInfoResult>>> getOpportTop3(@QueryMap HashMap<String, Object> queryMap);

    /**
     * Creating a circle is a POST with all fields in the query string. The created TopicResult
     * comes back in the wrapper.
     */
    @POST("/api/topics/createTopic")
    Observable<BaseResponse<TopicResult>> circleCreate(@QueryMap HashMap<String, Object> queryMap);

    /**
     * This deletion is a GET with query parameters.
     */
    @GET("/api/topics/delTopicByid")
    Observable<BaseResponse<Object>> circleDelete(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/topics/circledetails")
    Observable<BaseResponse<TopicResult>> circleDetails(@QueryMap HashMap<String, Object> queryMap);

    /**
     * organizationMemberList hits the same endpoint and parses members as OrganizationMemberResult
     * instead. The method chosen only changes the parsed class.
     */
    @GET("/api/company/getCompanyMemberList")
    Observable<BaseListResponse<List<BusinessMemberResult>>> companyMemberList(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/company/getCompanyMemberList")
    Observable<BaseListResponse<List<OrganizationMemberResult>>> organizationMemberList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * Joining is a GET. Its data field is untyped, so callers can check only the wrapper's fields.
     */
    @GET("/api/company/joinCompanyMember")
    Observable<BaseResponse<Object>> joinCompanyMember(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/company/getCompanyMemberNum")
        //企业自定义---获取当前企业用户总数
    Observable<BaseResponse<BusinessMemberNumsResult>> companyNumbers(@QueryMap HashMap<String, Object> queryMap);

    @POST("/api/verify/companyverifiy")
        //验证当前登录用户
    Observable<BaseResponse<CashoutResult>> companyVerifiy(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/company/saveCompanyApplyUser")
        //加入企业审核--任何用户均可申请加入企业
    Observable<BaseResponse<Object>> companyApply(@QueryMap HashMap<String, Object> queryMap);

    /**
     * The reply is parsed into BusinessApplyStatusResult, which carries the application status.
     */
    @GET("/api/company/isCompanyUser")
        //该用户是否已经申请加入企业
    Observable<BaseResponse<BusinessApplyStatusResult>> companyIsApply(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/company/delCompanyMemberUser")
        //删除企业成员 --企业成员
    Observable<BaseResponse<Object>> companyDelete(@QueryMap HashMap<String, Object> queryMap);

    /**
     * The company activity calls below take primitive ints, so each id is always present in the
     * query.
     */
    @GET("company/getActInfo")
    Observable<BaseResponse<CircleActiveDetailsResult>> getActInfo(@Query("id") int id);

    @GET("company/getActReleaseUserList")
    Observable<BaseResponse<List<UserDynamicResult>>> getActReleaseUserList(@Query("topic_id") int topic_id);

    /**
     * The raw BaseResponse gives the payload no declared type, so only the wrapper's own fields
     * are usable. endAct and addCompanyActivity return the same way.
     */
    @GET("company/joinCompanyAct")
    Observable<BaseResponse> joinCompanyAct(@Query("activity_id") int activity_id);

    @GET("company/endAct")
    Observable<BaseResponse> endAct(@Query("id") int id);

    @GET("company/getList")
    Observable<BaseListResponse<List<ActivityPositionResult>>> getCompanyList(@Query("company_id") int company_id);

    /**
     * The form body is built from the map under the same null rules as resetPassword.
     */
    @FormUrlEncoded
    @POST("company/addCompanyActivity")
    Observable<BaseResponse> addCompanyActivity(@FieldMap HashMap<String, Object> maps);

    /**
     * getUserAct takes the same three parameters with a different path, so the two differ only in
     * which list the server returns.
     */
    @GET("company/getActivityList")
    Observable<BaseListResponse<List<CircleActiveResult>>> getActivityList(@Query("topic_id") int topic_id, @Query("type") int type, @Query("page") int page);

    @GET("company/getUserAct")
    Observable<BaseListResponse<List<CircleActiveResult>>> getUserAct(@Query("topic_id") int topic_id, @Query("type") int type, @Query("page") int page);

    @GET("company/getjoinUser")
    Observable<BaseListResponse<List<ActiveJoinerResult>>> getjoinUser(@Query("activity_id") int activity_id, @Query("page") int page);

    /**
     * The three values are form fields. The two ints are always sent, and a null content is
     * dropped.
     */
    @POST("my-user/createPushCard")
    @FormUrlEncoded
    Observable<BaseResponse<PushCardResult>> createPushCard(@Field("user_id") int user_id, @Field("to_user_id") int to_user_id, @Field("content") String content);

    @GET("my-user/getPushList")
    Observable<BaseListResponse<List<PushCardResult>>> getPushList();

    /**
     * Deletion is a GET, and the reply is parsed as a list of push cards in a single-object
     * wrapper.
     */
    @GET("my-user/delPushCard")
    Observable<BaseResponse<List<PushCardResult>>> delPushCard(@Query("id") int id);

    /**
     * The card info is also parsed as a list even though one id is requested.
     */
    @GET("my-user/getPushCardInfo")
    Observable<BaseResponse<List<PushCardResult>>> visitCardInfo(@Query("id") int id);

    @GET("my-user/joinVisitCard")
    Observable<BaseResponse<PushCardResult>> joinVisitCard(@Query("to_user_id") int to_user_id);

    @GET("my-user/getUserVisitVard")
    Observable<BaseListResponse<List<PushCardResult>>> getUserVisitVard();

    @GET("my-user/delUserVisitCard")
    Observable<BaseResponse<List<PushCardResult>>> delUserVisitCard(@Query("id") int id);

    /**
     * followCircleList uses a relative path with no parameters and parses FollowCircleReslult.
     * joinCircleList uses the absolute path with a map and parses CircleJoinResult.
     */
    @GET("topics/followed")
        //获取圈子列表
    Observable<BaseListResponse<List<FollowCircleReslult>>> followCircleList();

    @GET("/api/topics/followed")
        //获取加入的圈子列表
    Observable<BaseListResponse<List<CircleJoinResult>>> joinCircleList(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/live/category")
        //直播分类列表
    Observable<BaseListResponse<List<LiveClassResult>>> getLiveClass(@QueryMap HashMap<String, Object> queryMap);

    /**
     * The live-listing calls below mostly share the LiveInfoResult list shape and differ only in
     * path and in the map the caller supplies.
     */
    @GET("/api/live/getocirclecatelist")
    Observable<BaseListResponse<List<LiveHomeResult>>> getLiveHome(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/live/getnewlive")
    Observable<BaseListResponse<List<LiveInfoResult>>> getLiveHomeNew(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/live/getcirclenewlive")
    Observable<BaseListResponse<List<LiveInfoResult>>> getLiveCinCHome(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/live/getallcircllist")
    Observable<BaseListResponse<List<LiveInfoResult>>> getLiveCircleInCircle(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/live/follow")
        //关注直播列表
    Observable<BaseListResponse<List<LiveInfoResult>>> getLiveAttent(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/live/getocatelist")
        //直播分类房间列表
    Observable<BaseListResponse<List<LiveInfoResult>>> getLiveClassList(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/live/recommend")
        //直播推荐房间列表
    Observable<BaseListResponse<List<LiveInfoResult>>> getLiveRecomment(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/live/searchroom")
        //搜索直播
    Observable<BaseListResponse<List<LiveInfoResult>>> liveRoomSearchNew(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/live/recommendroom")
        //直播间推荐房间列表
    Observable<BaseListResponse<List<LiveInfoResult>>> liveroomRecomment(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/live/special")
        //直播 特别推荐
    Observable<BaseListResponse<List<LiveInfoResult>>> getLiveSpecial(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/live/near")
        //直播 附近
    Observable<BaseListResponse<List<LiveInfoResult>>> getLiveNearby(@QueryMap HashMap<String, Object> queryMap);

    /**
     * Gift entries parse as LiveroomGiftResult.
     */
    @GET("/api/gift/all")
        //礼物列表
    Observable<BaseListResponse<List<LiveroomGiftResult>>> liveroomGiftList(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/room/show")
        //直播间详情
    Observable<BaseResponse<LiveRoomDetailsResult>> liveroomDetails(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/room/audiences")
        //直播间观众列表
    Observable<BaseListResponse<List<LiveRoomAudienceInfo>>> liveroomAudiences(@QueryMap HashMap<String, Object> queryMap);

    /**
     * The contribution data is left untyped as Object, so callers must read it as generic parsed
     * data.
     */
    @GET("/api/room/contributes")
        //直播间贡献榜
    Observable<BaseResponse<Object>> liveroomContributes(@QueryMap HashMap<String, Object> queryMap);

    /**
     * Three replay lists follow with identical signatures and the same LiveInfoResult shape,
     * reached through different paths.
     */
    @GET("/api/live-record")
        //直播回放列表
    Observable<BaseListResponse<List<LiveInfoResult>>> liveRecord(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/my-live/records")
        //直播回放列表
    Observable<BaseListResponse<List<LiveInfoResult>>> liveRecordNew(@QueryMap HashMap<String, Object> queryMap);

    @GET("/api/topics/getmorelive")
        //直播回放列表
    Observable<BaseListResponse<List<LiveInfoResult>>> liveRecordNewCircle(@QueryMap HashMap<String, Object> queryMap);

    /**
     * Deleting replays is a POST with its parameters in the query string and an empty body.
     */
    @POST("/api/my-live/deleterecords")
        //删除直播回放
    Observable<BaseResponse<Object>> liveRecordDelete(@QueryMap HashMap<String, Object> queryMap);


    @GET("/api/search/room")
        //搜索直播间
    Observable<BaseListResponse<List<LiveInfoResult>>> liveRoomSearch(@QueryMap HashMap<String, Object> queryMap);

    /**
     * Starting a broadcast parses TXLiveResult, while stopping returns only an untyped payload.
     */
    @POST("/api/my-live/room/start-live")
        //开播
    Observable<BaseResponse<TXLiveResult>> startLive(@QueryMap HashMap<String, Object> queryMap);

    @POST("/api/my-live/room/stop-live")
        //结束直播
    Observable<BaseResponse<Object>> liveStop(@QueryMap HashMap<String, Object> queryMap);

    /**
     * The previous room's details come back as LiveStopInfoResult.
     */
    @GET("/api/my-live/room/last-info")
        //获取上次直播间信息
    Observable<BaseResponse<LiveStopInfoResult>> getliveInfo(@QueryMap HashMap<String, Object> queryMap);

    /**
     * Applying is a GET with query parameters, and its payload is untyped.
     */
    @GET("/api/my-live/applyanchor")
        //升级主播
    Observable<BaseResponse<Object>> liveAuchorApply(@QueryMap HashMap<String, Object> queryMap);
}
