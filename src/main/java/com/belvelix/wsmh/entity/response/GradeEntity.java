/*
 * Grade number paired with its display name; grade defaults to 0 when unset.
 */
package com.belvelix.wsmh.entity.response;

/**
 * 年级
 */
public class GradeEntity {
    private int grade;
    private String gradeName;

    public int getGrade() {
        return grade;
    }

    public String getGradeName() {
        return gradeName;
    }
}
