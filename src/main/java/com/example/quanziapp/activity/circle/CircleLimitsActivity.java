/*
 * A screen that only supplies the activity_circle_limits layout: it sets up no views, loads no
 * data, returns no model and ignores network results.
 */
package com.example.quanziapp.activity.circle;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

public class CircleLimitsActivity extends BaseMvpActivity {

  @Override
  public int setLayoutId() {
    return R.layout.activity_circle_limits;
  }

  @Override
  public void setUpView() {

  }

  @Override
  public void setUpData() {

  }

  @Override
  public ICommonModel setModel() {
    return null;
  }

  @Override
  public void netSuccess(int requestCode, Object[] t) {

  }
}
