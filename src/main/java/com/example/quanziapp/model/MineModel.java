/*
 * Builds requests for the user's account, profile, payments, certification, company membership,
 * follows and watch records, and hands each to the NetManger singleton. A presenter calls getData
 * with itself, a NetCode constant and a positional Object[]; the chosen case turns params into a
 * HashMap, a list of multipart parts or a JSON request body, and calls one service method. The
 * result goes to netWork with the presenter, the code and a fourth argument: most cases pass the
 * whole params array, while the two follow cases pass only params[1]. Some cases add fixed values
 * or leave out optional keys based on the arguments, and an unmatched code, or an unmatched
 * USER_ARGUMENT type, makes no request.
 */
package com.example.quanziapp.model;

import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.base.NetManger;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Holds no state apart from the NetManger reference; each getData call builds its request from
 * scratch.
 */
public class MineModel implements ICommonModel {

    /**
     * Filled once in the constructor from the NetManger singleton; mService on it provides every
     * request method used here.
     */
    NetManger manger;

    public MineModel(){
        manger = NetManger.getInstance();
    }

    @Override
    public void getData(ICommonPresenter presenter, int netCode, Object[] params) {
        // Shared local reassigned by the earlier cases; from DYNAMIC_DELETE on, each case declares
        // its own map instead, so both styles coexist in one switch.
        HashMap<String,Object> map;
        switch (netCode){
            // Positional layout for USER_AUTH_REALNAME: [0] name, [1] id card number, [2] front
            // image File, [3] back image File, [4] face image value; the two File entries must
            // really be File objects or the casts throw.
            case NetCode.USER_AUTH_REALNAME:
                List<MultipartBody.Part> parts = new LinkedList<>();
                File file = (File) params[2];
                // Each file part carries the File's own name as its filename and is added to the
                // list before the text fields.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part =
                        MultipartBody.Part.createFormData("card_image", file.getName(), requestBody);
                parts.add(part);

                File file1 = (File) params[3];
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                MultipartBody.Part part1 =
                        MultipartBody.Part.createFormData("card_image_back", file1.getName(), requestBody1);
                parts.add(part1);

                // The two-argument createFormData makes a plain text field rather than a file
                // part; toString lets callers pass non-String values, but a null entry throws
                // NullPointerException.
                MultipartBody.Part part2 =
                        MultipartBody.Part.createFormData("name",params[0].toString());
                parts.add(part2);

                MultipartBody.Part part3 =
                        MultipartBody.Part.createFormData("id_card",params[1].toString());
                parts.add(part3);


                MultipartBody.Part part4 =
                        MultipartBody.Part.createFormData("face_image",params[4].toString());
                // Unlike the card images, params[4] is sent as text, not uploaded as a file.
                parts.add(part4);

                // All five parts go in one list in the order front image, back image, name,
                // id_card, face_image.
                manger.netWork(manger.mService.submitRealname(parts),presenter,netCode, params);
                break;
            case NetCode.USER_EDUCATION:
                map = new HashMap<>();
                // Order for USER_EDUCATION: layer, school, start, end, content, copied unchanged.
                map.put("layer",params[0]);
                map.put("school",params[1]);
                map.put("btm",params[2]);
                map.put("etm",params[3]);
                map.put("content",params[4]);
                manger.netWork(manger.mService.updateEducation(map),presenter,netCode, params);
                break;

            case NetCode.USER_EXPERIENCE:
                map = new HashMap<>();
                // USER_EXPERIENCE needs ten entries: layer, station, company, part, path, trade,
                // start, end and content in [0] to [8], then an optional id in [9].
                map.put("layer",params[0]);
                map.put("station",params[1]);
                map.put("company",params[2]);
                map.put("part",params[3]);
                map.put("path",params[4]);
                map.put("trade",params[5]);
                map.put("btm",params[6]);
                map.put("etm",params[7]);
                map.put("content",params[8]);
                // A null params[9] means a new entry, sent to addExperience with no id; any
                // non-null value is sent as "id" to updateExperience, so with params[9] = 12 the
                // record with id 12 is updated.
                if(params[9] != null){
                    map.put("id",params[9]);
                    manger.netWork(manger.mService.updateExperience(map),presenter,netCode, params);
                } else {
                    manger.netWork(manger.mService.addExperience(map),presenter,netCode, params);
                }
                break;

            case NetCode.USER_INFO_UPDATE:
                map = new HashMap<>();
                // Seven profile fields in fixed order, nickname through email, sent as given.
                map.put("nickname",params[0]);
                map.put("sex",params[1]);
                map.put("avatar",params[2]);
                map.put("birthday",params[3]);
                map.put("province",params[4]);
                map.put("signature",params[5]);
                map.put("email",params[6]);
                manger.netWork(manger.mService.updateUserInfo(map),presenter,netCode, params);
                break;


            case NetCode.USER_RECHARGE_LIST:
                map = new HashMap<>();
                // Listing calls send an empty map but still pass params on to netWork.
                manger.netWork(manger.mService.rechargeList(map),presenter,netCode,params);
                break;

            case NetCode.USER_ALIPAY_LIST:
                map = new HashMap<>();
                manger.netWork(manger.mService.alipayList(map),presenter,netCode,params);
                break;

            case NetCode.USER_BINDING_ALIPAY:
                map = new HashMap<>();
                map.put("account",params[0]);
                map.put("name",params[1]);
                // params[2] must not be null, since equals is called on it; the empty string means
                // a new binding and leaves out "id", while any other value, including a
                // non-String, is sent as "id".
                if(!params[2].equals("")){
                    map.put("id",params[2]);
                }
                manger.netWork(manger.mService.bindingAlipay(map),presenter,netCode,params);
                break;

            case NetCode.USER_SUBMIT_ORDER:
                map = new HashMap<>();
                // Order is type, price, gateway.
                map.put("type",params[0]);
                map.put("price",params[1]);
                map.put("gateway",params[2]);
                manger.netWork(manger.mService.submitOrder(map),presenter,netCode,params);
                break;

            case NetCode.USER_PAYMENT_ALIPAY:
                map = new HashMap<>();
                // Both payment cases read the same two entries, order number then gateway, and
                // differ only in the service method.
                map.put("order_no",params[0]);
                map.put("gateway",params[1]);
                manger.netWork(manger.mService.paymentOrder(map),presenter,netCode,params);
                break;

            case NetCode.USER_PAYMENT_WECHART:
                map = new HashMap<>();
                map.put("order_no",params[0]);
                map.put("gateway",params[1]);
                manger.netWork(manger.mService.paymentWechartOrder(map),presenter,netCode,params);
                break;

            case NetCode.USER_MEMBER_TYPE:
                map = new HashMap<>();
                manger.netWork(manger.mService.memberType(map),presenter,netCode,params);
                break;

            case NetCode.USER_VIP_ORDER_ALIPAY:
                map = new HashMap<>();
                // Fixed values: "type" is the String "2" and "payment" is the Integer 1; only
                // card_id and gateway come from params.
                map.put("type","2");
                map.put("payment",1);
                map.put("card_id",params[0]);
                map.put("gateway",params[1]);
                manger.netWork(manger.mService.memberAlipay(map),presenter,netCode,params);
                break;

            case NetCode.USER_VIP_ORDER_WECHART:
                map = new HashMap<>();
                // Builds the same map as USER_VIP_ORDER_ALIPAY; only memberWechart differs.
                map.put("type","2");
                map.put("payment",1);
                map.put("card_id",params[0]);
                map.put("gateway",params[1]);
                manger.netWork(manger.mService.memberWechart(map),presenter,netCode,params);
                break;

            case NetCode.USER_CASHOUT:
                map = new HashMap<>();
                // Order is account id, then amount, passed unchanged.
                map.put("account_id",params[0]);
                map.put("amount",params[1]);
                manger.netWork(manger.mService.cashOut(map),presenter,netCode,params);
                break;

            case NetCode.USER_AUTH_BUSINESS:
                map = new HashMap<>();
                // Eight company fields from params[0] to params[7], in the order shown.
                map.put("name",params[0]);
                map.put("company_profile",params[1]);
                map.put("businesses_id",params[2]);
                map.put("business_license",params[3]);
                map.put("contacts",params[4]);
                map.put("contact_number",params[5]);
                map.put("abbre",params[6]);
                map.put("type",params[7]);
                // "agreement" is always sent as 1, whatever params holds.
                map.put("agreement",1);
                manger.netWork(manger.mService.companyVerifiy(map),presenter,netCode,params);
                break;

            case NetCode.USER_LIVE_RECORD:
                map = new HashMap<>();
                map.put("room_no",params[0]);
                // Page size is fixed at 20; only the room number comes from params.
                map.put("limit",20);
                manger.netWork(manger.mService.liveRecord(map),presenter,netCode,params);
                break;


            case NetCode.USER_JOIN_CIRCLE:
                map = new HashMap<>();
                // The check compares text, so both the Integer 0 and the String "0" leave out
                // user_id; any other value, such as 15, is sent as user_id = 15. A null params[0]
                // throws NullPointerException.
                if(!params[0].toString().equals("0")){
                    map.put("user_id",params[0]);
                }
                manger.netWork(manger.mService.joinCircleList(map),presenter,netCode,params);
                break;

            case NetCode.USER_DATA_NUM:
                map = new HashMap<>();
                manger.netWork(manger.mService.getUserData(map),presenter,netCode,params);
                break;

            case NetCode.USER_BILL:
                map = new HashMap<>();
                map.put("category",params[0]);
                map.put("page",params[1]);
                manger.netWork(manger.mService.getUserBill(map),presenter,netCode,params);
                break;

            case NetCode.USER_LIVE_AUCHOR:
                map = new HashMap<>();
                manger.netWork(manger.mService.liveAuchorApply(map),presenter,netCode,params);
                break;

            case NetCode.USER_INFO:
                map = new HashMap<>();
                // A null params[0] sends no user_id; any other value is sent as is.
                if(params[0] != null){
                    map.put("user_id",params[0]);
                }
                manger.netWork(manger.mService.myUserInfo(map),presenter,netCode,params);
                break;

            case NetCode.USER_ARGUMENT:
                map = new HashMap<>();
                map.put("type",params[0]);
                // params[0] must not be null. Its text picks one of nine no-argument service
                // methods, and a string that matches none of them makes no request.
                if(params[0].toString().equals("register-protocol")){
                    manger.netWork(manger.mService.userArgument(),presenter,netCode,params);
                } else if(params[0].toString().equals("anchor-protocol")){
                    manger.netWork(manger.mService.userArgumentAnchor(),presenter,netCode,params);
                } else if(params[0].toString().equals("about-us")){
                    manger.netWork(manger.mService.userArgumentAboutus(),presenter,netCode,params);
                } else if(params[0].toString().equals("pay-protocol")){
                    manger.netWork(manger.mService.userArgumentPay(),presenter,netCode,params);
                } else if(params[0].toString().equals("vip-protocol")){
                    manger.netWork(manger.mService.userArgumentVip(),presenter,netCode,params);
                } else if(params[0].toString().equals("service-protocol")){
                    manger.netWork(manger.mService.userArgumentService(),presenter,netCode,params);
                } else if(params[0].toString().equals("enterprise_certification")){
                    manger.netWork(manger.mService.businessArgumentService(),presenter,netCode,params);
                } else if(params[0].toString().equals("policy-policy")){
                    manger.netWork(manger.mService.privateArgumentService(),presenter,netCode,params);
                } else if(params[0].toString().equals("service-treaty")){
                    manger.netWork(manger.mService.serviceArgumentService(),presenter,netCode,params);
                }

                break;

            case NetCode.SELECT_WORK_CARD:
                map = new HashMap<>();
                // params[0] is sent unchanged as "id".
                map.put("id",params[0]);
                manger.netWork(manger.mService.switchWorkCard(map),presenter,netCode,params);
                break;

            case NetCode.IDCARD_AUTH:
                map = new HashMap<>();
                map.put("id",params[0]);
                // Order is id, then pic.
                map.put("pic",params[1]);
                manger.netWork(manger.mService.idcardAuth(map),presenter,netCode,params);
                break;

            case NetCode.USER_EXPERIENCE_DELETE:
                map = new HashMap<>();
                map.put("id",params[0]);
                manger.netWork(manger.mService.deleteIndustry(map),presenter,netCode,params);
                break;
            case NetCode.USER_DYNAMIC_LIST:
                map = new HashMap<>();
                // Order is page, identity type, user id.
                map.put("page",params[0]);
                map.put("iden_type",params[1]);
                map.put("user_id",params[2]);
                manger.netWork(manger.mService.getUserDynamicList(map),presenter,netCode,params);
                break;

            case NetCode.BUSINESS_UPDATE_INFO:
                map = new HashMap<>();
                // Seven company profile fields in fixed order, signature through avatar.
                map.put("signature",params[0]);
                map.put("personnel_size",params[1]);
                map.put("province",params[2]);
                map.put("official_mobile",params[3]);
                map.put("email",params[4]);
                map.put("official_website",params[5]);
                map.put("avatar",params[6]);
                manger.netWork(manger.mService.businessUpdateInfo(map),presenter,netCode,params);
                break;

            case NetCode.DYNAMIC_DELETE:
                HashMap<String,Object> map1 = new HashMap<>();
                map1.put("id",params[0]);
                manger.netWork(manger.mService.deleteDynamic(map1),presenter,netCode,params);
                break;

            case NetCode.COMPANY_MEMBER_LIST:
                HashMap<String,Object> map2 = new HashMap<>();
                map2.put("page",params[0]);
                // Order is page, company id, status.
                map2.put("company_id",params[1]);
                map2.put("status",params[2]);
                manger.netWork(manger.mService.companyMemberList(map2),presenter,netCode,params);
                break;

            case NetCode.COMPANY_MEMBER_APPLY:
                HashMap<String,Object> map3 = new HashMap<>();
                // Only the company id is sent; COMPANY_ISAPPLY below sends the same single key to
                // companyIsApply.
                map3.put("company_id",params[0]);
                manger.netWork(manger.mService.joinCompanyMember(map3),presenter,netCode,params);
                break;

            case NetCode.COMPANY_MEMBER_VERIFY:
                HashMap<String,Object> map4 = new HashMap<>();
                map4.put("company_id",params[0]);
                // Order is company id, type, user id.
                map4.put("type",params[1]);
                map4.put("user_id",params[2]);
                manger.netWork(manger.mService.companyApply(map4),presenter,netCode,params);
                break;

            case NetCode.COMPANY_ISAPPLY:
                HashMap<String,Object> map5 = new HashMap<>();
                map5.put("company_id",params[0]);
                manger.netWork(manger.mService.companyIsApply(map5),presenter,netCode,params);
                break;


            case NetCode.COMPANY_MEMBER_DELETE:
                HashMap<String,Object> map6 = new HashMap<>();
                // Order is company id, then the user id to remove.
                map6.put("company_id",params[0]);
                map6.put("user_id",params[1]);
                manger.netWork(manger.mService.companyDelete(map6),presenter,netCode,params);
                break;

            case NetCode.COMPANY_MEMBERS_NUMBER:
                HashMap<String,Object> map7 = new HashMap<>();
                map7.put("company_id",params[0]);
                manger.netWork(manger.mService.companyNumbers(map7),presenter,netCode,params);
                break;

            case NetCode.USER_ATTENT:
                HashMap<String,Object> map8 = new HashMap<>();
                // Both follow-list cases send only the page number.
                map8.put("page",params[0]);
                manger.netWork(manger.mService.userAttent(map8),presenter,netCode,params);
                break;

            case NetCode.USER_ATTENT_ME:
                HashMap<String,Object> map9 = new HashMap<>();
                map9.put("page",params[0]);
                manger.netWork(manger.mService.userAttentMe(map9),presenter,netCode,params);
                break;

            case NetCode.ATTENT_USER:

                HashMap<String,Object> map11 = new HashMap<>();
                RequestBody.create(MediaType.parse("Content-Type, application/json"),new JSONObject(map11).toString());

                // The target id becomes a JSON body through org.json's JSONObject; only params[1]
                // is passed to netWork as the extra argument, not the whole array.
                HashMap<String,Object> map10 = new HashMap<>();
                map10.put("id",params[0]);
                RequestBody followBody = RequestBody.create(MediaType.parse("Content-Type, application/json"),new JSONObject(map10).toString());
                manger.netWork(manger.mService.userFollow(followBody),presenter,netCode,params[1]);
                break;

            case NetCode.ATTENT_CANCLE_USER:
                HashMap<String,Object> map12 = new HashMap<>();
                // Same shape as ATTENT_USER: params[0] goes into a JSON body as "id", and
                // params[1] alone goes to netWork.
                map12.put("id",params[0]);
                RequestBody requestBody2 = RequestBody.create(MediaType.parse("Content-Type, application/json"),new JSONObject(map12).toString());
                manger.netWork(manger.mService.userCancelFollow(requestBody2),presenter,netCode,params[1]);
                break;



            case NetCode.USER_LIVE_RECORD_NEW:
                HashMap<String,Object> map13 = new HashMap<>();
                // Example: params {1, 42, 0, 2} sends page = 1, id = 42, live_type = 0 to
                // liveRecordNewCircle, while {1, 42, 0, 0} sends page = 1, user_id = 42, live_type
                // = 0 to liveRecordNew.
                map13.put("page",params[0]);
                // params[3] must be a boxed Integer: 2 (a circle's page) queries that circle's
                // records by id through a separate call; 0 and 1 (own or another user's page) query
                // one user's records by user_id.
                if((int)params[3] != 2){
                    map13.put("user_id",params[1]);
                } else {
                    map13.put("id",params[1]);
                }
                // live_type is sent in both branches, so params[2] is always required.
                map13.put("live_type",params[2]);
                // This must test the same condition as above, so that the key chosen there, id or
                // user_id, reaches the endpoint that expects it.
                if((int)params[3] != 2){
                    manger.netWork(manger.mService.liveRecordNew(map13),presenter,netCode,params);
                } else {
                    manger.netWork(manger.mService.liveRecordNewCircle(map13),presenter,netCode,params);
                }
                break;

            case NetCode.USER_LIVE_RECORD_DELETE:
                HashMap<String,Object> map14 = new HashMap<>();
                // params[0] is sent unchanged as "idarr".
                map14.put("idarr",params[0]);
                manger.netWork(manger.mService.liveRecordDelete(map14),presenter,netCode,params);
                break;

        }
    }

