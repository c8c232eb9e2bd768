/*
 * Video record with an id, a name, a videoPic string and a cover url, all read-only; the boxed id
 * reads null when unset.
 */
package com.belvelix.wsmh.entity.response;

/**
 * 视频；videoPic 为播放地址
 */
public class VideoEntity {
    private Integer id;
    private String videoName;
    private String videoPic;
    private String videoCover;

    public Integer getId() {
        return id;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoCover() {
        return videoCover;
    }
}
