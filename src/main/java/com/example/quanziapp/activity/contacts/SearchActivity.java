/*
 * Searches users by keyword and keeps a local search history. The keyboard's search action or a
 * tapped history entry sets the keyword on one shared request descriptor and starts a request
 * through the RefreshRecycleView. The handler either replaces the result list or, when the result
 * is empty, shows an empty state together with the history. History is kept as a JSON array string
 * in SharedPreferences under one key, gains a keyword only if it is not already there, and is
 * shown newest first. setUpView has to run before any search or history update, because it creates
 * refreshData, both adapters and the handler those paths use.
 */
package com.example.quanziapp.activity.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.contacts.SearchAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.KeyboardktUtils;
import com.example.quanziapp.utils.SharedPreferencesUtil;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchActivity extends BaseMvpActivity implements TextView.OnEditorActionListener, AdapterView.OnItemClickListener {

    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.fl_search_layout)
    FrameLayout flSearchLayout;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.lv_search_history_list)
    ListView lvSearchHistoryList;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.rl_search_list)
    RefreshRecycleView rlSearchList;
    @BindView(R.id.iv_contacts_list_empty)
    ImageView ivContactsListEmpty;
    @BindView(R.id.tv_contacts_list_empty)
    TextView tvContactsListEmpty;

    private SearchAdapter searchAdapter;
    /**
     * Backing list shared with searchAdapter; the list is changed in place so the adapter keeps
     * seeing the same instance.
     */
    private List<UserDynamicResult> userDynamicResultList = new ArrayList<>();
    /**
     * One request descriptor reused for every search, with only its parameters changing.
     */
    private RefreshData refreshData;

    /**
     * Preference key for the history, stored as a JSON array of keyword strings in insertion
     * order.
     */
    private static final String HISTORY_KEY = "search_history";

    /**
     * Backing list of the history ListView, held newest first; onItemClick indexes into it.
     */
    private List<String> stringList = new ArrayList<>();
    private ArrayAdapter arrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        etSearchContent.setOnEditorActionListener(this);
        refreshData = new RefreshData();
        refreshData.setPrimary(true);
        refreshData.setRequestCode(AccountModel.NetCode.SEARCH_USER);
        refreshData.setRequestParams();

        searchAdapter = new SearchAdapter(R.layout.item_contacts_search, userDynamicResultList);
        rlSearchList.setAdapter(searchAdapter);
        rlSearchList.setLayoutManager(new LinearLayoutManager(this));
        rlSearchList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public void refreshRelevanceSuccess(RefreshData refreshData) {
            }

            @Override
            public void refreshPrimarySuccess(RefreshData refreshData) {
                // The response is cast to a list of UserDynamicResult without checking; a
                // different element type would fail later, where elements are used.
                List<UserDynamicResult> responses = (List<UserDynamicResult>) refreshData.getResponse();
                // A null or empty result hides the list, shows the empty image and text, reveals
                // the history and reloads it from storage.
                if (responses == null || responses.size() == 0) {
                    rlSearchList.setVisibility(View.GONE);
                    ivContactsListEmpty.setVisibility(View.VISIBLE);
                    tvContactsListEmpty.setVisibility(View.VISIBLE);
                    llSearchHistory.setVisibility(View.VISIBLE);
                    updateHistoryList();
                } else {
                    rlSearchList.setVisibility(View.VISIBLE);
                    ivContactsListEmpty.setVisibility(View.GONE);
                    tvContactsListEmpty.setVisibility(View.GONE);
                    llSearchHistory.setVisibility(View.GONE);
                    // Clearing before adding means a new search replaces the previous results
                    // instead of appending to them.
                    userDynamicResultList.clear();
                    userDynamicResultList.addAll(responses);
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void loadSuccess(RefreshData refreshData) {
                List<UserDynamicResult> responses = (List<UserDynamicResult>) refreshData.getResponse();
                // Further pages are appended to the current results without clearing.
                userDynamicResultList.addAll(responses);
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void refreshSuccess(List<RefreshData> refreshData) {
            }

            @Override
            public List<RefreshData> addRequestData() {
                // Every request cycle gets a fresh list holding the single shared descriptor.
                List<RefreshData> refreshDataList = new ArrayList<>();
                refreshDataList.add(refreshData);
                return refreshDataList;
            }
        });
        rlSearchList.showContent();

        // Each history string is shown in tv_history_key inside the item_contacts_history row.
        arrayAdapter = new ArrayAdapter(this, R.layout.item_contacts_history, R.id.tv_history_key, stringList);
        lvSearchHistoryList.setAdapter(arrayAdapter);
        lvSearchHistoryList.setOnItemClickListener(this);
        // Fills the history from storage as soon as the screen opens.
        updateHistoryList();
    }

    @Override
    public void netSuccess(int requestCode, Object[] response) {
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_contacts_search;
    }

    @OnClick(R.id.tv_search_cancel)
    public void onViewClicked() {
        finish();
    }

    public static void search(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the caller pass a context that is not an Activity, such as
        // the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action is consumed; for any other action it returns false so the default
        // editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardktUtils.hideKeyboard(tvSearchCancel);
            doSearch();
            return true;
        }
        return false;
    }

    private void doSearch() {
        Editable editable = etSearchContent.getText();
        // Null or zero-length text is ignored, but whitespace is not, so a keyword of "  " is
        // still searched and saved.
        if (!TextUtils.isEmpty(editable)) {
            doSearch(editable.toString());
        }
    }

    private void doSearch(String keyWord) {
        // The keyword is set on the descriptor before the request starts, and it is saved to
        // history after the request has been issued.
        refreshData.setRequestParams(keyWord);
        rlSearchList.request();
        saveHistory(keyWord);
    }

    /**
     * 存储历史记录
     *
     * @param s 搜索内容
     */
    private void saveHistory(String s) {
        // A null default means "no history yet", which takes the branch below.
        String history = SharedPreferencesUtil.getString(HISTORY_KEY, null);
        // With no stored history, a new array is written that holds just this keyword, e.g. "a"
        // becomes ["a"].
        if (TextUtils.isEmpty(history)) {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(s);
            SharedPreferencesUtil.putString(HISTORY_KEY, jsonArray.toString());
        } else {
            try {
                // Each stored entry is compared with the keyword, so a keyword already saved is
                // not added again.
                List<String> saved = getHistory();
                // If the stored text cannot be parsed, getHistory returns null and nothing is
                // written. Example: stored ["a","b"]; saving "b" leaves it unchanged, while saving
                // "c" writes ["a","b","c"].
                if (saved != null && !saved.contains(s)) {
                    // The raw string is parsed again with org.json to append; a JSONException is
                    // only printed and the stored history stays as it was.
                    JSONArray jsonArray = new JSONArray(history);
                    jsonArray.put(s);
                    SharedPreferencesUtil.putString(HISTORY_KEY, jsonArray.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a newly parsed list on each call, so callers may reorder it freely; returns null
     * when nothing is stored or parsing fails.
     */
    private List<String> getHistory() {
        String history = SharedPreferencesUtil.getString(HISTORY_KEY, null);
        if (!TextUtils.isEmpty(history)) {
            try {
                return new Gson().fromJson(history, new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, final long l) {
        // Position i indexes the newest-first stringList, so the tapped row's keyword is searched
        // again; because it is already stored, history order does not change.
        doSearch(stringList.get(i));
    }

    private void updateHistoryList() {
        List<String> history = getHistory();
        // A null history leaves the list that is currently shown untouched.
        if (history != null) {
            // Entries are appended last, so reversing shows the newest first: stored ["a","b","c"]
            // displays c, b, a.
            Collections.reverse(history);
            stringList.clear();
            stringList.addAll(history);
            arrayAdapter.notifyDataSetChanged();
        }
    }
}
