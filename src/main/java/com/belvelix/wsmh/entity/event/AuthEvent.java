/*
 * Carries one authorization code that is fixed at construction and has no setter.
 */
package com.belvelix.wsmh.entity.event;

/**
 * 微信授权结果
 */
public class AuthEvent {
    private String code;

    public AuthEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
