package com.example.quanziapp.event;

/**
 * Posted when the "honey" second floor of the attention list opens (expand true) or closes.
 */
public class HoneyUpstairEvent {

    private boolean expand;

    public HoneyUpstairEvent(boolean expand) {
        this.expand = expand;
    }

    public boolean isExpand() {
        return expand;
    }
}
