/*
 * One answer page, holding its sort position and image url; id has no getter.
 */
package com.belvelix.wsmh.entity.response;

/**
 * 答案页
 */
public class AnswerEntity {
    private Long id;
    private Integer sort;
    private String answerUrl;

    public Integer getSort() {
        return sort;
    }

    public String getAnswerUrl() {
        return answerUrl;
    }
}
