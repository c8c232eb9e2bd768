/*
 * Upload result with a success flag, a message and the resulting cover url, all read-only; status
 * defaults to false.
 */
package com.belvelix.wsmh.entity.response;

/**
 * 图片上传结果（无外层包装）
 */
public class UploadEntity {
    private boolean status;
    private String message;
    private String coverUrl;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
