/*
 * Builds a HashMap of request values for each circle request code, then hands the service call to
 * the network manager along with the presenter and code. Optional values are added only when a
 * guard passes, so the map for one call can differ from the next. Most cases forward the whole
 * param array as netWork's extra argument. CIRCLE_ATTENT forwards only param[1], while
 * ADDRESS_SELECT, CIRCLE_HOME and CIRCLE_HOT forward nothing, and unlisted codes send nothing at
 * all.
 */
package com.example.quanziapp.model;

import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.base.NetManger;

import java.util.HashMap;

import static com.example.quanziapp.base.NetManger.mService;

public class CircleModel implements ICommonModel {

    /**
     * Singleton manager taken in the constructor. The service calls themselves come from the
     * static mService.
     */
    private NetManger mManger;

    public CircleModel() {
        mManger = NetManger.getInstance();
    }

    @Override
    public void getData(ICommonPresenter presenter, int requestCode, Object[] param) {
        switch (requestCode){
            case NetCode.ADDRESS_SELECT:
                HashMap<String, Object> addressParams = new HashMap<>();
                // Sends an empty map through getdatazhixundetail, the same service method
                // AccountModel uses for its comment list.
                mManger.netWork(mService.getdatazhixundetail(addressParams), presenter, requestCode);
                break;
            case NetCode.CIRCLE_HOME:
                HashMap<String, Object> reqParams = new HashMap<>();
                reqParams.put("page",param[0]);
                // keyword is sent only when non-null, but param must still have at least two
                // elements because param[1] is always read.
                if (param[1] != null){
                    reqParams.put("keyword",param[1]);
                }
                mManger.netWork(mService.getCircleHome(reqParams), presenter, requestCode);
                break;
            case NetCode.CIRCLE_HOT:
                HashMap<String, Object> hotParams = new HashMap<>();
                mManger.netWork(mService.getCircleHot(hotParams), presenter, requestCode);
                break;
            case NetCode.CIRCLE_TXT_BANNER:
                HashMap<String, Object> bannerParams = new HashMap<>();
                mManger.netWork(mService.getCircleTxtBanner(bannerParams), presenter, requestCode,param);
                break;
            case NetCode.CIRCLE_LIST:
                HashMap<String, Object> listParams = new HashMap<>();
                listParams.put("page",param[0]);
                listParams.put("type",param[1]);
                // param[2] picks the filter key for param[3]: 0 gives topic_id and any other value
                // gives user_id. For example, {1, t, 0, 42} sends page=1, type=t and topic_id=42.
                // param[2] must be a non-null Integer for the unboxing cast.
                if ((int)param[2] == 0){
                    listParams.put("topic_id",param[3]);
                }else {
                    listParams.put("user_id",param[3]);
                }

                mManger.netWork(mService.getCircleList(listParams), presenter, requestCode,param);
                break;
            case NetCode.CIRCLE_CREATE:
                HashMap<String, Object> createParams = new HashMap<>();
                createParams.put("category_id",param[0]);
                createParams.put("name",param[1]);
                createParams.put("thumb",param[2]);
                createParams.put("summary",param[3]);
                mManger.netWork(mService.circleCreate(createParams), presenter, requestCode,param);
                break;
            case NetCode.CIRCLE_DELETE:
                HashMap<String, Object> deleteParams = new HashMap<>();
                deleteParams.put("id",param[0]);
                mManger.netWork(mService.circleDelete(deleteParams), presenter, requestCode,param);
                break;
            case NetCode.CIRCLE_DETAILS:
                HashMap<String, Object> detailsParams = new HashMap<>();
                detailsParams.put("id",param[0]);
                mManger.netWork(mService.circleDetails(detailsParams), presenter, requestCode,param);
                break;
            case NetCode.CIRCLE_ATTENT:
                // Reuses topicFollow, the same call as AccountModel's TOPIC_FOLLOW, with param[1]
                // as netWork's extra argument.
                mManger.netWork(mService.topicFollow((Integer) param[0]), presenter, requestCode,param[1]);
                break;
            case NetCode.CIRCLE_OPPORT:
                HashMap<String, Object> opportParams = new HashMap<>();
                opportParams.put("page",param[0]);
                opportParams.put("id",param[1]);
                opportParams.put("cate",param[2]);
                // publish_type is left out when param[3] is 0, and region is left out when
                // param[4] prints as an empty string. A null param[4] throws NullPointerException.
                // For example, {2, 9, c, 0, ""} sends only page, id and cate.
                if ((int)param[3] != 0){
                    opportParams.put("publish_type",param[3]);
                }
                if (!param[4].toString().isEmpty()){
                    opportParams.put("region",param[4]);
                }
                mManger.netWork(mService.getOpportList(opportParams), presenter, requestCode,param);
                break;
            case NetCode.CIRCLE_OPPORT_TOP3:
                HashMap<String, Object> top3Params = new HashMap<>();
                top3Params.put("topic_id",param[0]);
                mManger.netWork(mService.getOpportTop3(top3Params), presenter, requestCode,param);
                break;
            case NetCode.CIRCLE_TOP20:
                HashMap<String, Object> top20Params = new HashMap<>();
                mManger.netWork(mService.getCircleTop20(top20Params), presenter, requestCode,param);
                break;
            // Bare literal 17, which is not part of NetCode; this case sends an empty map.
            case 17: //已加入圈子列表
                HashMap<String, Object> joinParams = new HashMap<>();
                mManger.netWork(mService.joinCircleList(joinParams), presenter, requestCode,param);
                break;

        }
    }

    /**
     * Codes read by getData. They overlap AccountModel's numbers, so a code only has meaning
     * together with this model.
     */
    public interface NetCode{
        int ADDRESS_SELECT = 1;
        int CIRCLE_HOME = 2;
        int CIRCLE_HOT = 3;
        int CIRCLE_TXT_BANNER = 4;
        int CIRCLE_LIST = 5;
        int CIRCLE_CREATE = 6;
        int CIRCLE_DELETE = 7;
        int CIRCLE_DETAILS = 8;
        int CIRCLE_OPPORT = 9;
        int CIRCLE_OPPORT_TOP3 = 10;
        int CIRCLE_TOP20 = 11;
        int CIRCLE_ATTENT = 12;
    }
}
