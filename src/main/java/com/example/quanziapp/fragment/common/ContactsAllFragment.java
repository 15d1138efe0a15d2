/*
 * Shows one list that combines a fixed local entry with the IM conversations and opens the
 * matching screen when a row is tapped. setUpView builds the adapter over contactsInfos and
 * registers with the shared ConversationManagerKit. setUpData seeds the fixed entry and starts
 * paged loading, 50 per page, from V2TIMManager. Every conversation batch, whether from paging or
 * from the IM refresh listener, is merged by conversation id in updateConversation.
 * sortConversation then rebuilds contactsInfos as the fixed entries, then pinned conversations,
 * then the rest. A long press offers deletion, and group name and avatar changes arrive over
 * EventBus once the first load has answered.
 */
package com.example.quanziapp.fragment.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.chat.ChatActivity;
import com.example.quanziapp.activity.honey.HoneyActivity;
import com.example.quanziapp.adapter.contacts.ContactsAllAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.ContactsInfo;
import com.example.quanziapp.event.contacts.GroupInfoChanged;
import com.example.quanziapp.popwindow.SimpleSelectPopupWindow;
import com.example.quanziapp.utils.DensityUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsAllFragment extends BaseMvpFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener,
        ConversationManagerKit.ConversationListener {

    private static final String TAG = ContactsAllFragment.class.getCanonicalName();

    @BindView(R.id.rv_contacts_all_list)
    RecyclerView rvContactsAllList;

    /**
     * Built over contactsInfos itself, so this list is always changed in place and followed by
     * notifyDataSetChanged; it is never replaced.
     */
    private ContactsAllAdapter contactAdapter;

    private SimpleDateFormat dataFormat;

    private Date date;

    /**
     * Layout rule: the basecontactsInfos entries always come first, followed by conversations.
     * getSortConversations relies on that prefix.
     */
    private List<ContactsInfo> contactsInfos = new ArrayList<>();
    private List<ContactsInfo> basecontactsInfos = new ArrayList<>();
    private List<ContactsInfo> conversationInfos = new ArrayList<>();

    /**
     * Snapshot of the kit's pinned conversations, taken again on each sortConversation and read by
     * isTop.
     */
    LinkedList<ConversationInfo> topConversations;

    private SimpleSelectPopupWindow simpleListPopupWindow;

    /**
     * Parallel arrays where index i describes one fixed entry. Only the last index is used by
     * initBaseData. Its id has no underscore, so tapping that row opens HoneyActivity.
     */
    private int[] baseHeads = new int[]{R.drawable.default_head, R.drawable.default_head, R.drawable.default_head, R.drawable.default_head, R.drawable.default_head, R.drawable.default_head, R.drawable.default_head,R.drawable.default_head};
    private String[] baseTitles = new String[]{"评论与转发", "我的收藏", "赞同与喜欢", "我的订阅", "@我的", "极速联系", "邀请回答", "圈小秘"};
    private String[] baseIds = new String[]{"-10", "-9", "-8", "-7", "-6", "-5", "-4", "-1"};
    /**
     * Descending from Long.MAX_VALUE and stored as the entry's timestamp. Fixed entries stay at
     * the top in any case, because sortConversation adds them before the sorted conversations.
     */
    private long[] basetimes = new long[]{Long.MAX_VALUE, Long.MAX_VALUE - 1, Long.MAX_VALUE - 2
            , Long.MAX_VALUE - 3, Long.MAX_VALUE - 4, Long.MAX_VALUE - 5, Long.MAX_VALUE - 6, Long.MAX_VALUE - 7};
    ConversationManagerKit conversationManagerKit;

    /**
     * Set in onDestroy and checked by the asynchronous conversation-list callbacks, so late
     * replies do not touch the list.
     */
    private boolean destroyed;

    /**
     * Feeds pushed conversation updates into the same merge and sort used by paged loading.
     */
    private IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onRefreshConversation(List<V2TIMConversation> conversations) {
            TUIKitLog.v(TAG, "onRefreshConversation, size:" + ((conversations != null) ? conversations.size() : 0));
            updateConversation(conversations, true);
        }

    };

    @Override
        public void onCreate(Bundle savedInstanceState) {
            // 注册 IM 事件监听器
            super.onCreate(savedInstanceState);

            // Registered here and removed in onDestroy, so the pair spans the fragment's whole
            // life.
            TUIKit.addIMEventListener(mIMEventListener);
        }

    @Override
    public void onDestroy() {
        // 移除 IM 事件监听器
        super.onDestroy();
        // Set first so that any load callback still pending returns early.
        destroyed = true;
        if (conversationManagerKit != null) {
            // The kit comes from getInstance and is shared. Clearing the listener stops it from
            // calling this fragment after destruction.
            conversationManagerKit.setConversationListener(null);
        }
        // EventBus is registered only after a load returns, and unregister is called here
        // either way.
        TUIKit.removeIMEventListener(mIMEventListener);
        // 注销 EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void clickTab(int position) {

    }

    @Override
    public void netSuccess(int code, Object[] objects) {

    }

    @Override
    public void setUpView() {
        // 初始化 RecyclerView
        rvContactsAllList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the contactsInfos list itself, not a copy made here, so row
        // positions match indexes into contactsInfos.
        contactAdapter = new ContactsAllAdapter(R.layout.item_contacts_all_info, contactsInfos);
        rvContactsAllList.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener(this);
        contactAdapter.setOnItemLongClickListener(this);

        initPopupWindow();

        // sortConversation reads getTopConversations from this field, so it must be assigned
        // before any sort runs. This fragment then receives the top-change and delete callbacks.
        conversationManagerKit = ConversationManagerKit.getInstance();
        // 加载会话数据源
        conversationManagerKit.loadConversation(null);
        conversationManagerKit.setConversationListener(this);
    }

    /**
     * Built once with a single item. Its select listener is replaced on every long press.
     */
    private void initPopupWindow() {
        simpleListPopupWindow = new SimpleSelectPopupWindow(getActivity());
        List<SimpleSelectPopupWindow.SimpleSelectItem> datas = new ArrayList<>();
        SimpleSelectPopupWindow.SimpleSelectItem deleteItem = new SimpleSelectPopupWindow.SimpleSelectItem();
        deleteItem.setItemName("删除会话");
        datas.add(deleteItem);
        simpleListPopupWindow.setDatas(datas);
        simpleListPopupWindow.notifyDataSetChanged();
        simpleListPopupWindow.setBackground(0);
    }

    @Override
    public void setUpData() {
        // initBaseData calls notifyDataSetChanged on contactAdapter, so setUpView must already
        // have run.
        initBaseData();

        dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dataFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        date = new Date();
        onRefresh();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_contacts_all;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sorting on resume picks up pin changes made elsewhere.
        sortConversation();
    }

    private void initBaseData() {
        for (int i = 0; i < baseIds.length; i++) {
        }
        // 只加入最后一个固定会话
        ContactsInfo info = new ContactsInfo();
        // 设置 id
        info.setId( baseIds[baseIds.length - 1]);
        // 设置会话 id
        info.setConversationId(baseIds[baseIds.length - 1]);
        // 设置标题、头像和排序时间
        info.setInfoTitle(baseTitles[baseIds.length - 1]);
        info.setInfohead(baseHeads[baseIds.length - 1]);
        info.setTimestamp(basetimes[baseIds.length - 1]);
        basecontactsInfos.add(info);
        // At this point contactsInfos holds exactly the fixed entries.
        contactsInfos.addAll(basecontactsInfos);
        contactAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads from the first page. Conversations already listed are updated in place, not
     * duplicated, because updateConversation matches on conversation id.
     */
    @Override
    public void onRefresh() {
        // 加载会话数据源
        loadConvertion(0, 50);
    }

    /**
     * Fetches one page starting at seq and asks for the next page until the result reports it is
     * finished. For example, with 120 conversations and full pages, the requests go seq 0, then
     * two getNextSeq values, returning 50, 50 and 20.
     */
    private void loadConvertion(long seq, int number){
        V2TIMManager.getConversationManager().getConversationList(seq, number, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // The fragment may have been destroyed while the request was in flight.
                if (destroyed) {
                    return;
                }
                // 更新 Adapter 数据
                updateConversation(v2TIMConversationResult.getConversationList(), true);
                // Each page is merged, sorted and shown on its own, so the list grows page by
                // page.
                updateAdapter();
                if (!v2TIMConversationResult.isFinished()) {
                    loadConvertion(v2TIMConversationResult.getNextSeq(), 50);
                }
                // 注册 EventBus，便于更新群会话的用户头像和显示名称
                if (!EventBus.getDefault().isRegistered(ContactsAllFragment.this)) {
                    EventBus.getDefault().register(ContactsAllFragment.this);
                }
            }

            @Override
            public void onError(int i, String s) {
                // The error path still registers so group updates arrive after a failed listing.
                // The destroyed check avoids registering after onDestroy has unregistered.
                if (!destroyed && !EventBus.getDefault().isRegistered(ContactsAllFragment.this)) {
                    EventBus.getDefault().register(ContactsAllFragment.this);
                }
            }
        });
    }

    private void updateAdapter() {
        // 更新 Adapter 数据
        contactAdapter.notifyDataSetChanged();
    }

    /**
     * Merges a batch into contactsInfos by linear search on conversation id. A matching row has
     * its unread count, avatar, title and last-message fields overwritten, and an unknown
     * conversation is appended as a new row. Both callers pass sort as true, so the list is
     * reordered afterwards.
     */
    private void updateConversation(List<V2TIMConversation> conversations, boolean sort){
        for (int i = 0; i < conversations.size(); i++) {
            V2TIMConversation item = conversations.get(i);
            boolean isExist = false;

            for (int j = 0; j < contactsInfos.size(); j++) {
                ContactsInfo info = contactsInfos.get(j);
                if (TextUtils.equals(info.getConversationId(), item.getConversationID())) {
                    info.setInfoNumber(item.getUnreadCount());
                    info.setInfohead(item.getFaceUrl());
                    info.setInfoTitle(item.getShowName());
                    V2TIMMessage message = item.getLastMessage();
                    if (message != null) {
                        MessageInfo messageInfo = MessageInfoUtil.createMessageInfo(message);
                        if (messageInfo != null) {
                            info.setLastMessageInfo(messageInfo);
                            info.setInfoDesc((String) messageInfo.getExtra());
                        }
                        // The message timestamp is in seconds and Date needs milliseconds; for
                        // example, 60 becomes 60000.
                        info.setInfoTime(DateTimeUtil.getTimeFormatText(new Date(message.getTimestamp() * 1000)));
                        // The raw seconds value is stored, not the milliseconds passed to Date
                        // above.
                        info.setTimestamp(message.getTimestamp());
                    }
                    contactsInfos.set(j, info);
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                ContactsInfo info = new ContactsInfo();
                // 根据会话类型设置 id
                if (item.getType() == V2TIMConversation.V2TIM_C2C) {
                    info.setId(item.getUserID());
                } else {
                    info.setId(item.getGroupID());
                }
                // 设置会话 id
                info.setConversationId(item.getConversationID());
                info.setInfoTitle(item.getShowName());
                info.setInfohead(item.getFaceUrl());
                V2TIMMessage message = item.getLastMessage();
                if (message != null) {
                    MessageInfo messageInfo = MessageInfoUtil.createMessageInfo(message);
                    if (messageInfo != null) {
                        info.setLastMessageInfo(messageInfo);
                        info.setInfoDesc((String) messageInfo.getExtra());
                    }
                    info.setInfoTime(DateTimeUtil.getTimeFormatText(new Date(message.getTimestamp() * 1000)));
                    info.setTimestamp(message.getTimestamp());
                }
                info.setInfoNumber(item.getUnreadCount());
                contactsInfos.add(info);
            }
        }
        if (sort) {
            sortConversation();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row position indexes contactsInfos directly, which holds because the adapter displays
        // this same list.
        ContactsInfo info = contactsInfos.get(position);
        String conversationId = info.getConversationId();
        // 打开聊天界面
        if (conversationId.contains("_")) {
            // 创建聊天信息
            ChatInfo chatInfo = new ChatInfo();
            // 设置单聊还是群聊
            String[] idPre = conversationId.split("_", 2);
            // The split is limited to two parts, so "c2c_user_1" gives type c2c and id "user_1".
            // Any prefix other than "c2c" is treated as a group.
            if (TextUtils.equals("c2c", idPre[0])) {
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
            } else {
                chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
            }
            chatInfo.setId(idPre[1]);
            // 设置聊天标题
            chatInfo.setChatName(info.getInfoTitle());
            // 打开聊天界面
            Intent intent = new Intent(getContext(), ChatActivity.class);
            // 设置聊天信息
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            // Ids without an underscore, such as the fixed "-1" entry, open HoneyActivity.
            startActivity(new Intent(getContext(), HoneyActivity.class));
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        ContactsInfo bean = contactsInfos.get(position);
        String id = bean.getConversationId();
        // A row with an empty id shows no popup.
        if (!TextUtils.isEmpty(id)){
            String[] idPre = id.split("_");
            // Half the row height is used as an upward offset so the popup overlaps the row.
            int rowHeight = view.getMeasuredHeight();
            int width = view.getMeasuredWidth();
            int bottom = view.getBottom();
            int topPer = view.getTop();

            // Centers a popup 135dp wide over the row. If dip2px(135) returns 405 on a 1080-pixel
            // row, xoffX is (1080 - 405) / 2 = 337 with integer division.
            int xoffX = (width - DensityUtil.dip2px(135)) / 2;
            int xoffY = -(rowHeight / 2);
            simpleListPopupWindow.setOffsetX(xoffX);
            simpleListPopupWindow.setOffsetY(xoffY);
            simpleListPopupWindow.showPopupWindow(view);

            // Set again on every long press so that the listener captures this row's conversation
            // id.
            simpleListPopupWindow.setSimpleSelectListener(new SimpleSelectPopupWindow.SimpleSelectListener() {
                @Override
                public void select(SimpleSelectPopupWindow.SimpleSelectItem item) {
                    // Only an item whose id is 0 triggers deletion.
                    if (item.getId() == 0){
                        V2TIMManager.getConversationManager().deleteConversation(id, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                // Removes the row through the same path the kit's delete callback
                                // uses. On error, nothing changes and the row stays.
                                onConversationDelete(id);
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                    }
                }
            });
        }
        return false;
    }

    /**
     * Delivered on the main thread, where the adapter is refreshed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupInfoChange(GroupInfoChanged event) {
        String groupId = event.getGroupID();
        List<V2TIMGroupChangeInfo> v2TIMGroupChangeInfoList = event.getChangeInfos();
        for (ContactsInfo info : contactsInfos) {
            // Compared against the row id, which for group rows is the group id.
            if (!groupId.equals(info.getId())){
                continue;
            }
            for (V2TIMGroupChangeInfo changeInfo : v2TIMGroupChangeInfoList) {
                if (changeInfo.getType() == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME) {
                    info.setInfoTitle(changeInfo.getValue());
                } else if (changeInfo.getType() == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL) {
                    info.setInfohead(changeInfo.getValue());
                }
            }
            // Only the first matching row is updated.
            break;
        }
        // The list is refreshed even when no row matched.
        updateAdapter();
    }

    @Override
    public void onConversationTopChange() {
        // 刷新列表
        sortConversation();
    }

    @Override
    public void onConversationDelete(String conversationId) {
        // If several rows share the id, the last one found is removed. If none matches, deleteItem
        // stays null and the list is unchanged, because it holds no null entries.
        ContactsInfo deleteItem = null;
        for (ContactsInfo info : contactsInfos) {
            if (TextUtils.equals(info.getConversationId(), conversationId)) {
                deleteItem = info;
            }
        }
        contactsInfos.remove(deleteItem);
        updateAdapter();
    }
    private void sortConversation(){
        // The pinned snapshot must be current before getSortConversations calls isTop.
        topConversations = conversationManagerKit.getTopConversations();
        // getSortConversations reads a subList view of contactsInfos but copies the rows into new
        // lists. That copy is why the clear on the next line does not empty its result.
        List<ContactsInfo> c = getSortConversations();
        contactsInfos.clear();
        contactsInfos.addAll(basecontactsInfos);
        contactsInfos.addAll(c);
        updateAdapter();
    }
    private List<ContactsInfo> getSortConversations() {
        List<ContactsInfo> sort = new ArrayList<>();
        List<ContactsInfo> normalList = new ArrayList<>();
        List<ContactsInfo> topList = new ArrayList<>();
        List<ContactsInfo> conversationList = new ArrayList<>();
        // For example, with 1 fixed entry and 4 rows in total, the view covers indexes 1 to 3.
        // With no conversations the list stays empty and only the fixed entries remain.
        if(contactsInfos.size() > basecontactsInfos.size())
        {
            conversationList = contactsInfos.subList(basecontactsInfos.size(),contactsInfos.size());
        }
        for (int i = 0 ;i <= conversationList.size() - 1; i++)
        {
            ContactsInfo contactsInfo = conversationList.get(i);
            if (isTop(contactsInfo.getConversationId())) {
                topList.add(contactsInfo);
            } else {
                normalList.add(contactsInfo);
            }
        }
        // Within each group, rows follow ContactsInfo's natural ordering. Pinned rows always come
        // before the others.
        Collections.sort(topList);
        sort.addAll(topList);

        Collections.sort(normalList);
        sort.addAll(normalList);
        return sort;
    }

    private boolean isTop(String conversationId) {
        // With no snapshot, or an empty one, no conversation counts as pinned.
        if(topConversations == null || topConversations.size()==0)
            return false;
        for (ConversationInfo info : topConversations) {
            if (TextUtils.equals(info.getConversationId(), conversationId)) {
                return true;
            }
        }
        return false;
    }
}
