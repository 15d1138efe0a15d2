/*
 * Collect toggle view that shows whether a dynamic item is collected. A tap anywhere on the view
 * asks a lazily created CommonPresenter for TOPIC_COLLECT with that item. The answer arrives in
 * onSuccess, which reads the new status, moves the item's collect count and flag by one, and
 * redraws the icon if the view still shows that item. Taps do nothing until setCollectDynamic has
 * supplied an item.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.dynamic.StatusResult;
import com.example.quanziapp.model.AccountModel;

/*
* 收藏组件
* */
public class CollectLayout extends FrameLayout implements View.OnClickListener, ICommonView {

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect_number)
    TextView tvCollectNumber;
    public CommonPresenter mPresenter;

    private CommonDynamicResult dynamic;

    public CollectLayout(Context context) {
        super(context);
    }

    public CollectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CollectLayout);
        // The optional collectLayout attribute picks the layout to inflate, and view_collect is
        // used when it is absent. The array is recycled before inflating because only the id is
        // needed.
        int layoutId = array.getResourceId(R.styleable.CollectLayout_collectLayout,R.layout.view_collect);
        array.recycle();
        // Only this constructor inflates and binds; a view built with the one-argument constructor
        // has no child views bound.
        ButterKnife.bind(this,inflate(getContext(),layoutId,this));
        initListener();

    }

    public void setCollectDynamic(CommonDynamicResult dynamic) {
        this.dynamic = dynamic;
        bindView(dynamic);
    }

    private void bindView(CommonDynamicResult dynamic) {
        // The label is fixed text; only the icon reflects the item's collected state.
        tvCollectNumber.setText("收藏");

        if (!dynamic.isIs_collect()) {
            ivCollect.setImageResource(R.mipmap.icon_not_collected);
        } else {
            ivCollect.setImageResource(R.mipmap.icon_collected);
        }
    }

    private void initListener() {
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mPresenter == null) {
            // Created on the first tap, with this view as the receiver of its callbacks.
            mPresenter = new CommonPresenter(this,new AccountModel());
        }
        if (dynamic != null) {
            // The item itself is passed along so that onSuccess gets it back in objects[1] and
            // updates that exact object.
            mPresenter.getData(AccountModel.NetCode.TOPIC_COLLECT,dynamic.getId(),dynamic);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object[] objects) {
        BaseResponse response = (BaseResponse) objects[0];
        if (response.getError() == null && response.getCode() == 0) {
            StatusResult result = (StatusResult) response.getData();
            // Maps the server status to a delta: true means the item is now collected (+1) and
            // false means it is not (-1). For example, a count of 5 with status false becomes 4,
            // with is_collect false.
            int flag = 1;
            if (!result.isStatus()) {
                flag = -1;
            }

            if (requestCode == AccountModel.NetCode.TOPIC_COLLECT) {
                Object[] arg = (Object[]) objects[1];
                Object arg0 = arg[0];
                if (arg0 instanceof CommonDynamicResult) {
                    CommonDynamicResult commonDynamicResult = (CommonDynamicResult) arg0;

                    commonDynamicResult.setCollectCount(commonDynamicResult.getCollectCount() + flag);
                    commonDynamicResult.setIs_collect(flag == 1? true:false);

                    // setCollectDynamic may have switched the view to another item while the
                    // request ran, so the icon is redrawn only when the answered item's id matches
                    // the one now shown.
                    if (dynamic.getId() == commonDynamicResult.getId()) {
                        bindView(dynamic);
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable throwable) {

    }
}
