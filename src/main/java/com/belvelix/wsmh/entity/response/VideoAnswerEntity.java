/*
 * Empty type with no fields or methods, so it carries no data.
 */
package com.belvelix.wsmh.entity.response;

public class VideoAnswerEntity {
}
