/*
 * Three-level response tree: a list of units, each with chapters, each chapter with answer entries
 * that hold an id and an image url. Callers walk getUnit, then getChapterDtos, then getAnswerDtos.
 * A list that was never filled stays null, so each level needs a null check before iterating.
 */
package com.belvelix.wsmh.entity.response;

import java.util.List;

/**
 * 单元/章节/答案
 */
public class ChapterUnitEntity {
    private List<Unit> unit;

    public List<Unit> getUnit() {
        return unit;
    }

    public static class Unit {
        private Long id;
        private String unitName;
        private List<ChapterDtosSubEntity> chapterDtos;

        public List<ChapterDtosSubEntity> getChapterDtos() {
            return chapterDtos;
        }

        public static class ChapterDtosSubEntity {
            private Long id;
            /**
             * The page label is kept as text rather than a number, so it is shown as given.
             */
            private String pageStr;
            private List<AnswerDtosSubEntity> answerDtos;

            public String getPageStr() {
                return pageStr;
            }

            public List<AnswerDtosSubEntity> getAnswerDtos() {
                return answerDtos;
            }

            public static class AnswerDtosSubEntity {
                private Long id;
                private String answerUrl;

                public Long getId() {
                    return id;
                }

                public String getAnswerUrl() {
                    return answerUrl;
                }
            }
        }
    }
}
