/*
 * Turns a numeric request code and a positional Object[] of arguments into one call on the shared
 * service. It then hands that call to the network manager along with the presenter and the same
 * code. Each case reads its arguments by position and casts them, so callers must pass exactly the
 * order and types that case expects. A wrong type throws ClassCastException and a too-short array
 * throws ArrayIndexOutOfBoundsException. Bodies are built three ways: JSON strings built from a
 * map, maps passed straight to the service, or multipart file parts.
 */
package com.example.quanziapp.model;

import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.base.NetManger;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.example.quanziapp.base.NetManger.mService;

public class AccountModel implements ICommonModel {
    /**
     * Obtained once in the constructor from NetManger.getInstance(), and every case routes its
     * call through it. The call objects themselves come from the statically imported mService.
     */
    private NetManger mManger;
    /**
     * Media type for every JSON body built below. No charset is named, so OkHttp encodes these
     * string bodies as UTF-8.
     */
    public static final String MEDIA_JSON_TYPE = "application/json";
    public AccountModel() {
        mManger = NetManger.getInstance();
    }

    /**
     * There is no default branch, so an unknown code returns without sending anything and the
     * presenter hears nothing from this call.
     */
    @Override
    public void getData(ICommonPresenter presenter, int requestCode, Object[] param) {
        switch (requestCode) {
            case NetCode.LOGIN_BY_CODE: //验证码登陆
                // param = {mobile, code, oauthId}. The array needs three elements even when no
                // oauth id is sent, because param[2] is always read.
                Map mapCode = new HashMap();
                mapCode.put("mobile", param[0]);
                mapCode.put("code", param[1]);
                // oauth_id is added only when present, so {mobile, code, null} produces a JSON
                // body with just mobile and code.
                if (param[2] != null) {
                    mapCode.put("oauth_id", param[2]);
                }
                // org.json serialises the map into a JSON string, which becomes the request body.
                RequestBody bodyCode = RequestBody.create(MediaType.parse(MEDIA_JSON_TYPE), new JSONObject(mapCode).toString());
                mManger.netWork(mService.authLoginByCode(bodyCode), presenter, requestCode);
                break;
            case NetCode.LOGIN_BY_PASS: //密码登陆
                // Same shape as the code login: param = {username, password, oauthId}, with
                // oauth_id sent only when param[2] is non-null.
                Map mapPass = new HashMap();
                mapPass.put("username", param[0]);
                mapPass.put("password", param[1]);
                if (param[2] != null) {
                    mapPass.put("oauth_id", param[2]);
                }
                RequestBody bodyPass = RequestBody.create(MediaType.parse(MEDIA_JSON_TYPE), new JSONObject(mapPass).toString());
                mManger.netWork(mService.authLoginByPass(bodyPass), presenter, requestCode);
                break;
            case NetCode.IMAGE_CAPTCHA:
                // param is not read here, so it may be empty.
                mManger.netWork(mService.imageCaptcha(), presenter, requestCode);
                break;
            case NetCode.SMS_CODE:
                // param = {mobile, type, uuid, captcha}. All four keys are put unconditionally.
                Map mapSms = new HashMap();
                mapSms.put("mobile", param[0]);
                mapSms.put("type", param[1]);
                mapSms.put("uuid", param[2]);
                mapSms.put("captcha", param[3]);
                RequestBody bodySms = RequestBody.create(MediaType.parse(MEDIA_JSON_TYPE), new JSONObject(mapSms).toString());
                mManger.netWork(mService.sendSmsCode(bodySms), presenter, requestCode);
                break;
            /*--------验证码登录以及验证接口-----------*/

            case NetCode.SINGLE_CONTENT:  //单篇文章详情
                // param[0] must be a String, or the cast throws ClassCastException.
                mManger.netWork(mService.singleContent((String) param[0]), presenter, requestCode);
                break;
            case NetCode.QQ_OAUTH_LOGIN:  //qq授权登录
                // Unlike the login cases, param[0] is already JSON text and is wrapped as it is
                // rather than built from a map.
                RequestBody bodyQQ = RequestBody.create(MediaType.parse(MEDIA_JSON_TYPE), (String) param[0]);
                mManger.netWork(mService.qqOauthLogin(bodyQQ), presenter, requestCode);
                break;
            case NetCode.WECHAT_OAUTH_LOGIN:  //微信授权登录
                RequestBody bodyWX = RequestBody.create(MediaType.parse(MEDIA_JSON_TYPE), (String) param[0]);
                mManger.netWork(mService.wechatOauthLogin(bodyWX), presenter, requestCode);
                break;
            case NetCode.RESET_PASS: //重设密码
                // This map goes to the service directly instead of as a JSON string body, so its
                // encoding depends on the service method.
                HashMap<String,Object> mapPassReset = new HashMap<>();
                mapPassReset.put("mobile",param[0]);
                mapPassReset.put("code",param[1]);
                mapPassReset.put("password",param[2]);
                mManger.netWork(mService.resetPassword(mapPassReset), presenter, requestCode);
                break;
            case NetCode.UPLOAD:  //单张图片上传
                // param[0] is a File, sent as a single multipart part named "file" under the
                // file's own name. OkHttp reads its content when the body is written.
                File file = (File) param[0];
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file",file.getName(),fileBody);
                mManger.netWork(mService.upload(body), presenter, requestCode);
                break;
            case NetCode.BUSINESS_LIST:  //行业列表
                mManger.netWork(mService.businessList((Integer) param[0]), presenter, requestCode);
                break;
            case NetCode.PROFILE_UPDATE:   //个人信息更新
                // param = {businessId, company, department, profession, type, picture}, and all
                // six elements are required.
                HashMap<String,Object> mapUpdate = new HashMap<>();
                mapUpdate.put("business_id",param[0]);
                mapUpdate.put("company",param[1]);
                mapUpdate.put("department",param[2]);
                mapUpdate.put("profession",param[3]);
                mapUpdate.put("type",param[4]);
                // The single picture in param[5] is wrapped in a one-element JSON array under
                // "pictures".
                JSONArray pictureArray = new JSONArray();
                pictureArray.put(param[5]);
                mapUpdate.put("pictures",pictureArray);
                mManger.netWork(mService.profileUpdate(mapUpdate), presenter, requestCode);
                break;
            case NetCode.FOLLOW_CIRCLE_LIST:  //关注圈子接口
                mManger.netWork(mService.followCircleList(), presenter, requestCode);
                break;
            case NetCode.COMMENT:   //评论
                // param holds five fields at indexes 0 to 4, plus an optional picture at index 5.
                HashMap<String,Object> mapComment = new HashMap<>();
                mapComment.put("article_id",param[0]);
                mapComment.put("to_user_id",param[1]);
                mapComment.put("reply_id",param[2]);
                mapComment.put("content",param[3]);
                mapComment.put("iden_type",param[4]);
                // The pictures entry depends on the array length, not on a null check. A
                // six-element array whose last value is null still adds a pictures array.
                if (param.length  >  5){    //判断是否携带评论图片
                    JSONArray mapPic = new JSONArray();
                    mapPic.put(param[5]);
                    mapComment.put("pictures",mapPic);
                }
                mManger.netWork(mService.comment(mapComment), presenter, requestCode);
                break;
            case NetCode.USER_FOLLOW:  //用户关注用户
                // param = {userId, extra}. Only the id goes into the body; param[1] is handed to
                // netWork as its extra argument rather than sent.
                Map mapUserFollow = new HashMap();
                mapUserFollow.put("id", param[0]);
                RequestBody bodyUserFollow = RequestBody.create(MediaType.parse(MEDIA_JSON_TYPE), new JSONObject(mapUserFollow).toString());
                mManger.netWork(mService.userFollow(bodyUserFollow), presenter, requestCode,param[1]);
                break;
            case NetCode.USER_CANCEL_FOLLOW:  ///用户取消关注用户
                // Mirror of USER_FOLLOW on the cancel endpoint, taking the same two-element param.
                Map mapUserCancelFollow = new HashMap();
                mapUserCancelFollow.put("id", param[0]);
                RequestBody bodyUserCancelFollow = RequestBody.create(MediaType.parse(MEDIA_JSON_TYPE), new JSONObject(mapUserCancelFollow).toString());
                mManger.netWork(mService.userCancelFollow(bodyUserCancelFollow), presenter, requestCode,param[1]);
                break;
            case NetCode.MY_USER_INFO:  //我的信息
                mManger.netWork(mService.myUserInfo(), presenter, requestCode);
                break;
            case NetCode.UPLOAD_ALL://多图片上传
                // param[0] must be a List<String> of file paths. Each path becomes one part named
                // "file[]", in list order, and an empty list uploads no parts.
                List<MultipartBody.Part> list = new LinkedList<>();
                List<String> imageList = (List<String>) param[0];
                for (String imgae : imageList) {
                    File pic = new File(imgae);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), pic);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file[]", pic.getName(), requestBody);
                    list.add(part);
                }
                mManger.netWork(mService.uploadall(list), presenter, requestCode);
                break;
            case NetCode.PUBLISH:  //发布
                // param[0] must be a ready-made HashMap of publish fields, which is passed
                // straight to the service.
                mManger.netWork(mService.publish((HashMap<String, Object>) param[0]), presenter, requestCode);
                break;
            case NetCode.DYNAMIC_DETAIL://动态详情
                // The whole param array, not a single element, becomes netWork's extra argument.
                mManger.netWork(mService.getzhixundetaildata((Integer) param[0]), presenter, requestCode, param);
                break;
            case NetCode.PRAISE://点赞
                // param holds two Integers for the service call plus param[2], which travels as
                // netWork's extra argument.
                mManger.netWork(mService.praise((Integer) param[0], (Integer) param[1]), presenter, requestCode, param[2]);
                break;
            case NetCode.TOPIC_FOLLOW://话题关注
                // param = {topicId, extra}. CircleModel's CIRCLE_ATTENT makes this same
                // topicFollow call.
                mManger.netWork(mService.topicFollow((Integer) param[0]), presenter, requestCode, param[1]);
                break;
            case NetCode.TOPIC_COLLECT://话题收藏
                mManger.netWork(mService.topicCollect((Integer) param[0]), presenter, requestCode, param[1]);
                break;
            case NetCode.TOPIC_RECOMEND://话题推荐
                mManger.netWork(mService.topicRecomend(), presenter, requestCode);
                break;
            case NetCode.COMMENT_LIST://评论列表
                // param = {articleId, replyId, cateType, page}. All four are put even when null.
                HashMap<String, Object> mapCommentList = new HashMap<>();
                mapCommentList.put("article_id", param[0]);  // 文章id
                mapCommentList.put("reply_id", param[1]); // 评论id
                mapCommentList.put("cate_type", param[2]);  //文章类型
                mapCommentList.put("page", param[3]);  // 页码
                mManger.netWork(mService.getdatazhixundetail(mapCommentList), presenter, requestCode);
                break;
             case NetCode.TOPIC_CATEGORY://话题分类
                mManger.netWork(mService.topicCategory((Integer) param[0]), presenter, requestCode);
                break;
            case NetCode.TOPICS_LIST://话题列表
                mManger.netWork(mService.topicsList((Integer) param[0], (Integer) param[1], (Integer) param[2]), presenter, requestCode);
                break;
            case NetCode.GENERATE_USER_SIG: //生成签名
                mManger.netWork(mService.generateUserSig(), presenter, requestCode);
                break;

