/*
 * Past feedback entry; only remark and createTime can be read, and createTime is an unparsed
 * string.
 */
package com.belvelix.wsmh.entity.response;

/**
 * 我的反馈
 */
public class FeedBackEntity {
    private Integer id;
    private String remark;
    private String bookPic;
    private String createTime;

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }
}
