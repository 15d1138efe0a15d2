/*
 * Maps request codes 1, 2, 3, 6, 7, 9 and 12 to service calls made through the shared NetManger,
 * forwarding the presenter and code so the reply returns tagged with that code. Codes 6 and 12
 * build the same article_id, reply_id and cate_type map from args[1] to args[3], and pass only
 * args[0] as the extra argument. The other handled codes pass the whole args array. Any other code
 * does nothing.
 */
package com.example.quanziapp.model;

import android.content.Context;

import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.base.NetManger;

import java.util.HashMap;

public class ZhiXunModel implements ICommonModel {
    NetManger manger = NetManger.getInstance();
    /**
     * Replaced with a new HashMap on each code 6 or 12 call, so a map already passed to a request
     * is not changed by the next call.
     */
    private HashMap<String, Object> map;
    private Context context = Application1907.get07ApplicationContext();
    @Override
    public void getData(ICommonPresenter presenter, int code, Object[] args) {
        switch (code) {
            case 1:
                //顶部列表
                manger.netWork(NetManger.mService.getdatazhixuntop(), presenter, code, args);
                break;
            case 2:
                //分页列表
                int page = (int) args[0];
                manger.netWork(NetManger.mService.getdatazhixunpager(page), presenter, code, args);
                break;
            case 3:
                //轮播图列表
                manger.netWork(NetManger.mService.getdatazhixunbanner(), presenter, code, args);
                break;
            case 6:
                map = new HashMap<>();
                map.put("article_id", args[1]);
                map.put("reply_id", args[2]);
                map.put("cate_type", args[3]);
                // Only args[0] is passed through to netWork here, not the whole array.
                manger.netWork(NetManger.mService.getdatazhixundetail(map), presenter, code, args[0]);
                break;
            case 12:
                map = new HashMap<>();
                map.put("article_id", args[1]);
                map.put("reply_id", args[2]);
                map.put("cate_type", args[3]);
                manger.netWork(NetManger.mService.getdatareplypager(map), presenter, code, args[0]);
                break;
            case 9:
                //好友推荐
                manger.netWork(NetManger.mService.friendRandomRecommend(), presenter, code, args);
                break;
            case 7:
                // Code 7 reads its id from args[1], not args[0], and still forwards the full args
                // array.
                int id = (int) args[1];
                manger.netWork(NetManger.mService.getzhixundetaildata(id), presenter, code, args);
                break;
            default:
                break;
        }
    }
}