            case NetCode.RANDOM_ARTICLE: //随机一篇文章
                // The service argument is a fixed literal, and param is not read.
                mManger.netWork(mService.randomArticle(2),presenter, requestCode);
                break;
            case NetCode.USER_INFO://其他用户详情
                mManger.netWork(mService.userInfo((Integer)param[0]), presenter, requestCode);
                break;
            case NetCode.SEARCH_USER://搜索用户
                // param = {keywords as a String, type as an Integer}. The full array is also
                // forwarded as netWork's extra argument.
                int typeUser = (Integer) param[1];
                String keywords = (String) param[0];
                mManger.netWork(mService.searchUser(keywords,typeUser), presenter, requestCode,param);
                break;
            case NetCode.SEARCH_TOPIC://搜索话题
                mManger.netWork(mService.searchTopic((String) param[0]),presenter,requestCode);
                break;
            case NetCode.CIRCLE_LIST://转发列表
                // Only param[0] varies, since the second service argument is a fixed string; the
                // full param array is forwarded as well.
                mManger.netWork(mService.circleList((Integer) param[0],"金圈"),presenter,requestCode,param);
                break;
            case NetCode.COMPANY_LIST://企业选择测试
                // The service argument is the literal 4 rather than a param value.
                mManger.netWork(mService.getCompanyList(4),presenter,requestCode,param);
                break;
            case NetCode.ADD_COMPANY_ACTIVITY://动态发布创建活动
                mManger.netWork(mService.addCompanyActivity((HashMap<String, Object>) param[0]),presenter,requestCode);
                break;
            case NetCode.GET_ACTIVITY_LIST://企业活动列表
                mManger.netWork(mService.getActivityList((Integer) param[0], (Integer) param[1], (Integer) param[2]),presenter,requestCode);
                break;
            case NetCode.GET_USER_ACT://用户已发布活动
                mManger.netWork(mService.getUserAct((Integer) param[0], (Integer) param[1], (Integer) param[2]),presenter,requestCode);
                break;
            case NetCode.GET_ACTRELEASE_USER_LIST://用户已发布活动，活动信息
                mManger.netWork(mService.getActReleaseUserList((Integer) param[0]),presenter,requestCode);
                break;
            case NetCode.ALL_FRIEND://好友列表
                mManger.netWork(mService.allFriend(),presenter,requestCode,param);
                break;
            case NetCode.FEED_BACKCREATE://意见反馈
                mManger.netWork(mService.feedbackCreate((String) param[0]),presenter,requestCode);
                break;
            case NetCode.SLIDE_PICTURE://幻灯广告
                mManger.netWork(mService.slidePicture((String) param[0]),presenter,requestCode,param);
                break;
            case NetCode.GET_ACT_INFO://获取活动信息--用于活动详情展示
                mManger.netWork(mService.getActInfo((Integer) param[0]),presenter,requestCode);
                break;
            case NetCode.GET_JOIN_USER://参与活动用户
                // Same service call as GET_JOIN_USER_PAGE, but with the second argument fixed to
                // 1; the page variant reads that argument from param[1].
                mManger.netWork(mService.getjoinUser((Integer) param[0],1),presenter,requestCode);
                break;
            case NetCode.END_ACT://结束活动
                mManger.netWork(mService.endAct((Integer) param[0]),presenter,requestCode);
                break;
            case NetCode.JOIN_COMPANY_ACT://加入/取消活动
                mManger.netWork(mService.joinCompanyAct((Integer) param[0]),presenter,requestCode);
                break;
            case NetCode.GET_JOIN_USER_PAGE://分页加载获取参与活动用户
                mManger.netWork(mService.getjoinUser((Integer) param[0], (Integer) param[1]),presenter,requestCode);
                break;
            case NetCode.VERSION_CHECK://版本更新
                // The map carries the caller's version from param[0] and a platform value fixed to
                // "android".
                HashMap<String,Object> map = new HashMap<>();
                map.put("X-APP-VERSION",param[0]);
                map.put("X-PLATFORM","android");
                mManger.netWork(mService.checkVersion(map),presenter,requestCode);
                break;
            case NetCode.USER_GROUP_CHAT: //用户详情-群聊列表
                mManger.netWork(mService.getUserGroup(),presenter,requestCode,param);
                break;
            case NetCode.CREATE_PUSH_CARD://创建名片
                // param = {int, int, String}. The (int) casts unbox Integer objects, so a null
                // element throws NullPointerException.
                mManger.netWork(mService.createPushCard((int) param[0], (int) param[1],(String) param[2]),presenter,requestCode,param);
                break;
            case NetCode.GET_PUSH_LIST://调取名片列表
                mManger.netWork(mService.getPushList(),presenter,requestCode,param);
                break;
            case NetCode.GET_USER_VISITVARD://我的名片
                mManger.netWork(mService.getUserVisitVard(),presenter,requestCode,param);
                break;
            case NetCode.DEL_USER_VISITCARD://删除名片
                mManger.netWork(mService.delUserVisitCard((int)param[0]),presenter,requestCode,param);
                break;
            case NetCode.DEL_PUSH_CARD://取消推送名片
                mManger.netWork(mService.delPushCard((int)param[0]),presenter,requestCode,param);
                break;
            case NetCode.VISIT_CARD_INFO://获取名片信息
                mManger.netWork(mService.visitCardInfo((int)param[0]),presenter,requestCode,param);
                break;
            case NetCode.JOIN_VISIT_CARD://添加/取消加入名片
                mManger.netWork(mService.joinVisitCard((int)param[0]),presenter,requestCode,param);
                break;

        }

    }

    /**
     * Request codes understood by getData. The switch requires each handled value to be unique.
     * Codes only mean something within this model, because other models reuse small numbers such
     * as 1 for their own requests.
     */
    public interface NetCode {
        int LOGIN_BY_CODE = 1;     //验证码登录
        int LOGIN_BY_PASS = 2;     //密码登录
        int IMAGE_CAPTCHA = 3;     //获取图形验证码
        int SMS_CODE = 4;          //获取手机验证码
        int SINGLE_CONTENT = 5;    //获取单篇文章详情
        int QQ_OAUTH_LOGIN = 6;    //qq授权登录
        int WECHAT_OAUTH_LOGIN = 7;    //微信授权登录
        int RESET_PASS  = 8;   //重设密码
        int UPLOAD = 9;    //上传单图片
        int BUSINESS_LIST = 10;     //行业列表
        int PROFILE_UPDATE = 11;   //个人信息更新
        int FOLLOW_CIRCLE_LIST = 12;   //关注圈子列表
        int COMMENT = 13;    //评论
        int USER_FOLLOW = 4145;    //用户关注用户
        int USER_CANCEL_FOLLOW = 4146;    //用户取消关注
        int MY_USER_INFO = 14;    //我的个人信息
        int UPLOAD_ALL = 15;    //多图片上传
        int PUBLISH = 16;    //发布
        int DYNAMIC_DETAIL = 4149;    //动态详情
        int PRAISE = 4150;    //点赞
        int TOPIC_FOLLOW = 4151;    //话题关注
        int TOPIC_COLLECT = 4152;    //话题收藏
        int TOPIC_RECOMEND = 4153;    //话题推荐
        int REPLY_LIST = 4148;    //回复列表
        int COMMENT_LIST = 4147;    //评论列表
        int TOPIC_CATEGORY = 4161;     //话题分类
        int TOPICS_LIST = 4162;     //话题列表
        int GENERATE_USER_SIG = 65815;    //生成签名
        int RANDOM_ARTICLE = 66320;    //随机一篇文章
        int USER_INFO = 65816;    //其他用户详情
        int SEARCH_TOPIC = 4163;    //搜索话题
        int CIRCLE_LIST = 4164;    //圈子列表
        int COMPANY_LIST = 4165;    //企业选择测试
        int ADD_COMPANY_ACTIVITY = 4166;    //动态发布创建活动
        int GET_ACTIVITY_LIST = 4167;    //企业活动列表
        int GET_USER_ACT = 4169;    //用户已发布的活动
        int GET_ACTRELEASE_USER_LIST = 4168;    //用户已发布活动
        int ALL_FRIEND = 66322;    //好友列表
        int FEED_BACKCREATE = 65817;    //意见反馈
        int SEARCH_USER = 66848;    //搜索用户
        int SLIDE_PICTURE = 66321;    //幻灯广告
        int GET_ACT_INFO = 66576;    //获取活动信息--用于活动详情展示
        int GET_JOIN_USER = 66577;   //参与活动用户
        int END_ACT = 66578;    //结束活动
        int GET_JOIN_USER_PAGE = 66580;    //分页加载获取参与活动用户
        int JOIN_COMPANY_ACT = 66579;    //加入/取消活动
        int USER_GROUP_CHAT = 66834;   //用户详情-群聊列表
        int VERSION_CHECK = 66581;   //版本更新
        int CREATE_PUSH_CARD = 66835;    //创建名片
        int GET_PUSH_LIST = 66836;    //调取名片列表
        int GET_USER_VISITVARD = 66837;    //我的名片
        int DEL_USER_VISITCARD = 66838;    //删除名片
        int DEL_PUSH_CARD = 66841;    //取消推送名片
        int VISIT_CARD_INFO = 66839;    //获取名片信息
        int JOIN_VISIT_CARD = 66840;    //添加/取消加入名片
    }
}
