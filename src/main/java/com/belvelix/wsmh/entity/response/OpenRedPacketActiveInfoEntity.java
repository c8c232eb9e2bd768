/*
 * Activity state: an unsettled amount, a remaining re-open count and a list of open records. Each
 * record stores nickname, avatar and amount but exposes only its id, so those three values cannot
 * be read through this class.
 */
package com.belvelix.wsmh.entity.response;

import java.util.List;

/**
 * 红包活动：未结算金额、再拆次数、拆包记录
 */
public class OpenRedPacketActiveInfoEntity {
    private float weijiesuanAmount;
    private int zaichaiCount;
    private List<RecordsSubEntity> records;

    public float getWeijiesuanAmount() {
        return weijiesuanAmount;
    }

    public int getZaichaiCount() {
        return zaichaiCount;
    }

    public List<RecordsSubEntity> getRecords() {
        return records;
    }

    public static class RecordsSubEntity {
        private Integer id;
        private String nickname;
        private String headimgurl;
        private float amount;

        public Integer getId() {
            return id;
        }
    }
}