    /**
     * Request codes for getData and netWork. Values are not in declaration order, as
     * USER_LIVE_RECORD_NEW = 39 sits among the low numbers, so any new code must be checked
     * against all values here, because a duplicate used as a case label does not compile.
     */
    public interface NetCode{
        int USER_AUTH_REALNAME = 1;//实名认证
        int USER_EDUCATION = 2;//用户学历认证
        int USER_EXPERIENCE = 3;//用户工作经验
        int USER_INFO_UPDATE = 4;//用户信息修改
        int USER_RECHARGE_LIST = 5;//充值列表
        int USER_ALIPAY_LIST = 6;//获取支付宝列表
        int USER_BINDING_ALIPAY = 7;//支付宝绑定
        int USER_SUBMIT_ORDER = 8;//下单
        int USER_PAYMENT_ALIPAY = 9;//支付宝支付
        int USER_PAYMENT_WECHART = 10;//微信支付

        int USER_MEMBER_TYPE = 11;//获取vip列表
        int USER_VIP_ORDER_ALIPAY = 12;//下单aipay
        int USER_VIP_ORDER_WECHART = 13;//下单wechart

        int USER_CASHOUT = 14;//提现

        int USER_AUTH_BUSINESS = 15;//企业认证

        int USER_LIVE_RECORD = 16;//观看记录

