/*
 * Response holding a list of media entries; each nested entry exposes its id, question name, audio
 * url and cover through getters. The outer id has no getter, and the list stays null if it was
 * never filled.
 */
package com.belvelix.wsmh.entity.response;

import java.util.List;

/**
 * 答案详情（讲解视频）
 */
public class AnswerDetailEntity {
    private Long id;
    private List<AuxiliaryMediaSubEntity> auxiliaryMedia;

    public List<AuxiliaryMediaSubEntity> getAuxiliaryMedia() {
        return auxiliaryMedia;
    }

    /**
     * One media entry with read-only fields.
     */
    public static class AuxiliaryMediaSubEntity {
        private Integer id;
        private String questionName;
        private String audioUrl;
        private String audioCover;

        public Integer getId() {
            return id;
        }

        public String getQuestionName() {
            return questionName;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getAudioCover() {
            return audioCover;
        }
    }
}
