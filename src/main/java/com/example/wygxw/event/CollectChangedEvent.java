/*
 * Only setters are declared: the poster fills both values before posting. position defaults to 0,
 * not -1, so a poster that does not know the row must set -1 itself.
 */
package com.example.wygxw.event;

import com.example.wygxw.bean.DataInfo;

/**
 * Posted after the server confirmed a collect or uncollect; position is the item's row in the
 * caller's list (-1 when unknown).
 */
public class CollectChangedEvent {
    private DataInfo dataInfo;
    private int position;

    public void setDataInfo(DataInfo dataInfo) {
        this.dataInfo = dataInfo;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
