/*
 * Declares callbacks for the results of choosing topics, circles, emoji, pictures and @users, plus
 * publish and getters for the pictures shown and the topics held; selectedTopic is overloaded,
 * taking either a delete flag with a name or a list.
 */
package com.example.quanziapp.fragment.home;

import java.util.ArrayList;
import java.util.List;

public interface DynamicAction {
    /**
     * 选择话题之后回调
     */
    void selectedTopic(int isDelete, String selectedCircleName);

    /**
     * 选择圈子之后回调
     */
    void selectedCircle(int isDelete, String selectedCircleName);


    /**
     * 选择表情之后回调
     */

    void selectedEmoji(String stringExtra);

    /**
     * 显示图片选择
     */
    void takePictures(List<String> selected);
    /**
     * 显示图片
     */
    void selectedPictures(List<String> selected);
    /**
     * 选择话题之后回调
     */
    void selectedTopic(ArrayList<String> selectedGoods);


    /**
     * 选择@用户之后回调
     */
    void selectedAtUser(int isDelete, String selectedUserId);

    void publish();

    /**
     * 返回当前正在显示的图片
     */
    ArrayList<String> showedPictrue();

    ArrayList<String> getTopics();
}
