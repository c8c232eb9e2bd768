/*
 * Feedback request body with a user id, remark text and a bookPic string; each field stays null
 * until its setter runs.
 */
package com.belvelix.wsmh.entity.request;

/**
 * 反馈参数
 */
public class FeedBackRequest {
    private Integer uid;
    private String remark;
    private String bookPic;

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBookPic(String bookPic) {
        this.bookPic = bookPic;
    }
}
