/*
 * Shows one post's details as a comment list whose first row is a header view holding an image
 * grid. setUpView builds the list from two default DynamicCommentResult objects, inflates the
 * header, fills it through initHeader and attaches it to DynamicCommentAdapter. It then gives
 * rvCommentlist a decoration, a vertical LinearLayoutManager and the adapter. rvCommentlist is
 * assigned by DynamicDetailsActivity_ViewBinding, so it must be bound before setUpView runs.
 */
package com.example.quanziapp.activity.dynamic;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.DynamicCommentAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.dynamic.DynamicCommentResult;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

/**
 * @Description : 动态详情
 */
public class DynamicDetailsActivity extends BaseMvpActivity {

    /**
     * Package-private, not private, because the binding class in the same package assigns it
     * directly; it becomes null after that class's unbind.
     */
    @BindView(R.id.rvCommentlist)
    RecyclerView rvCommentlist;

    private List<DynamicCommentResult> mCommentList;
    private DynamicCommentAdapter mDynamicCommentAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        mCommentList = new ArrayList<>();
        mCommentList.add(new DynamicCommentResult());
        mCommentList.add(new DynamicCommentResult());
        mDynamicCommentAdapter = new DynamicCommentAdapter(mCommentList);
        // Inflated with no parent, so the inflater does not apply the layout attributes on the
        // header layout's root.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.include_dynamic_details_circle, null);
        // 初始化头部的数据
        initHeader(inflate);
        // The header is filled first and added after, so its grid already has its images when the
        // adapter shows it.
        mDynamicCommentAdapter.addHeaderView(inflate);
        ItemDecoration itemDecoration = new ItemDecoration(this, getResources().getColor(R.color.transparent), 0.0F, 1.0F);
        rvCommentlist.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvCommentlist.setLayoutManager(layoutManager);
        rvCommentlist.setAdapter(mDynamicCommentAdapter);
    }

    /**
     * 初始化头部的数据
     */
    private void initHeader(View inflate) {
        // 显示九宫格图片
        List<String> urlList = new ArrayList<>();
        String imgUrl = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3225422182,2692441738&fm=26&gp=0.jpg";
        urlList.add(imgUrl);
        urlList.add(imgUrl);
        urlList.add(imgUrl);
        urlList.add(imgUrl);
        // Looked up on the inflated header, not the activity, because the header is not yet part
        // of the activity's view hierarchy.
        MyNineGridLayout mMyNineGridLayout = inflate.findViewById(R.id.mMyNineGridLayout);
        mMyNineGridLayout.setVisibility(View.VISIBLE);
        mMyNineGridLayout.setUrlList(urlList);
        mMyNineGridLayout.setOnImgClickListener(new MyNineGridLayout.OnImgClickListener() {
            @Override
            public void onClick(int postion, String selectImg, List<String> imageList) {
                // A tap only logs the tapped position; selectImg and imageList are not used.
                LogUtils.e("点击的图片索引" + postion);
            }
        });
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void netSuccess(int tag, Object[] objs) {

    }
}
