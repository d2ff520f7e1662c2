/*
 * Event object carrying an int code and posted on EventBus. SHOW_MAP is the one code defined here.
 */
package com.soldelia.ycc.bean;

public class MapEvent {
    public static final int SHOW_MAP = 1;

    private final int event;

    public MapEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
