/*
 * Version response whose data sits one level down, in records. The nested entry exposes version
 * number, update flag, description and download address through getters, while versionName has no
 * getter. The numbers default to 0 when absent.
 */
package com.belvelix.wsmh.entity.response;

/**
 * 版本信息
 */
public class VersionEntity {
    private RecordsSubEntity records;

    public RecordsSubEntity getRecords() {
        return records;
    }

    public static class RecordsSubEntity {
        private int versionNumber;
        private String versionName;
        private int ifUpdated;
        private String versionDescribe;
        private String downAddress;

        public int getVersionNumber() {
            return versionNumber;
        }

        public int getIfUpdated() {
            return ifUpdated;
        }

        public String getVersionDescribe() {
            return versionDescribe;
        }

        public String getDownAddress() {
            return downAddress;
        }
    }
}
