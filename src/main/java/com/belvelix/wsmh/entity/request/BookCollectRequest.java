/*
 * Write-only request body holding a user id and a book id; both stay null unless set.
 */
package com.belvelix.wsmh.entity.request;

/**
 * 收藏/取消收藏参数
 */
public class BookCollectRequest {
    private Integer uid;
    private Long bookId;

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }
}
