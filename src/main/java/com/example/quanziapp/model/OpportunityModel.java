/*
 * Turns a numeric request code and a positional argument array into a parameter map and a call on
 * the shared NetManger service, passing the presenter and code along so the reply reaches the
 * caller tagged with that code. Presenters call getData with one of the NetCode constants. Each
 * case reads args by fixed position, so callers must pass values in the order the case reads them,
 * and with types that survive the casts: an Integer where a case casts to int, a HashMap where it
 * casts to one. Optional fields are sent only when a sentinel shows a value is present, and the
 * sentinel is empty text, zero or null depending on the field. Codes outside NetCode match no case
 * and send no request.
 */
package com.example.quanziapp.model;

import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.base.NetManger;

import java.util.HashMap;

import me.jessyan.autosize.utils.LogUtils;

public class OpportunityModel implements ICommonModel {
    /**
     * Single instance from NetManger.getInstance(); every case sends its request through netWork
     * with the presenter and code.
     */
    private NetManger mManger = NetManger.getInstance();

    @Override
    public void getData(ICommonPresenter presenter, int code, Object[] args) {
        // There is no default branch, so an unknown code builds nothing and makes no request.
        switch (code){
            case NetCode.SELECT_ADDRESS:
                // Address, project and service lookups send an empty parameter map and read
                // nothing from args.
                HashMap<String,Object> params = new HashMap<>();
                mManger.netWork(NetManger.mService.getAddress(params),presenter,code);
                break;

            case NetCode.SELECT_PROJECT:
                HashMap<String,Object> params2 = new HashMap<>();
                mManger.netWork(NetManger.mService.getProject(params2),presenter,code);
                break;

            case NetCode.RELEASE_RESOURSE:
                HashMap<String,Object> params3 = new HashMap<>();
                //发布形式
                params3.put("publish_type",args[0]);
                //发布专栏
                params3.put("release_column",args[1]);
                //省市老区id
                params3.put("region",args[2]);
                //服务佣金
                params3.put("service_commission",args[3]);
                //话题id
                params3.put("topic_id",args[4]);
                //是否是扶贫项目
                params3.put("is_poverty_alleviation",args[5]);
                //内容
                params3.put("content",args[6]);
                //需求行业 顶级id  服务行业id
                if ((int)args[1]==3){
                    // Release column 3 sends args[7] as service_type_id, and every other column
                    // sends it as industry. args[1] must be an Integer, or the cast throws
                    // ClassCastException.
                    params3.put("service_type_id",args[7]);
                }else {
                    params3.put("industry",args[7]);
                }
                //图片
                if (!args[8].toString().isEmpty()){
                    // args[8] and args[9] are sent only when their toString() is non-empty, so
                    // callers pass "" to leave out pictures or labels. A null in either slot
                    // throws NullPointerException.
                    params3.put("pictures",args[8]);
                }
                //标签
                if (!args[9].toString().isEmpty()){
                    params3.put("resource_label",args[9]);
                }
                //项目介绍
                if ((int)args[10]!=0){
                    // project_intro is left out when args[10] is 0, and this slot must hold an
                    // Integer.
                    params3.put("project_intro",args[10]);
                }

                // Resources go to the same releaseResourseProject method as RELEASE_PROJECT; the
                // two cases differ only in the keys they put.
                mManger.netWork(NetManger.mService.releaseResourseProject(params3),presenter,code);

                break;

            case NetCode.RELEASE_PROJECT:
                // args[0] to args[7] follow the same order and column-3 rule as RELEASE_RESOURSE.
                // args[8] to args[11] are always sent, while link and business_BP are dropped when
                // their text is empty.
                HashMap params4 = new HashMap();
                //发布形式
                params4.put("publish_type",args[0]);
                //发布专栏
                params4.put("release_column",args[1]);
                //省市老区id
                params4.put("region",args[2]);
                //服务佣金
                params4.put("service_commission",args[3]);
                //话题id
                params4.put("topic_id",args[4]);
                //是否是扶贫项目
                params4.put("is_poverty_alleviation",args[5]);
                //内容
                params4.put("content",args[6]);
                //需求行业 顶级id 或者 专业服务id
                if ((int)args[1]==3){
                    params4.put("service_type_id",args[7]);
                }else {
                    params4.put("industry",args[7]);
                }
                //项目名称
                params4.put("title",args[8]);
                //业务需求
                params4.put("project_requirements",args[9]);
                //核心产品
                params4.put("project_core_product_map",args[10]);
                //项目logo
                params4.put("project_logo",args[11]);
                //项目官网
                if (!args[12].toString().isEmpty()){
                    params4.put("link",args[12]);
                }
                //企业BP
                if (!args[13].toString().isEmpty()){
                    params4.put("business_BP",args[13]);
                }

                // Logs the whole parameter map before the request is made.
                LogUtils.e("入餐"+params4);

                mManger.netWork(NetManger.mService.releaseResourseProject(params4),presenter,code);
                break;

            case NetCode.SELECT_SERVICE:
                HashMap<String,Object> params5 = new HashMap<>();
                mManger.netWork(NetManger.mService.getService(params5),presenter,code);
                break;

            case NetCode.OPPORT_HOME:
                HashMap<String,Object> params6 = new HashMap<>();
                //页码
                params6.put("page",args[0]);
                //发布形式
                if ((int)args[1]!=0){
                    params6.put("publish_type",args[1]);
                }
                //省市老区
                if (!args[2].toString().isEmpty()){
                    params6.put("region",args[2]);
                }
                //发布专栏
                if (args[3]!=null){
                    params6.put("release_column",args[3]);
                }

                mManger.netWork(NetManger.mService.getOpportHome(params6),presenter,code);
                break;

            case NetCode.OPPORT_PROJECT_DETAILS:
                HashMap<String,Object> params7 = new HashMap<>();
                params7.put("id",args[0]);
                mManger.netWork(NetManger.mService.getOpportProjectDetails(params7),presenter,code);
                break;

            case NetCode.OPPORT_RESOURCE_HOME:
                HashMap<String,Object> params8 = new HashMap<>();
                //页码
                params8.put("page",args[0]);
                //发布形式
                if ((int)args[1]!=0){
                    // Same page, publish_type and region rules as OPPORT_HOME, but cate is always
                    // put, even when args[3] is null.
                    params8.put("publish_type",args[1]);
                }
                //省市老区
                if (!args[2].toString().isEmpty()){
                    params8.put("region",args[2]);
                }
                //分类
                params8.put("cate",args[3]);

                mManger.netWork(NetManger.mService.getOpportResourceHome(params8),presenter,code);
                break;

            case NetCode.OPPORT_SERVICE_HOME:
                // The caller builds the map itself and passes it as args[0]; it goes to the same
                // getOpportHome method as OPPORT_HOME, with none of that case's filtering.
                mManger.netWork(NetManger.mService.getOpportHome ((HashMap<String, Object>) args[0]), presenter, code);
                break;

            case NetCode.GET_SERVORGA_LIST:
                // Takes no parameters; args is not read.
                mManger.netWork(NetManger.mService.getservorgalist(), presenter, code);
                break;

            case NetCode.ORGANIZATION_MEMBER_LIST:
                // args[0] must already be a HashMap<String, Object>, or the cast throws
                // ClassCastException.
                mManger.netWork(NetManger.mService.organizationMemberList((HashMap<String, Object>) args[0]), presenter, code);
                break;
        }
    }

    /**
     * Request codes shared by callers and this switch. The code is passed through to the view's
     * onSuccess and onFailed, which switch on it, so values must stay distinct.
     */
    public interface NetCode {
        int SELECT_ADDRESS = 1;//省市老区
        int SELECT_PROJECT = 2;//选择项目
        int RELEASE_RESOURSE = 3;//发布资源
        int RELEASE_PROJECT = 4;//发布项目
        int SELECT_SERVICE = 5;//选择专业服务分类
        int OPPORT_HOME = 6;//机会首页
        int OPPORT_PROJECT_DETAILS = 7;//项目详情
        int OPPORT_RESOURCE_HOME = 8;//资源首页
        int OPPORT_SERVICE_HOME = 9;//专业服务
        int GET_SERVORGA_LIST = 10;
        int ORGANIZATION_MEMBER_LIST = 11;
    }
}
