package com.example.quanziapp.fragment.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.activity.contacts.QuickContactReceiveActivity;
import com.example.quanziapp.adapter.contacts.ContactCardAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.bean.app.ContactsCardGroupInfo;
import com.example.quanziapp.bean.app.LoadMoreItem;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.contacts.PushCardResult;
import com.example.quanziapp.event.contacts.PushCardDeleteEvent;
import com.example.quanziapp.event.contacts.VisitCardAddEvent;
import com.example.quanziapp.model.AccountModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通讯录-名片-Fragment: two expandable groups, the cards pushed to the user (收到的名片) and the
 * user's card holder (名片夹). A received card opens QuickContactReceiveActivity, a kept card the
 * owner's profile; swiping a card deletes it.
 */
public class ContactsCardFragment extends BaseMvpFragment<AccountModel> implements ContactCardAdapter.ContactCardListener {

    @BindView(R.id.rv_contacts_card_list)
    RecyclerView rvContactsCardList;

    /**
     * The list the adapter was built with; it is cleared and refilled, never replaced.
     */
    private List<MultiItemEntity> cardItems = new ArrayList<>();
    private ContactCardAdapter contactCardAdapter;
    private List<PushCardResult> pushCards = new ArrayList<>();
    private List<PushCardResult> visitCards = new ArrayList<>();
    /**
     * The groups last shown, kept so a reload keeps each group open or closed as it was.
     */
    private ContactsCardGroupInfo pushGroup;
    private ContactsCardGroupInfo visitGroup;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_contacts_card;
    }

    @Override
    public AccountModel setModel() {
        return new AccountModel();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void setUpView() {
        rvContactsCardList.setLayoutManager(new LinearLayoutManager(getActivity()));
        contactCardAdapter = new ContactCardAdapter(cardItems);
        contactCardAdapter.setContactCardListener(this);
        rvContactsCardList.setAdapter(contactCardAdapter);
    }

    @Override
    public void setUpData() {
        loadCards();
    }

    private void loadCards() {
        mPresenter.getData(AccountModel.NetCode.GET_PUSH_LIST);
        mPresenter.getData(AccountModel.NetCode.GET_USER_VISITVARD);
    }

    @Override
    public void clickTab(int position) {

    }

    @Override
    public void netSuccess(int requestCode, Object[] data) {
        switch (requestCode) {
            case AccountModel.NetCode.GET_PUSH_LIST:
                pushCards = cardsOf(data);
                showCards();
                break;
            case AccountModel.NetCode.GET_USER_VISITVARD:
                visitCards = cardsOf(data);
                showCards();
                break;
            case AccountModel.NetCode.DEL_PUSH_CARD:
            case AccountModel.NetCode.DEL_USER_VISITCARD:
                loadCards();
                break;
        }
    }

    private List<PushCardResult> cardsOf(Object[] data) {
        List<PushCardResult> cards = (List<PushCardResult>) ((BaseResponse) data[0]).getData();
        return cards == null ? new ArrayList<PushCardResult>() : cards;
    }

    /**
     * Rebuilds the two group rows from the card lists, then opens again the groups that were open.
     */
    private void showCards() {
        ContactsCardGroupInfo newPushGroup = new ContactsCardGroupInfo("收到的名片", pushCards.size());
        for (PushCardResult card : pushCards) {
            newPushGroup.addSubItem(card);
        }
        ContactsCardGroupInfo newVisitGroup = new ContactsCardGroupInfo("名片夹", visitCards.size());
        for (PushCardResult card : visitCards) {
            newVisitGroup.addSubItem(card);
        }
        boolean pushOpen = pushGroup != null && pushGroup.isExpanded();
        boolean visitOpen = visitGroup != null && visitGroup.isExpanded();
        pushGroup = newPushGroup;
        visitGroup = newVisitGroup;
        cardItems.clear();
        cardItems.add(pushGroup);
        cardItems.add(visitGroup);
        contactCardAdapter.notifyDataSetChanged();
        // Expanding shifts later rows, so each group's position is looked up after the previous
        // one has been opened.
        if (pushOpen) {
            contactCardAdapter.expand(contactCardAdapter.getParentPosition(pushGroup));
        }
        if (visitOpen) {
            contactCardAdapter.expand(contactCardAdapter.getParentPosition(visitGroup));
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable error) {
        super.netFailed(requestCode, error);
        if (requestCode == AccountModel.NetCode.GET_PUSH_LIST || requestCode == AccountModel.NetCode.GET_USER_VISITVARD) {
            // Lets the base class load again the next time the page is shown.
            isInit = false;
        }
    }

    /**
     * A received card is dropped with delPushCard, a kept one with delUserVisitCard; both take the
     * card's own id.
     */
    @Override
    public void onDelete(int adapterPosition, PushCardResult pushCardResult) {
        if (pushCards.contains(pushCardResult)) {
            mPresenter.getData(AccountModel.NetCode.DEL_PUSH_CARD, pushCardResult.getId());
        } else {
            mPresenter.getData(AccountModel.NetCode.DEL_USER_VISITCARD, pushCardResult.getId());
        }
    }

    /**
     * The card routes take no page, so no load-more row is ever added and this is never called.
     */
    @Override
    public void loadMore(LoadMoreItem pushCardResult) {

    }

    @Override
    public void onclick(PushCardResult pushCardResult) {
        if (pushCards.contains(pushCardResult)) {
            QuickContactReceiveActivity.quickReceive(getActivity(), pushCardResult.getId());
        } else if (pushCardResult.getUser() != null) {
            PersonalDetailsActivity.forward(getActivity(), pushCardResult.getUser().getId());
        }
    }

    /**
     * 放入名片夹 on the received-card screen: the holder has a new card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisitCardAdd(VisitCardAddEvent event) {
        loadCards();
    }

    /**
     * 不感兴趣 on the received-card screen: the card is gone from the received list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushCardDelete(PushCardDeleteEvent event) {
        loadCards();
    }
}
