/*
 * Paged search request with optional filters. The boxed uid and grade and the two strings stay
 * null when unset, while pageNum and pageSize default to 0. pageNum is the only field with a
 * getter, so it is the only value callers can read back to step through pages.
 */
package com.belvelix.wsmh.entity.request;

/**
 * 书籍查询参数
 */
public class BookSearchRequest {
    private Integer uid;
    private int pageNum;
    private int pageSize;
    private Integer grade;
    private String bookName;
    private String bookIsbn;

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookIsbn(String bookIsbn) {
        this.bookIsbn = bookIsbn;
    }
}
