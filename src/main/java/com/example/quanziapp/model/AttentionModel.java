/*
 * Maps request codes for the attention screens to service calls and sends each one through the
 * shared network manager, always forwarding the full param array as netWork's extra argument.
 */
package com.example.quanziapp.model;

import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.base.NetManger;

import static com.example.quanziapp.base.NetManger.mService;

public class AttentionModel implements ICommonModel {
    NetManger manger;

    public AttentionModel() {
        manger = NetManger.getInstance();
    }

    @Override
    public void getData(ICommonPresenter presenter, int requestCode, Object[] param) {
        switch (requestCode){
            case NetCode.FRINEND_RECOMMEND:   //好友推荐
                manger.netWork(mService.frinendRecommend(),presenter,requestCode,param);
                break;
            case  NetCode.SLIDE_PICTURE:    //幻灯广告
                manger.netWork(mService.slidePicture((String) param[0]),presenter,requestCode,param);
                break;
            case NetCode.FROM_FRIEND:    //来自好友接口
                manger.netWork(mService.fromFriend((Integer) param[0]),presenter,requestCode,param);
                break;
            // Bare literal code 8, which is not part of NetCode. param[0] must be a non-null
            // Integer, because the (int) cast unboxes it.
            case  8:         //关注数据
                int id = (int) param[0];
                manger.netWork(mService.getattentiondata(id), presenter, requestCode, param);

        }

    }

    /**
     * Codes read by getData. SLIDE_PICTURE makes the same service call as AccountModel's, but
     * under a different number.
     */
    public interface NetCode {
        int FRINEND_RECOMMEND = 1011;
        int SLIDE_PICTURE = 1012;
        int FROM_FRIEND = 1013;
    }

}
