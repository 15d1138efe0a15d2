package com.example.quanziapp.event;

/**
 * Posted after the user signed up for a circle activity; carries the id of that activity.
 */
public class ActiveJoinEvent {

    private int activity_id;

    public ActiveJoinEvent(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getActivity_id() {
        return activity_id;
    }
}
