/*
 * Shows recommended users in a RecyclerView. Each row has an avatar, a name, an add-friend button
 * and a tap that opens the user's details page. The adapter works on the caller's list, and a
 * successful add-friend request removes that user and animates the row away. Views are bound by
 * ButterKnife in Viewholder.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.utils.ContactUtil;
import com.example.quanziapp.utils.GlideUtil;

import java.util.ArrayList;

public class FriendRecommendAdapter extends RecyclerView.Adapter<FriendRecommendAdapter.Viewholder> {

    ArrayList<UserDynamicResult> frinendRecommendResults;

    private Context context;

    public FriendRecommendAdapter(ArrayList<UserDynamicResult> frinendRecommendResults, Context context) {
        this.frinendRecommendResults = frinendRecommendResults;
        this.context = context;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(context).inflate(R.layout.homeitem_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {

        // Both click lambdas capture result, so each listener acts on the user bound at this time
        // rather than on whatever the position holds later.
        UserDynamicResult result = frinendRecommendResults.get(position);
        holder.item2Name.setText(result.getTrue_name());
        GlideUtil.loadRoundHeadImage(holder.item2HeadImg, result.getAvatar());

        holder.item2AddFriend.setOnClickListener(view -> {
            // The numeric id is turned into a string by concatenating it with an empty string.
            ContactUtil.addFriend("" + result.getId(), new ContactUtil.FriendListener() {

                @Override
                public void addFriendSuccess(String message) {
                    // The bound position may be stale after earlier removals
                    int index = frinendRecommendResults.indexOf(result);
                    // indexOf returns -1 when this user is already gone, for example removed by an
                    // earlier success callback, so nothing is removed twice.
                    if (index >= 0) {
                        frinendRecommendResults.remove(index);
                        notifyItemRemoved(index);
                    }
                }

                @Override
                public void addFriendFail() {

                }
            });
        });

        holder.itemView.setOnClickListener(view -> {
            // Starts the details page from the application context, not from the adapter's
            // context.
            PersonalDetailsActivity.forward(Application1907.get07ApplicationContext(), result.getId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position.
        return frinendRecommendResults != null ? frinendRecommendResults.size() : 0;
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.item2_head_img)
        ImageView item2HeadImg;
        @BindView(R.id.item2_name)
        TextView item2Name;
        @BindView(R.id.item2_company)
        TextView item2Company;
        @BindView(R.id.item2_add_friend)
        Button item2AddFriend;

        public Viewholder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView through
            // FriendRecommendAdapter$Viewholder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
