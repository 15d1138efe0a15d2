/*
 * Builds one network request per live-streaming feature and hands it to the shared NetManger. A
 * presenter calls getData with itself, one of the NetCode constants below and an Object[] whose
 * positions mean different things for each code. getData picks the case, copies the needed entries
 * of params into a fresh HashMap under the key names the service method takes, and passes the
 * resulting call to netWork with the same presenter and code. That code reaches netWork again, so
 * it is what links a response to the request that caused it. A code with no case matches nothing
 * in the switch, so no request is made.
 */
package com.example.quanziapp.model;

import com.example.quanziapp.base.ApiConfig;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.base.NetManger;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stateless apart from the NetManger reference, so one instance can serve any number of getData
 * calls.
 */
public class LiveModel implements ICommonModel {

    /**
     * Set once in the constructor from the NetManger singleton; its mService supplies every
     * request method called below.
     */
    private NetManger mManger;

    public LiveModel(){
        mManger = NetManger.getInstance();
    }

    /**
     * params is read by position, so a caller must pass at least as many entries as the chosen
     * case reads; a shorter array throws ArrayIndexOutOfBoundsException, and a value of the wrong
     * type fails at the cast with ClassCastException.
     */
    @Override
    public void getData(ICommonPresenter presenter, int netCode, Object[] params) {
        switch (netCode){
            case NetCode.LIVE_START:
                HashMap<String,Object> map = new HashMap<>();
                // Expected order for LIVE_START: category, name, thumb, introduction, live type,
                // subcategory.
                map.put("category_id",params[0]);
                map.put("name", params[1]);
                map.put("thumb",params[2]);
                map.put("introduction",params[3]);
                map.put("live_type",params[4]);
                // params[5] must be a boxed Integer, since unboxing null throws
                // NullPointerException; 0 leaves the key out, so with params[5] = 0 the map has no
                // subcategory_id, and with 7 it gets subcategory_id = 7.
                if((int)params[5] != 0){
                    map.put("subcategory_id",params[5]);
                }
                // Coordinates come from ApiConfig at the moment of the request, not from params.
                map.put("lng", ApiConfig.getInstance().getLng());
                map.put("lat",ApiConfig.getInstance().getLat());
                mManger.netWork(mManger.mService.startLive(map),presenter,netCode);
                break;
            case NetCode.LIVE_CLASS:
                // Codes that need no arguments still pass an empty map, because the service
                // methods take one; params is not read and may be empty.
                HashMap<String,Object> map1 = new HashMap<>();
                mManger.netWork(mManger.mService.getLiveClass(map1),presenter,netCode);
                break;
            case NetCode.LIVE_RECOMMENT:
                HashMap<String,Object> map2 = new HashMap<>();
                map2.put("page",params[0]);
                mManger.netWork(mManger.mService.getLiveRecomment(map2),presenter,netCode);
                break;
            case NetCode.LIVE_ATTENT:
                HashMap<String,Object> map3 = new HashMap<>();
                mManger.netWork(mManger.mService.getLiveAttent(map3),presenter,netCode);
                break;
            case NetCode.LIVE_SPECIAL:
                HashMap<String,Object> map4 = new HashMap<>();
                mManger.netWork(mManger.mService.getLiveSpecial(map4),presenter,netCode);
                break;
            case NetCode.LIVE_NEARBY:
                HashMap<String,Object> map5 = new HashMap<>();
                // Only the coordinates held in ApiConfig are sent; params is not read for
                // LIVE_NEARBY.
                map5.put("lng",ApiConfig.getInstance().getLng());
                map5.put("lat",ApiConfig.getInstance().getLat());
                mManger.netWork(mManger.mService.getLiveNearby(map5),presenter,netCode);
                break;
            case NetCode.LIVE_UPLOAD:
                // params[0] must be a File; it is sent as one multipart part named "file",
                // carrying the file's own name as the filename.
                File file = (File) params[0];
                RequestBody requestBody =  RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part =  MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                mManger.netWork(mManger.mService.upload(part),presenter,netCode);
                break;
            case NetCode.LIVE_STOP:
                HashMap<String,Object> map6 = new HashMap<>();
                mManger.netWork(mManger.mService.liveStop(map6),presenter,netCode);
                break;
            case NetCode.LIVE_STOP_INFO:
                HashMap<String,Object> map7 = new HashMap<>();
                mManger.netWork(mManger.mService.getliveInfo(map7),presenter,netCode);
                break;
            case NetCode.LIVEROOM_AUDIENCES_NUM:
                HashMap<String,Object> map8 = new HashMap<>();
                // Order for audience paging is page, then room number.
                map8.put("page",params[0]);
                map8.put("room_no",params[1]);
                mManger.netWork(mManger.mService.liveroomAudiences(map8),presenter,netCode);
                break;
            case NetCode.LIVEROOM_CONTRIBUTION:
                HashMap<String,Object> map9 = new HashMap<>();
                // Shares liveroomContributes with LIVEROOM_CONTRIBUTES below; this case also sends
                // a "date" key set to the empty string, while that one sends room_no alone.
                map9.put("room_no",params[0]);
                map9.put("date","");
                mManger.netWork(mManger.mService.liveroomContributes(map9),presenter,netCode);
                break;
            case NetCode.LIVEROOM_DETAILS:
                HashMap<String,Object> map10 = new HashMap<>();
                map10.put("room_no",params[0]);
                mManger.netWork(mManger.mService.liveroomDetails(map10),presenter,netCode);
                break;
            case NetCode.LIVEROOM_GIFT_LIST:
                HashMap<String,Object> map11 = new HashMap<>();
                mManger.netWork(mManger.mService.liveroomGiftList(map11),presenter,netCode);
                break;
            case NetCode.USER_ATTENT:
                HashMap<String,Object> map12 = new HashMap<>();
                // params[0] is sent unchanged as "id".
                map12.put("id",params[0]);
                mManger.netWork(mManger.mService.userFollowLive(map12),presenter,netCode);
                break;
            case NetCode.LIVEROOM_SEARCH:
                HashMap<String,Object> map13 = new HashMap<>();
                // LIVEROOM_SEARCH_NEW below sends the same two keys in the same order, page then
                // keyword, but calls liveRoomSearchNew instead.
                map13.put("page",params[0]);
                map13.put("keyword",params[1]);
                mManger.netWork(mManger.mService.liveRoomSearch(map13),presenter,netCode);
                break;
            case NetCode.LIVE_HOME:
                HashMap<String,Object> map14 = new HashMap<>();
                map14.put("page", params[0]);
                mManger.netWork(mManger.mService.getLiveHome(map14),presenter,netCode);
                break;

            case NetCode.LIVE_HOME_BANNER:
                HashMap<String,Object> map15 = new HashMap<>();
                mManger.netWork(mManger.mService.getLiveHomeNew(map15),presenter,netCode);
                break;


            case NetCode.LIVE_CLASS_LIST:
                HashMap<String,Object> map16 = new HashMap<>();
                // Order is page, then category id.
                map16.put("page", params[0]);
                map16.put("category_id", params[1]);
                mManger.netWork(mManger.mService.getLiveClassList(map16),presenter,netCode);
                break;


            case NetCode.LIVE_CIRCLE_IN_CIRCLE:
                HashMap<String,Object> map17 = new HashMap<>();
                map17.put("page", params[0]);
                mManger.netWork(mManger.mService.getLiveCircleInCircle(map17),presenter,netCode);
                break;



            case NetCode.LIVEROOM_SEARCH_NEW:
                HashMap<String,Object> map18 = new HashMap<>();
                map18.put("page",params[0]);
                map18.put("keyword",params[1]);
                mManger.netWork(mManger.mService.liveRoomSearchNew(map18),presenter,netCode);
                break;


            case NetCode.LIVEROOM_RECOMMENT:
                HashMap<String,Object> map19 = new HashMap<>();
                // Three positional arguments: page, room number, live type.
                map19.put("page", params[0]);
                map19.put("room_no", params[1]);
                map19.put("live_type", params[2]);
                mManger.netWork(mManger.mService.liveroomRecomment(map19),presenter,netCode);
                break;

            case NetCode.LIVE_CIRCLE_IN_CIRCLE_HOME:
                HashMap<String,Object> map20 = new HashMap<>();
                map20.put("page", params[0]);
                // Same one-key page map as LIVE_CIRCLE_IN_CIRCLE, sent to getLiveCinCHome instead.
                mManger.netWork(mManger.mService.getLiveCinCHome(map20),presenter,netCode);
                break;

            // Only the room number is sent, to the contribution list.
            case NetCode.LIVEROOM_CONTRIBUTES:
                HashMap<String,Object> map21 = new HashMap<>();
                map21.put("room_no", params[0]);
                mManger.netWork(mManger.mService.liveroomContributes(map21),presenter,netCode);
                break;


        }
    }

