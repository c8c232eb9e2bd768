/*
 * Single boolean flag that reads false when the field was never set.
 */
package com.belvelix.wsmh.entity.response;

/**
 * 是否会员 / 今日是否可看
 */
public class RecordEntity {
    private boolean records;

    public boolean getRecords() {
        return records;
    }
}
