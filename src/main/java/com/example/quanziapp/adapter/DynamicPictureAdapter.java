/*
 * Shows a list of picture URLs as rounded-corner thumbnails, each with a remove button. Taps on
 * the picture or on the remove button are reported by position to an optional
 * PictureHandleListener. The adapter itself never edits the list.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

public class DynamicPictureAdapter extends RecyclerView.Adapter<DynamicPictureAdapter.PictureHolder> {

    private Context mContext;
    /**
     * The list is held by reference, not copied, so changes the caller makes to it appear after a
     * notify call.
     */
    private List<String> pictures;
    private PictureHandleListener pictureHandleListener;

    public PictureHandleListener getPictureHandleListener() {
        return pictureHandleListener;
    }

    public void setPictureHandleListener(PictureHandleListener pictureHandleListener) {
        this.pictureHandleListener = pictureHandleListener;
    }

    public DynamicPictureAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.pictures = list;
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_picture, parent, false);
        return new PictureHolder(view);
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        // The corner radius is whatever DensityUtil.dip2px returns for 6, and the null argument is
        // passed to GlideUtil unchanged.
        GlideUtil.loadCornerImage(holder.ivCommentContentPicture, pictures.get(position), null, DensityUtil.dip2px(6));
        holder.ivCommentContentPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be unset, in which case taps are ignored. The position passed
                // is the one captured at bind time.
                if (pictureHandleListener != null) {
                    pictureHandleListener.pictureClick(position);
                }
            }
        });
        holder.ivCommentContentPictureRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureHandleListener != null) {
                    pictureHandleListener.pictureRemove(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows zero rows instead of failing.
        if (pictures == null || pictures.size() == 0) {
            return 0;
        }
        return pictures.size();
    }

    /**
     * Holds the picture view, its remove button and the surrounding frame, bound by id from the
     * inflated row.
     */
    class PictureHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_comment_content_picture)
        ImageView ivCommentContentPicture;
        @BindView(R.id.iv_comment_content_picture_remove)
        ImageView ivCommentContentPictureRemove;
        @BindView(R.id.fl_comment_picture_layout)
        FrameLayout flCommentPictureLayout;

        public PictureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks receive the adapter position of the tapped picture.
     */
    public interface PictureHandleListener {
        void pictureClick(int position);

        void pictureRemove(int position);
    }
}
