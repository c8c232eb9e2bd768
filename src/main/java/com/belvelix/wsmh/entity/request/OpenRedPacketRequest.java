/*
 * Request body for opening a red packet, filled only through setters, with no getter to read any
 * field back. The primitive amount and openCount default to 0, while the boxed user ids and the
 * strings stay null until set. openUserId and openedUserId are separate fields, so each one has to
 * be set on its own.
 */
package com.belvelix.wsmh.entity.request;

/**
 * 拆红包参数
 */
public class OpenRedPacketRequest {
    private float amount;
    private String bindCode;
    private Integer openUserId;
    private String nickname;
    private String headimgurl;
    private int openCount;
    private Integer openedUserId;

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setOpenUserId(Integer openUserId) {
        this.openUserId = openUserId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public void setOpenedUserId(Integer openedUserId) {
        this.openedUserId = openedUserId;
    }
}