        int USER_LIVE_RECORD_NEW = 39;//观看记录新版

        int USER_JOIN_CIRCLE = 17;//加入的圈子列表
        int USER_DATA_NUM = 18;//数量统计

        int USER_BILL = 19;//账单

        int USER_LIVE_AUCHOR = 20;//主播审核



        int USER_INFO = 21;//用户信息
        int USER_ARGUMENT = 22;//用户协议


        int SELECT_WORK_CARD = 23;//用户选择工作卡

        int IDCARD_AUTH = 24;//身份认证结果

        int USER_EXPERIENCE_DELETE = 25;//删除在行业的认证

        int USER_DYNAMIC_LIST = 26;//动态

        int BUSINESS_UPDATE_INFO = 27;//更改企业信息

        int DYNAMIC_DELETE = 28;//删除动态


        int COMPANY_MEMBER_LIST = 29;//圈子成员列表

        int COMPANY_MEMBER_APPLY = 30;//申请加入圈子

        int COMPANY_MEMBER_VERIFY = 31;//用户圈子申请审核

        int COMPANY_ISAPPLY = 32;//是否已申请加入圈子

        int COMPANY_MEMBER_DELETE = 33;//圈子删除成员

        int COMPANY_MEMBERS_NUMBER = 34;//圈子成员数量

        int USER_ATTENT = 35;//关注的人

        int USER_ATTENT_ME = 36;//关注我的人

        /**
         * Its case passes params[1] to netWork instead of the whole params array.
         */
        int ATTENT_USER = 37;

        int ATTENT_CANCLE_USER = 38;


        /**
         * Takes the next value after 39; its case sends one "idarr" entry.
         */
        int USER_LIVE_RECORD_DELETE = 40;



    }
}