    /**
     * Request codes used both as case labels in getData and as the code passed to netWork. Each
     * value must be unique within this interface, because two constants with the same value as
     * case labels would not compile. The values overlap those in MineModel.NetCode, so a code
     * means something only together with the model it is given to.
     */
    public interface NetCode{
        int LIVE_START = 1;//开启直播
        int LIVE_CLASS = 2;//获取全部直播分类
        int LIVE_RECOMMENT = 3;//获取推荐列
        int LIVE_ATTENT = 4;//获取关注的直播
        int LIVE_SPECIAL = 5;//获取特产的直播
        int LIVE_NEARBY = 6;//附近的直播
        int LIVE_UPLOAD = 7;//图片上传
        int LIVE_STOP = 8;//关闭直播间
        int LIVE_STOP_INFO = 9;//获取到关闭的直播间信息
        int LIVEROOM_AUDIENCES_NUM = 10;

        int LIVEROOM_CONTRIBUTION = 11;

        //直播间详情
        int LIVEROOM_DETAILS = 12;
        int LIVEROOM_GIFT_LIST = 13;//直播间礼物列表
        int USER_ATTENT = 14;

        int LIVE_ORDER = 15;//下单

        int LIVEROOM_SEARCH = 16;//直播间搜索
        int LIVE_HOME = 17;
        int LIVE_HOME_BANNER = 18;
        int LIVE_CLASS_LIST = 19;
        int LIVE_CIRCLE_IN_CIRCLE = 20;
        int LIVEROOM_SEARCH_NEW = 21;//新版 直播间搜索
        int LIVEROOM_RECOMMENT = 22;//直播间推荐
        int LIVE_CIRCLE_IN_CIRCLE_HOME = 23;//首页的圈中圈
        int LIVEROOM_CONTRIBUTES = 24;//直播贡献榜

    }
}
