package com.soldelia.ycc.bean;

/**
 * Posted on EventBus to the map screen; SHOW_MAP closes the search overlay.
 */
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
