package com.example.quanziapp.event;

/**
 * Posted when a circle activity has been ended; carries the id of that activity.
 */
public class ActiveEndEvent {

    private int activity_id;

    public ActiveEndEvent(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getActivity_id() {
        return activity_id;
    }
}
