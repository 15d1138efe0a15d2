/*
 * Handles one request code, 5, by calling getdatazhixunsecchhot through the shared NetManger and
 * forwarding the presenter, code and the caller's args; any other code does nothing.
 */
package com.example.quanziapp.model;

import android.content.Context;

import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.base.NetManger;

public class SecchModel implements ICommonModel {
    NetManger manger = NetManger.getInstance();
    private Context context = Application1907.get07ApplicationContext();
    @Override
    public void getData(ICommonPresenter presenter, int code, Object[] args) {
        switch (code) {
            case 5:
                // This netWork overload also takes the args array, unlike the calls in
                // OpportunityModel.
                manger.netWork(NetManger.mService.getdatazhixunsecchhot(), presenter, code, args);
                break;
            default:break;
        }
    }

}
